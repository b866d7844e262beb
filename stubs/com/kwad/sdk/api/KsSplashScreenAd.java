// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served here): no ad is ever loaded, shown or rewarded.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();

        void onSkippedAd();
    }

    boolean isAdEnable();

    View getView(Context context, SplashScreenAdInteractionListener listener);
}
