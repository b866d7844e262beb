/*
 * Wraps the WeChat SDK for login and payment. One lazily created instance shares a single IWXAPI,
 * created either by init or on the first getmWxApi call from values in ZszmWXParamsConfig. doLogin
 * and doPay store the caller's callback, check that WeChat is installed and recent enough, and
 * send a request. The result arrives later through the entry activities, which pass it to onResp,
 * and onResp reports it to the most recently stored callback. A second call made before the first
 * result arrives replaces that callback.
 */
package com.rentaRel.wx;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rentaRel.ZszmPayResultCall;

import java.util.Map;

/**
 * 微信支付工作者
 */
public class ZszmWXClient
{
    //微信支付result
    private ZszmPayResultCall weiXinResultCall;

    /**
     * Static and shared by every caller; once set, it is never replaced.
     */
    private static IWXAPI mWxApi;

    private static ZszmWXClient ucClient;

    private ZszmWXClient()
    {
    }

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static ZszmWXClient getInstance()
    {
        if (ucClient == null) {
            synchronized (ZszmWXClient.class) {
                if (ucClient == null) {
                    ucClient = new ZszmWXClient();
                }
            }
        }

        return ucClient;
    }

    public void init(Application application, String wxAppId)
            throws Exception
    {
        // A second init call keeps the first IWXAPI, even if a different app id is passed.
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(application, wxAppId);
        }
    }

    public IWXAPI getmWxApi()
    {
        // The fallback reads ZszmWXParamsConfig, whose getters throw NullPointerException when its
        // init was not called, so in that case this method throws.
        if (mWxApi == null) {
            if (ZszmWXParamsConfig.getApplication() != null && ZszmWXParamsConfig.getWxAppId() != null) {
                if (!TextUtils.isEmpty(ZszmWXParamsConfig.getWxAppId())) {
                    mWxApi = WXAPIFactory
                            .createWXAPI(ZszmWXParamsConfig.getApplication(), ZszmWXParamsConfig.getWxAppId(), false);
                }
            }
        }

        return mWxApi;
    }

    public void doLogin(ZszmPayResultCall weiXinResultCall)
    {
        this.weiXinResultCall = weiXinResultCall;
        // checkWeiXinInstall reads mWxApi directly and does not create it, so without an earlier
        // init or getmWxApi call it reports 10006.
        if (checkWeiXinInstall()) {
            //调微信登录
            try {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                mWxApi.sendReq(req);
            }
            catch (Exception e) {
                // Send failures report "10007" together with the exception message.
                this.weiXinResultCall.onResult("10007", e.getMessage());
            }
        } else {
            this.weiXinResultCall.onResult("10006", "未安装微信或微信版本过低");
        }
    }

    public void doPay(Map<String, String> params, ZszmPayResultCall weiXinResultCall)
    {
        this.weiXinResultCall = weiXinResultCall;
        if (checkWeiXinInstall()) {
            //调微信支付
            try {
                PayReq req = new PayReq();
                // appId comes from the config, not from params; the other fields are read by exact
                // key, and a missing key leaves that field null.
                req.appId = ZszmWXParamsConfig.getWxAppId();
                req.partnerId = params.get("partnerId");
                req.prepayId = params.get("prepayId");
                req.packageValue = params.get("packageValue");
                req.nonceStr = params.get("nonceStr");
                req.timeStamp = params.get("timeStamp");
                req.sign = params.get("sign");
                mWxApi.sendReq(req);
            }
            catch (Exception e) {
                this.weiXinResultCall.onResult("10007", e.getMessage());
            }
        }
        else {
            this.weiXinResultCall.onResult("10006", "未安装微信或微信版本过低");
        }
    }

    public void onResp(BaseResp baseResp)
    {
        // With no stored callback, the response is dropped.
        if (this.weiXinResultCall == null) {
            return;
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            // errCode 0 means success, and login then hands back the auth code with "10001"; every
            // failure uses "10002".
            if (baseResp.errCode == 0) {
                this.weiXinResultCall.onResult("10001", resp.code);
            } else {
                this.weiXinResultCall.onResult("10002", "CODE_LOGIN_FAIL");
            }

        }
        else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                this.weiXinResultCall.onResult("10001", "CODE_PAY_SUCCESS");
            }
            else if (baseResp.errCode == -2) {
                this.weiXinResultCall.onResult("10002", "CODE_PAY_CANCEL");
            } else {
                this.weiXinResultCall.onResult("10002", "CODE_PAY_FAIL");
            }
        }
    }

    public static boolean checkWeiXinInstall()
    {
        if (mWxApi == null) {
            return false;
        }

        // 判断 支持微信的最低API版本
        final int WX_APP_SUPPORT_API = 0x22000001;
        // WeChat must be installed and report an API level at least as high as the constant.
        return mWxApi.isWXAppInstalled() && mWxApi.getWXAppSupportAPI() >= WX_APP_SUPPORT_API;
    }
}
