/*
 * Holds the server base URL, the app key and secret, and a key string and IV string. All are set
 * once in the constructor and are read only through getters.
 */
package com.garvera.common;

/**
 * 服务端地址、签名和加解密参数
 */
public class HttpProfile {

    private final String baseServerUrl;
    private final String appKey;
    private final String appSecret;
    /**
     * The key and IV are stored as the strings given; turning them into cipher parameters is left
     * to the code that reads them.
     */
    private final String keyString;
    private final String ivString;

    public HttpProfile(String baseServerUrl, String appKey, String appSecret, String keyString, String ivString) {
        this.baseServerUrl = baseServerUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.keyString = keyString;
        this.ivString = ivString;
    }

    public String getBaseServerUrl() {
        return baseServerUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getKeyString() {
        return keyString;
    }

    public String getIvString() {
        return ivString;
    }
}
