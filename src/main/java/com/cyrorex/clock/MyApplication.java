/*
 * Sets up the app process. onCreate stores the static context and instance, loads
 * zszm_settings.properties from assets, and uses it to configure the app profile and the HTTP
 * wrapper before any user consent. initSDK runs later and reads the same loaded settings to start
 * ads, payment and dialogs. It then fetches remote switches into ZszmNMConst.appConfigMap. It
 * depends on onCreate having filled settings, and its callback fires whether the fetch succeeds or
 * fails.
 */
package com.cyrorex.clock;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.cyrorex.clock.Utils.SDKInitCall;
import com.cyrorex.clock.Utils.ZszmNMConst;
import com.garvera.AppProfile;
import com.garvera.GarveRa;
import com.garvera.GarveRaListener;
import com.garvera.common.HttpProfile;
import com.garvera.webservice.CustomerWebService;
import com.garvera.zszmHttp.ZszmHttpWrapper;
import com.kongzue.dialogx.DialogX;
import com.milaVo.ZszmAdNativeWrapper;
import com.rentaRel.ZszmPayWrapper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class MyApplication extends Application {

    /**
     * Static handle set in onCreate; it is null until the Application has been created.
     */
    public static Context context;
    private static MyApplication instance;
    /**
     * Filled once in onCreate and read again by initSDK.
     */
    private final Properties settings = new Properties();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Utils.init(this);
        // 服务端客户端：同意前的《用户协议》《隐私政策》链接也要请求服务端
        try (Reader reader = new InputStreamReader(getAssets().open("zszm_settings.properties"), StandardCharsets.UTF_8)) {
            // Loading through a UTF-8 Reader keeps non-ASCII values intact instead of reading them
            // as ISO-8859-1.
            settings.load(reader);
        } catch (IOException e) {
            // A missing or unreadable settings file stops app start-up instead of letting it run
            // with empty settings.
            throw new IllegalStateException("zszm_settings.properties", e);
        }
        GarveRa.getInstance().setAppProfile(new AppProfile(settings.getProperty("appUniqueId"), settings.getProperty("platform"),
                AppUtils.getAppVersionName(), AppUtils.getAppVersionCode(), this,
                settings.getProperty("channel")));
        ZszmHttpWrapper.getInstance().init(new HttpProfile(settings.getProperty("baseServerUrl"), settings.getProperty("appKey"),
                settings.getProperty("appSecret"), settings.getProperty("keyString"), settings.getProperty("ivString")));
    }

    public static Context getContext() {
        return context;
    }

    public static MyApplication get() {
        return instance;
    }

    /**
     * 同意隐私政策后初始化：广告、支付、弹窗，拉取开关配置后回调
     */
    public void initSDK(SDKInitCall sdkInitCall) {
        List<Map<String, String>> adsConfig = new ArrayList<>();
        // adsPlateforms is a comma-separated list, and each entry picks keys with its own suffix:
        // "a,b" reads adAppId.a and adsAppKey.a, then adAppId.b and adsAppKey.b.
        for (String plateform : settings.getProperty("adsPlateforms").split(",")) {
            Map<String, String> item = new HashMap<>();
            item.put("adsPlateform", plateform);
            item.put("adAppId", settings.getProperty("adAppId." + plateform));
            item.put("adsAppKey", settings.getProperty("adsAppKey." + plateform));
            adsConfig.add(item);
        }
        ZszmAdNativeWrapper.getInstance().init(this, adsConfig);
        ZszmPayWrapper.init(this, settings.getProperty("wxAppId"));
        DialogX.init(this);

        CustomerWebService.appConfigSet(new GarveRaListener<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> configMap) {
                for (Map.Entry<String, Object> entry : configMap.entrySet()) {
                    // Every value is stored as its String.valueOf text, so a null value becomes
                    // the string "null".
                    ZszmNMConst.appConfigMap.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                sdkInitCall.successful();
            }

            @Override
            public void onFail(String code, String message) {
                Log.e("MyApplication", "appConfigSet " + code + " " + message);
                // A failure is only logged, and the callback still reports success, so start-up
                // goes on with whatever config was already in the map.
                sdkInitCall.successful();
            }
        });
    }
}
