/*
 * Reads the ANDROID_ID value from the system's secure settings through the given context's content
 * resolver.
 */
package com.garvera;

import android.content.Context;
import android.provider.Settings;

public class ZszmPropertiesUtils {

    /**
     * 获取设备的ANDROID_ID
     */
    public static String getMobileAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
