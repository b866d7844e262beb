// Stand-in for the GDT/YLH ad SDK (com.qq.e, not served here): no ad is ever loaded, shown or rewarded.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError adError);

    void onADOpened();

    void onADExposure();

    void onADLeftApplication();

    void onADClicked();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
