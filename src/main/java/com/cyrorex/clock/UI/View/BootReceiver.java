/*
 * Receives a broadcast and only logs it. It reads nothing from the intent and starts no work.
 */
package com.cyrorex.clock.UI.View;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("BootReceiver", "设备启动完成，收到 BOOT_COMPLETED 广播");
    }
}
