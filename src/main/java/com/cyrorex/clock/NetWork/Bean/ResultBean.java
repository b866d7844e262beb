/*
 * Immutable outcome of parsing one server response: a success flag and the decrypted payload text,
 * which may be null.
 */
package com.cyrorex.clock.NetWork.Bean;

public class ResultBean {
    private final boolean result;
    private final String resultData; //解密后的数据

    public ResultBean(boolean result, String resultData) {
        this.result = result;
        this.resultData = resultData;
    }

    public boolean getResult() {
        return result;
    }

    public String getResultData() {
        return resultData;
    }
}
