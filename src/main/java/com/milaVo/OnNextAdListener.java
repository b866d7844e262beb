package com.milaVo;

/**
 * anData is in seconds, like the ant value of AdsResultSlotItem.
 */
public interface OnNextAdListener {
    /**
     * 广告下一步
     * @param anData 展示完成后等多少秒再请求下一个
     */
    void next(long anData, AdsResultSlot slot);
}
