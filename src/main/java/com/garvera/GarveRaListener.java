/*
 * Success delivers a typed value; failure delivers a string code and message.
 */
package com.garvera;

/**
 * 服务请求结果回调
 */
public interface GarveRaListener<T> {
    void onSuccess(T t);

    void onFail(String code, String message);
}
