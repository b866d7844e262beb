package com.milaVo;

/**
 * 广告结果监听
 */
public interface OnAdResultListener {

    /**
     * 广告加载完成
     * 建议显示或者加载其他的数据
     * @param item
     */
    void onAdLoadFinish(AdsResultSlotItem item);

    /**
     * 广告加载或展示出错
     * @param message
     */
    void onError(int code, String message);

    /**
     * 广告展示
     */
    void onAdShow();

    /**
     * 激励视频达到激励规则
     */
    void adsRewards();

    /**
     * 广告关闭
     */
    void onAdClose();
}
