/*
 * Reports whether the device has an active, connected network, asking the connectivity service
 * through the application context.
 */
package com.cyrorex.clock.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyrorex.clock.MyApplication;

public class NetworkUtils {

    /**
     * 当前是否联网
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
