/*
 * A read-only response envelope: success flag, result code, payload string and error message. All
 * fields are object types, so any of them can be null.
 */
package com.garvera.zszmHttp;

/**
 * 服务端返回：resultData 为 AES 加密后的 Base64 字符串
 */
public class ZszmHttpPostResultData {

    private Boolean result;
    private Integer resultCode;
    private String resultData;
    private String errorMessage;

    public Boolean getResult() {
        return result;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getResultData() {
        return resultData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
