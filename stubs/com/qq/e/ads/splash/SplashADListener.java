// Stand-in for the GDT/YLH ad SDK (com.qq.e, not served here): no ad is ever loaded, shown or rewarded.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADPresent();

    void onADDismissed();

    void onNoAD(AdError adError);

    void onADLoaded(long expireTimestamp);

    void onADExposure();

    void onADTick(long millisUntilFinished);

    void onADClicked();
}
