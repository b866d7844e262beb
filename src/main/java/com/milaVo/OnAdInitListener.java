package com.milaVo;

/**
 * 广告初始化监听
 */
public interface OnAdInitListener {
    /**
     * 初始化结果
     * @param isSuccess true 成功  false 失败
     */
    void initResult(boolean isSuccess);
}
