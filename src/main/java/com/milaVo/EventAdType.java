package com.milaVo;

/**
 * 事件类别
 */
public class EventAdType {
    /**
     * 请求广告
     */
    public final static String EVENT_AD_REQUEST_TYPE = "EVENT_AD_REQUEST_TYPE";
    /**
     * 关闭广告
     */
    public final static String EVENT_AD_CLOSE_TYPE = "EVENT_AD_CLOSE_TYPE";
    /**
     * 广告奖励
     */
    public final static String EVENT_AD_REWARD_TYPE = "EVENT_AD_REWARD_TYPE";

    /**
     * 广告展示报错
     */
    public final static String EVENT_AD_ERROR_TYPE = "EVENT_AD_ERROR_TYPE";
}
