// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served here): no ad is ever loaded, shown or rewarded.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {

    public void setDisableShakeStatus(boolean disableShakeStatus) {
    }
}
