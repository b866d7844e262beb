// Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served here): no ad is ever loaded, shown or rewarded.
// load answers "no fill" through onInterstitialAdLoadFail.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

import adsdkstub.NoFill;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        NoFill.post(() -> listener.onInterstitialAdLoadFail(new AdError(String.valueOf(NoFill.CODE), NoFill.MESSAGE)));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
