/*
 * Holds the app's identity values, all given once in the constructor. Each getter returns its
 * stored value, except the device code. That one is read from system settings through the held
 * context every time it is asked for.
 */
package com.garvera;

import android.content.Context;

/**
 * App信息，每个服务请求都带上；设备号用到时才读（同意隐私政策之前的请求不带它）
 */
public class AppProfile {

    private final String appUniqueId;
    private final String platform;
    private final String appVersion;
    private final int versionCode;
    /**
     * The context is kept only for the device-code lookup.
     */
    private final Context context;
    private final String channel;

    public AppProfile(String appUniqueId, String platform, String appVersion, int versionCode, Context context, String channel) {
        this.appUniqueId = appUniqueId;
        this.platform = platform;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.context = context;
        this.channel = channel;
    }

    public String getAppUniqueId() {
        return appUniqueId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getdDeviceCode() {
        // Not cached: each call queries the secure settings again through ZszmPropertiesUtils.
        return ZszmPropertiesUtils.getMobileAndroidID(context);
    }

    public String getChannel() {
        return channel;
    }
}
