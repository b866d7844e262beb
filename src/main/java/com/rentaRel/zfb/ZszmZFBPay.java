/*
 * Starts an Alipay payment off the main thread and routes the result back through
 * ZszmAliPayHandler. Each doAlipay call starts a new thread that runs PayTask.payV2, which blocks
 * until the user finishes, and then posts the result map to a handler on the main looper.
 */
package com.rentaRel.zfb;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.rentaRel.ZszmPayResultCall;

import java.util.Map;

public class ZszmZFBPay
{
    private static ZszmZFBPay ucClient;
    private ZszmPayResultCall alipayResultCall;

    private ZszmZFBPay()
    { }

    public static ZszmZFBPay getInstance()
    {
        if (ucClient == null)
        {
            synchronized (ZszmZFBPay.class)
            {
                if (ucClient == null)
                {
                    ucClient = new ZszmZFBPay();
                }
            }
        }

        return ucClient;
    }

    public void doAlipay(final String orderInfo, final Activity activity, final ZszmPayResultCall call)
    {
        // The activity and callback are captured per call, so concurrent payments each report to
        // their own callback.
        Runnable payRunnable = () ->
        {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(activity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            // The handler is created on the worker thread but bound to the main looper, so
            // handleMessage and the callback run on the main thread.
            final ZszmAliPayHandler aliPayHandler = new ZszmAliPayHandler(Looper.getMainLooper(), activity, call);
            aliPayHandler.sendMessage(msg);
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
