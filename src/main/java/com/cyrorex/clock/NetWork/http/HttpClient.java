/*
 * Lazily creates a single OkHttpClient on the first GetHttpClient call, so all callers share its
 * connection pool and settings.
 */
package com.cyrorex.clock.NetWork.http;

import okhttp3.OkHttpClient;

//全局共用一个 OkHttpClient
public class HttpClient {
    private static HttpClient httpClient;
    private final OkHttpClient client = new OkHttpClient();

    public static HttpClient GetHttpClient() {
        if (httpClient == null) {
            httpClient = new HttpClient();
        }
        return httpClient;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
