// Stand-in for the GDT/YLH ad SDK (com.qq.e, not served here): no ad is ever loaded, shown or rewarded.
// Starting always succeeds.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        listener.onStartSuccess();
    }
}
