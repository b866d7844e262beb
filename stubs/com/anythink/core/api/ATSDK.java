// Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served here): no ad is ever loaded, shown or rewarded.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    /**
     * Does nothing, unlike the SDK, which initialises here.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void start() {
    }
}
