/*
 * Delivers an Alipay payment result on the looper the handler was built with. ZszmZFBPay's worker
 * thread posts the result map as a what-1 message. handleMessage wraps it in ZszmPayResult and
 * maps resultStatus to the code pair the WeChat client also uses: "10001" for success and "10002"
 * for cancel or failure.
 */
package com.rentaRel.zfb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.rentaRel.ZszmPayResult;
import com.rentaRel.ZszmPayResultCall;

import java.lang.ref.WeakReference;
import java.util.Map;

//支付宝返回消息接收
public class ZszmAliPayHandler extends Handler
{
    private WeakReference<Activity> activity;
    private ZszmPayResultCall alipayResultCall;

    public ZszmAliPayHandler(Looper mainLooper, Activity activity, ZszmPayResultCall alipayResultCall)
    {
        super(mainLooper);
        this.alipayResultCall = alipayResultCall;
        // The weak reference keeps a pending message from holding a finished Activity; if the
        // Activity has been collected, the result is dropped without a callback.
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        Activity act = activity.get();
        switch (msg.what)
        {
            case 1:
            {
                if (act != null)
                {
                    // The unchecked cast relies on the sender putting the Map returned by payV2 in
                    // obj.
                    ZszmPayResult payResult = new ZszmPayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    if (alipayResultCall != null)
                    {
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000"))
                        {
                            alipayResultCall.onResult("10001", "CODE_PAY_SUCCESS");
                        }
                        else if (TextUtils.equals(resultStatus, "6001"))
                        {
                            alipayResultCall.onResult("10002", "CODE_PAY_CANCEL");
                        }
                        else
                        {
                            alipayResultCall.onResult("10002", "CODE_PAY_FAIL");
                        }
                    }
                }


                break;
            }
            default:
                break;
        }
    }
}
