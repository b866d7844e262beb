/*
 * Receives the WeChat payment result. The intent is passed to the shared IWXAPI, which calls
 * onResp. Pay responses are forwarded to ZszmWXClient, which reports them to the callback given to
 * doPay, and the activity then closes.
 */
package com.rentaRel.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果接受与处理
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ZszmWXClient.getInstance().getmWxApi()
                .handleIntent(getIntent(), this);
        ZszmWXClient.getInstance();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Storing the intent makes getIntent below return the new intent rather than the one the
        // activity was created with.
        setIntent(intent);
        if (ZszmWXClient.getInstance() != null) {
            ZszmWXClient.getInstance().getmWxApi()
                    .handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq)
    {
    }

    @Override
    public void onResp(BaseResp baseResp)
    {

        // Responses of any other type are not forwarded; the activity just closes.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (ZszmWXClient.getInstance() != null) {
                ZszmWXClient.getInstance().onResp(baseResp);
                finish();
            }
        }
        else {
            finish();
        }
    }
}
