/*
 * Sends signed form POST requests to one backend and reports each outcome through
 * ZszmOnRequestSuccessListener, with AES-CBC encrypt and decrypt helpers keyed from the same
 * settings. A single shared instance must first receive init with an HttpProfile, which stores the
 * key, IV, app key, secret and base URL and builds the OkHttp client and Retrofit object. The
 * other instance methods read that stored state. onHttpRequest joins the path to the base URL and
 * wraps the caller's parameters with appKey, a timestamp and a SHA-1 sign from
 * getRequestFinalParams. It then posts them through ApiService and maps the response to onSuccess
 * or an onFail code.
 */
package com.garvera.zszmHttp;

import android.util.Base64;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.safframework.http.interceptor.AndroidLoggingInterceptor;
import com.garvera.common.HttpProfile;

import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ZszmHttpWrapper {
    //http包装类，整个app的公共包装类

    private static ZszmHttpWrapper instance;
    /**
     * Built in init and null until then, so retrofitCreateService and onHttpRequest throw
     * NullPointerException if called before init.
     */
    private Retrofit retrofit;    //加载自己的http服务

    private static final String KEY_ALGORITHM = "AES";
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/PKCS5PADDING";//默认的加密算法
    /**
     * keyString and ivString are read only by encrypt and decrypt.
     */
    private String keyString;
    private String ivString;

    /**
     * appKey and appSecret feed the request signature; baseServerUrl is the prefix used by
     * getFullRequestUrl.
     */
    private String appKey;
    private String appSecret;
    private String baseServerUrl;

    private ZszmHttpWrapper() {

    }

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ZszmHttpWrapper getInstance() {
        if (instance == null) {
            synchronized (ZszmHttpWrapper.class) {
                if (instance == null) {
                    instance = new ZszmHttpWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any request or cipher call; calling it again replaces every stored value and
     * the Retrofit object. Retrofit rejects a base URL whose path does not end with a slash.
     */
    public void init(HttpProfile httpProfile) {
        this.keyString = httpProfile.getKeyString();
        this.ivString = httpProfile.getIvString();
        this.appKey = httpProfile.getAppKey();
        this.appSecret = httpProfile.getAppSecret();
        this.baseServerUrl = httpProfile.getBaseServerUrl();


        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        // Connect, read and write each time out after 60 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)  //不走系统代理
                // 使用safframework提供的日志拦截器
                .addInterceptor(AndroidLoggingInterceptor.build(AppUtils.isAppDebug(), true))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .build();
        // 构建Retrofit
        this.retrofit = new Retrofit.Builder()
                .baseUrl(httpProfile.getBaseServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * 创建Retrofit接口的实现
     *
     * @param <T>
     * @return
     */
    public <T> T retrofitCreateService(Class<T> clz) {
        // Each call builds a new proxy from the shared Retrofit object; onHttpRequest calls it
        // once per request.
        return retrofit.create(clz);
    }

    /**
     * 生成带签名的最终请求参数
     *
     * @param params
     * @return
     */
    public Map<String, Object> getRequestFinalParams(Map<String, Object> params) {
        Map<String, Object> newParams = new HashMap<>();
        // Wall-clock milliseconds as a decimal string; the same string is both sent and signed, so
        // the two always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        newParams.put("appKey", appKey);
        newParams.put("timestamp", timestamp);
        // Null and empty maps take the same branch: no myParams field is sent and the signed text
        // leaves that part out.
        if (params != null && !params.isEmpty()) {
            // 对参数进行签名 生成签名值
            String myParams = GsonUtils.toJson(params);
            // With secret s, appKey k, params {"a":1} and timestamp 1000, the signed text is
            // sappKeykmyParams{"a":1}timestamp1000s.
            String sha1List =
                    appSecret + "appKey" + appKey + "myParams" + myParams + "timestamp" + timestamp + appSecret;
            // SHA-1 yields 20 bytes, so the sign is always 40 uppercase hex characters.
            String sign = byte2hex(EncryptUtils.encryptSHA1(sha1List.getBytes()));
            // The exact JSON string that was hashed is sent, so payload and sign agree whatever
            // order the map iterates in.
            newParams.put("myParams", myParams);
            newParams.put("sign", sign);
        } else {
            String sha1List = appSecret + "appKey" + appKey
                    + "timestamp" + timestamp
                    + appSecret;
            String sign = byte2hex(EncryptUtils.encryptSHA1(sha1List.getBytes()));
            newParams.put("sign", sign);
        }
        return newParams;
    }

    /**
     * Hex-encodes each byte as two uppercase digits; for bytes 10 and -1 the result is 0AFF.
     */
    public static String byte2hex(byte[] b) {
        StringBuilder hs = new StringBuilder();
        String stmp;
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF maps negative bytes into 0 to 255, so -1 becomes ff rather than
            // ffffffff.
            stmp = Integer.toHexString(b[n] & 0XFF);
            //为1位的字符串，在最前边拼0
            if (stmp.length() == 1) {
                hs.append("0");
            }
            hs.append(stmp.toUpperCase());
        }
        return hs.toString();
    }

    /**
     * 简化Call请求
     *
     * @param path
     * @param params
     * @param onRequestSuccessListener
     */
    public void onHttpRequest(String path, Map<String, Object> params, ZszmOnRequestSuccessListener onRequestSuccessListener) {
        // An absolute @Url replaces Retrofit's base URL, so the request goes exactly to
        // getFullRequestUrl(path).
        Call<ZszmHttpPostResultData> call = this.retrofitCreateService(ApiService.class)
                .sendHttpPost(getFullRequestUrl(path), getRequestFinalParams(params));
        // enqueue returns at once; the listener runs later from Retrofit's callback, which on
        // Android is delivered on the main thread by default.
        call.enqueue(new Callback<ZszmHttpPostResultData>() {
            @Override
            public void onResponse(Call<ZszmHttpPostResultData> call, Response<ZszmHttpPostResultData> response) {
                ZszmHttpPostResultData successData = null;
                try {
                    // Non-2xx statuses go to code 10002, with the status number in the message.
                    if (response.isSuccessful()) {
                        ZszmHttpPostResultData httpPostResultData = response.body();
                        if (httpPostResultData != null) {
                            // A body whose result flag is false becomes onFail with the server's
                            // own result code and error message.
                            if (httpPostResultData.getResult()) {
                                successData = httpPostResultData;
                            } else {
                                onRequestSuccessListener.onFail(httpPostResultData.getResultCode().toString(), httpPostResultData.getErrorMessage());
                            }
                        } else {
                            // A 2xx response with no body, such as 204, reports 10004.
                            onRequestSuccessListener.onFail("10004", "服务请求返回为空");
                        }
                    } else {
                        onRequestSuccessListener.onFail("10002", "Request failed with code: " + response.code());
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, for example a null result code,
                    // becomes 10007; the message passed on may be null.
                    onRequestSuccessListener.onFail("10007", e.getMessage());
                }
                // onSuccess runs outside the try, so an exception from the listener's success
                // handler is not turned into a 10007 failure, and a response never triggers both
                // callbacks.
                if (successData != null) {
                    onRequestSuccessListener.onSuccess(successData);
                }
            }

            @Override
            public void onFailure(Call<ZszmHttpPostResultData> call, Throwable t) {
                // Transport failures such as timeouts reuse code 10002, so that code alone does
                // not tell them apart from HTTP error statuses.
                onRequestSuccessListener.onFail("10002", t.getMessage());
            }
        });
    }

    /**
     * Plain concatenation with no separator added: a base ending in a slash plus paydszs/x gives
     * the base followed directly by paydszs/x.
     */
    public String getFullRequestUrl(String path) {
        return baseServerUrl + path;
    }

    /**
     * AES解密
     *
     * @param content 待解密的Base64内容
     * @return 解密后的字符串
     */
    public String decrypt(byte[] content) {
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);

            // The key bytes are the UTF-8 encoding of keyString. A length of 16, 24 or 32 selects
            // AES-128, -192 or -256, and any other length makes init throw, so null is returned.
            SecretKey secretKey = new SecretKeySpec(keyString.getBytes(StandardCharsets.UTF_8), KEY_ALGORITHM);
            // CBC requires this IV to be exactly 16 bytes; it uses the platform default charset,
            // unlike the key.
            IvParameterSpec iv = new IvParameterSpec(ivString.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // The input bytes are Base64 text, decoded before decryption; a wrong key or damaged
            // text normally fails the padding check and yields null.
            byte[] result = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null stands for any failure, including init never having run, since the exception is
        // only printed.
        return null;
    }

    /**
     * AES加密
     *
     * @param content 需要被加密的内容
     * @return 加密之后的Base64字符串
     */
    public String encrypt(byte[] content) {
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            SecretKey secretKey = new SecretKeySpec(keyString.getBytes(StandardCharsets.UTF_8), KEY_ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(ivString.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            byte[] result = cipher.doFinal(content);
            // Base64.DEFAULT inserts line breaks every 76 characters and a trailing newline; the
            // regex strips them all so the result is one line.
            return new String(Base64.encode(result, Base64.DEFAULT), StandardCharsets.UTF_8).replaceAll("[\\r\\n]+", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
