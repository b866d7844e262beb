/*
 * Carries one boolean flag, set by the constructor and changeable afterwards through setToAds, as
 * an event object.
 */
package com.cyrorex.clock.Utils.adsdt;

public class ToAdsEvent {


    private boolean toAds;

    public ToAdsEvent(boolean toAds) {
        super();
        this.toAds = toAds;
    }

    public boolean isToAds() {
        return toAds;
    }

    public void setToAds(boolean toAds) {
        this.toAds = toAds;
    }
}
