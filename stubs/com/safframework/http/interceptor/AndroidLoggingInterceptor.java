// Stand-in for com.safframework.http.interceptor (saf-logging-interceptor, not served here): an OkHttp interceptor that
// logs each request and response with android.util.Log when enabled, and only passes the call on otherwise.
package com.safframework.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class AndroidLoggingInterceptor {
    private static final String TAG = "HttpLog";

    private AndroidLoggingInterceptor() {
    }

    public static Interceptor build(boolean isDebug, boolean hideVerticalLine) {
        String line = hideVerticalLine ? "" : "│ ";
        return chain -> {
            Request request = chain.request();
            if (!isDebug) {
                return chain.proceed(request);
            }
            Log.i(TAG, line + request.method() + " " + request.url() + "\n" + line + request.headers());
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                Log.i(TAG, line + buffer.readUtf8());
            }
            long startNs = System.nanoTime();
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                Log.i(TAG, line + "<-- HTTP FAILED: " + e);
                throw e;
            }
            Log.i(TAG, line + response.code() + " " + response.message() + " " + request.url()
                    + " (" + (System.nanoTime() - startNs) / 1000000 + "ms)\n" + line + response.headers()
                    + "\n" + line + response.peekBody(1024 * 1024).string());
            return response;
        };
    }
}
