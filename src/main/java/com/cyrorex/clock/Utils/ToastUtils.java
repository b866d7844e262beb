/*
 * Shows short messages to the user as toasts. show(String) inflates a custom centered layout and
 * passes the work to SystemUtils.runOnMainThread, reusing one static Toast and replacing its view
 * on every call. The Context-taking variants create a fresh standard toast only while the public
 * isShow flag is true; show(String) and showToast do not check that flag. showNoNetworkAvaliable
 * goes through show(String), and only when NetworkUtils reports no connection.
 */
package com.cyrorex.clock.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrorex.clock.MyApplication;
import com.cyrorex.clock.R;

public class ToastUtils {
    /**
     * Created lazily on the first show(String) call from the application context, then reused by
     * every later call.
     */
    private static Toast mToast;
    public static boolean isShow = true;//是否显示弹窗
    /**
     * 显示当前无网络提示
     */
    public static void showNoNetworkAvaliable() {
        if(!NetworkUtils.isConnected()){
            show("当前无网络，请稍后再试");
        }
    }

    public static void show(final String content) {
        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
            @Override
            public void onMainThread() {
                // The inflation uses the application context and a null parent, so no caller
                // Context is needed.
                LayoutInflater li = (LayoutInflater)MyApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = li.inflate(R.layout.custom_toast_layout, null);
                TextView text = view.findViewById(R.id.toast_text);
                text.setText(content);
                // Both branches install the freshly inflated view and a short duration, so every
                // message passes through the same Toast object.
                if(mToast == null){
                    mToast = new Toast(MyApplication.getContext());
                    mToast.setDuration(Toast.LENGTH_SHORT);
                    mToast.setView(view);
                }else{
                    mToast.setView(view);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }
                // Gravity is reset on each call, so the custom toast always appears centered.
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            }
        });

    }
    /**
     * ToastUtil with string id
     *
     * @param resId    string id
     * @param duration {@link Toast#LENGTH_SHORT Toast.LENGTH_SHORT} or {@link Toast#LENGTH_LONG Toast.LENGTH_LONG}
     */
    public static void show(Context context, int resId, int duration) {
        // This check applies only to the Context-taking methods and does not affect show(String).
        if (isShow) {
            Toast.makeText(context, resId, duration).show();
        }
    }

    /**
     * ToastUtil with text
     *
     * @param msg      message
     * @param duration {@link Toast#LENGTH_SHORT Toast.LENGTH_SHORT} or {@link Toast#LENGTH_LONG Toast.LENGTH_LONG}
     */
    public static void show(Context context, CharSequence msg, int duration) {
        if (isShow) {
            Toast.makeText(context, msg, duration).show();
        }
    }

    /**
     * Long Toast Util
     *
     * @param res string id
     */
    public static void showLong(Context context, int res) {
        if (isShow) {
            Toast.makeText(context, res, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Long Toast Util
     *
     * @param msg message
     */
    public static void showLong(Context context, CharSequence msg) {
        if (isShow) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Short Toast Util
     *
     * @param res string id
     */
    public static void showShort(Context context, int res) {
        if (isShow) {
            Toast.makeText(context, res, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Short Toast Util
     *
     * @param msg string
     */
    public static void showShort(Context context, CharSequence msg) {
        if (isShow) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 短时提示，内容为空或 context 为空时不显示
     */
    public static void showToast(Context context, String content) {
        // Skips null or empty text and a null context, and ignores isShow.
        if (!TextUtils.isEmpty(content) && context != null) {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
        }
    }
}
