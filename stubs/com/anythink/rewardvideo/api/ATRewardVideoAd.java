// Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served here): no ad is ever loaded, shown or rewarded.
// load answers "no fill" through onRewardedVideoAdFailed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

import adsdkstub.NoFill;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        NoFill.post(() -> listener.onRewardedVideoAdFailed(new AdError(String.valueOf(NoFill.CODE), NoFill.MESSAGE)));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
