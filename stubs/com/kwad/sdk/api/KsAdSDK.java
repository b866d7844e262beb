// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served here): no ad is ever loaded, shown or rewarded.
// Init and start always succeed.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig sdkConfig;

    public static void init(Context context, SdkConfig config) {
        sdkConfig = config;
        if (config.initCallback != null) {
            config.initCallback.onSuccess();
        }
    }

    public static void start() {
        if (sdkConfig != null && sdkConfig.startCallback != null) {
            sdkConfig.startCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
