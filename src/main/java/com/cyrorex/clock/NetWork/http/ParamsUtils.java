/*
 * Turns a raw OkHttp response into a ResultBean. It reads and logs the body, then parses the
 * envelope with Gson. On success it decrypts resultData through ZszmHttpWrapper. Any reply whose
 * result flag is not true gives a failed bean with null data.
 */
package com.cyrorex.clock.NetWork.http;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.cyrorex.clock.NetWork.Bean.ResultBean;
import com.garvera.zszmHttp.ZszmHttpPostResultData;
import com.garvera.zszmHttp.ZszmHttpWrapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;

//解析服务器返回: {result, resultCode, resultData(AES), errorMessage}
public class ParamsUtils {
    private static ParamsUtils paramsUtils;

    public static ParamsUtils getInstance() {
        if (paramsUtils == null) {
            paramsUtils = new ParamsUtils();
        }
        return paramsUtils;
    }

    public ResultBean ParamsResponse(String tag, Response response) throws IOException {
        // body().string() reads the stream to the end, so the response body cannot be read a
        // second time.
        String body = response.body().string();
        Log.i(tag, body);
        ZszmHttpPostResultData data = GsonUtils.fromJson(body, ZszmHttpPostResultData.class);
        // Boolean.TRUE.equals treats a missing (null) flag as failure, the same as false.
        if (data == null || !Boolean.TRUE.equals(data.getResult())) {
            Log.i(tag, "请求失败:" + (data == null ? "" : data.getErrorMessage()));
            return new ResultBean(false, null);
        }
        // A successful reply without resultData gives success with null data. Otherwise the
        // payload's text is encoded as UTF-8 and passed to decrypt.
        String resultData = data.getResultData() == null ? null
                : ZszmHttpWrapper.getInstance().decrypt(data.getResultData().toString().getBytes(StandardCharsets.UTF_8));
        return new ResultBean(true, resultData);
    }
}
