/*
 * Holds the WeChat app id and Application for the process and forwards them to ZszmWXClient.init.
 * Both getters throw NullPointerException until init has stored usable values, which is how
 * ZszmWXClient detects that setup is missing.
 */
package com.rentaRel.wx;

import android.app.Application;
import android.text.TextUtils;

public class ZszmWXParamsConfig
{
    private static String wxAppId;
    private static Application application;

    public static void init(Application application, String wxAppId) throws Exception
    {
        // The id is stored before it is checked; on an empty id, init throws before the
        // application is stored or the client is set up.
        ZszmWXParamsConfig.wxAppId = wxAppId;
        if (TextUtils.isEmpty(wxAppId)) {
            throw new NullPointerException("");
        }
        ZszmWXParamsConfig.application = application;
        if (ZszmWXParamsConfig.application == null) {
            throw new NullPointerException("application不能为NULL");
        }

        //初始化微信
        ZszmWXClient.getInstance().init(application, wxAppId);
    }

    public static String getWxAppId()
    {
        if (TextUtils.isEmpty(wxAppId)) {
            throw new NullPointerException("你还未调用WXParamsConfig.init()");
        }
        return wxAppId;
    }

    public static Application getApplication()
    {
        if (ZszmWXParamsConfig.application == null) {
            throw new NullPointerException("你还未调用WXParamsConfig.init()");
        }
        return application;
    }

}
