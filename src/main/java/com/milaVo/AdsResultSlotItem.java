/*
 * Holds one candidate ad as parsed from the server: a platform code, an ad code, an ad type code,
 * a delay in seconds and optional tips text, all changeable through setters.
 */
package com.milaVo;

/**
 * 广告位
 */
public class AdsResultSlotItem {

    /**
     * 广告平台标识
     */
    private String adf;
    /**
     * 广告码
     */
    private String adc;
    /**
     * 广告类型
     * KP	开屏
     * BR   底部
     * JL   激励
     * CP   插屏
     */
    private String adt;
    /**
     * 广告结束多少秒后进行下一个计算
     */
    private long ant;
    /**
     * 提示信息
     */
    private String tips;

    public AdsResultSlotItem(String adf, String adc, String adt, long ant, String tips) {
        this.adf = adf;
        this.adc = adc;
        this.adt = adt;
        // ant is in seconds; the reward and interstitial flows multiply it by 1000 to get the
        // millisecond delay before the next ad, so 3 becomes 3000.
        this.ant = ant;
        this.tips = tips;
    }

    public String getAdf() {
        return adf;
    }

    public void setAdf(String adf) {
        this.adf = adf;
    }

    public String getAdc() {
        return adc;
    }

    public void setAdc(String adc) {
        this.adc = adc;
    }

    public String getAdt() {
        return adt;
    }

    public void setAdt(String adt) {
        this.adt = adt;
    }

    public long getAnt() {
        return ant;
    }

    public void setAnt(long ant) {
        this.ant = ant;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
