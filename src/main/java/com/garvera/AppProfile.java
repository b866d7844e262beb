package com.garvera;

/**
 * App信息，每个服务请求都带上
 */
public class AppProfile {

    private final String appUniqueId;
    private final String platform;
    private final String appVersion;
    private final int versionCode;
    private final String dDeviceCode;
    private final String channel;

    public AppProfile(String appUniqueId, String platform, String appVersion, int versionCode, String dDeviceCode, String channel) {
        this.appUniqueId = appUniqueId;
        this.platform = platform;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.dDeviceCode = dDeviceCode;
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
        return dDeviceCode;
    }

    public String getChannel() {
        return channel;
    }
}
