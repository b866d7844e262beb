// Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served here): no ad is ever loaded, shown or rewarded.
// loadAd answers "no fill" through onNoAdError.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

import adsdkstub.NoFill;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        NoFill.post(() -> listener.onNoAdError(new AdError(String.valueOf(NoFill.CODE), NoFill.MESSAGE)));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
