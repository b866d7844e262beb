/*
 * Uploads a file as a multipart form POST through the shared OkHttp client from HttpClient and
 * delivers failures to a ClientCallback on the main thread. uploadFile builds the form,
 * createRequest wraps it in a POST, and the enqueued Callback reads the reply through ParamsUtils.
 * getInstance lazily creates one shared instance, which holds no state of its own.
 */
package com.cyrorex.clock.NetWork;

import android.util.Log;

import com.cyrorex.clock.NetWork.Bean.OCRBean;
import com.cyrorex.clock.NetWork.Bean.ResultBean;
import com.cyrorex.clock.NetWork.Interface.ClientCallback;
import com.cyrorex.clock.NetWork.http.HttpClient;
import com.cyrorex.clock.NetWork.http.ParamsUtils;
import com.cyrorex.clock.Utils.SystemUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OCRFileClient {
    private static OCRFileClient ocrFileClient;

    public static OCRFileClient getInstance() {
        if (ocrFileClient == null) {
            ocrFileClient = new OCRFileClient();
        }
        return ocrFileClient;
    }

    /**
     * Package-private helper that builds a POST to the given URL carrying the given body.
     */
    Request createRequest(String url, RequestBody requestBody) {
        return new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
    }

    /**
     * Sends to the address in Api.PrivacyPolicys and returns at once; the outcome arrives later on
     * an OkHttp worker thread and is passed on to the main thread.
     */
    public void uploadFile(File file, ClientCallback<OCRBean> callback) {
        // 生成时间戳
        String timestamp = System.currentTimeMillis() + "";
        String ocrPath = file.getName();
        // 创建请求体
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("appKey", "")
                .addFormDataPart("timestamp", timestamp)
                .addFormDataPart("myParams", "")
                .addFormDataPart("sign", "")
                .addFormDataPart("ocrPics", ocrPath, RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();

        // 执行请求
        HttpClient.GetHttpClient().getClient().newCall(createRequest(Api.PrivacyPolicys, requestBody)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理请求失败
                e.printStackTrace();
                // This callback runs on OkHttp's thread, so the failure is posted to the main
                // thread before it reaches callback.
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        callback.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResultBean result;
                    try {
                        result = ParamsUtils.getInstance().ParamsResponse("上传文件", response);
                    } catch (IOException e) {
                        // 读取应答时连接中断，同请求失败
                        onFailure(call, e);
                        return;
                    }
                    // A false result gives onFailure(null), so callers must accept a null
                    // exception.
                    if (!result.getResult()) {
                        Log.i("上传文件:", "上传文件失败");
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                callback.onFailure(null);
                            }
                        });
                        return;
                    }
                    String decrypt = result.getResultData();
                    try {
                        if (SystemUtils.isNotBlank(decrypt)) {
                            Log.i("上传文件:", "上传文件成功 decrypt:");
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {

                                }
                            });
                        }
                    } catch (Exception e) {
                        // Any exception thrown while checking the result data is only logged and
                        // is not passed to callback.
                        Log.i("上传文件:", "Successful,Exception:" + e.toString());
                    }
                } else {
                    System.out.println("上传文件,Upload Failed: " + response.message());
                    // Closes the unread response before handing a null failure to callback on the
                    // main thread.
                    response.close();
                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                            callback.onFailure(null);
                        }
                    });
                }
            }
        });
    }



}
