/*
 * Receives WeChat SDK callbacks for login and for requests WeChat sends back to the app. Both
 * onCreate and onNewIntent pass the incoming intent to the shared IWXAPI held by ZszmWXClient,
 * which then calls onReq or onResp on this activity. Login responses are forwarded to
 * ZszmWXClient.onResp, and the activity closes itself after every response and after a
 * show-message request.
 */
package com.rentaRel.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

//微信登录及分享回调
public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getmWxApi reads ZszmWXParamsConfig, whose getters throw if its init never ran, so this
        // activity depends on that setup having happened earlier in the process.
        ZszmWXClient.getInstance().getmWxApi()
                .handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // The new intent is handled directly and is not stored with setIntent.
        ZszmWXClient.getInstance().getmWxApi()
                .handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq)
    {
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (baseReq instanceof ShowMessageFromWX.Req) {
                ShowMessageFromWX.Req wxReq = (ShowMessageFromWX.Req) baseReq;
                String ssoAppId = wxReq.message.messageExt;
                // Only a show-message request closes the activity; other request types leave it
                // open.
                finish();
                return;
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp)
    {
        // Only auth responses reach ZszmWXClient, which maps them to result codes for the pending
        // login callback.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (ZszmWXClient.getInstance() != null) {
                ZszmWXClient.getInstance().onResp(baseResp);
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {// 拉取小程序的回调
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String ssoAppId = launchMiniProgramResp.extMsg;
        }
        // Runs for every response type, so the activity never stays on screen after WeChat
        // returns.
        finish();
    }

}
