// Stand-in for the GDT/YLH ad SDK (com.qq.e, not served here): no ad is ever loaded, shown or rewarded.
// loadAD answers "no fill" through onError.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import adsdkstub.NoFill;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    /**
     * Ignores posId, the SDK's ad slot id.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        NoFill.post(() -> listener.onError(new AdError(NoFill.CODE, NoFill.MESSAGE)));
    }

    public boolean hasShown() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public void showAD() {
    }
}
