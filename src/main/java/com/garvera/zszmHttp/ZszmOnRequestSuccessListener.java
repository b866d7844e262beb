/*
 * Callback interface through which ZszmHttpWrapper.onHttpRequest reports each request's outcome,
 * using string error codes.
 */
package com.garvera.zszmHttp;

public interface ZszmOnRequestSuccessListener {
    void onSuccess(ZszmHttpPostResultData httpPostResultData);

    void onFail(String resultCode, String errorMsg);
}
