// Stand-in for the GDT/YLH ad SDK (com.qq.e, not served here): no ad is ever loaded, shown or rewarded.
// loadAD answers "no fill" through onNoAD.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import adsdkstub.NoFill;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    /**
     * Ignores posId, the SDK's ad slot id.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        NoFill.post(() -> listener.onNoAD(new AdError(NoFill.CODE, NoFill.MESSAGE)));
    }

    public boolean isValid() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
