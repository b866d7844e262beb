// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): no ad is ever loaded, shown or rewarded.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }

    void setSplashAdListener(SplashAdListener listener);

    MediationBaseManager getMediationManager();

    View getSplashView();

    void showSplashView(ViewGroup container);
}
