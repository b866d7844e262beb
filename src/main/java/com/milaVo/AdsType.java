package com.milaVo;

/**
 * 广告位类别
 */
public class AdsType {

    /**
     * 开屏广告
     */
    public final static String SPLASH_AD_TYPE = "KP";
    /**
     * 底部Banner广告
     */
    public final static String BANNER_AD_TYPE = "BR";
    /**
     * 插屏广告
     */
    public final static String INTERSTITIAL_AD_TYPE = "CP";

    /**
     * 激励视频广告
     */
    public final static String REWARD_AD_TYPE = "JL";
}
