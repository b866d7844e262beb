// Stand-in for the GDT/YLH ad SDK (com.qq.e, not served here): no ad is ever loaded, shown or rewarded.
// fetchFullScreenAdOnly answers "no fill" through onNoAD.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adsdkstub.NoFill;

public class SplashAD {
    private final SplashADListener listener;

    /**
     * Ignores fetchDelay, the SDK's fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        NoFill.post(() -> listener.onNoAD(new AdError(NoFill.CODE, NoFill.MESSAGE)));
    }

    public boolean isValid() {
        return false;
    }

    public void showFullScreenAd(ViewGroup container) {
    }
}
