/*
 * Small helpers: checks for blank strings, running a callback on the main thread, and dimming an
 * activity's window by changing its alpha.
 */
package com.cyrorex.clock.Utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

public class SystemUtils {

    public interface MainThreadHandler {
        void onMainThread();
    }

    public static boolean isBlank(String str) {
        // Null and whitespace-only strings both count as blank, so "  " is blank.
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * 在主线程执行
     */
    public static void runOnMainThread(MainThreadHandler handler) {
        // On the main thread the callback runs at once, inline. From any other thread it is posted
        // and runs later, so callers cannot assume it has run when this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.onMainThread();
        } else {
            new Handler(Looper.getMainLooper()).post(handler::onMainThread);
        }
    }

    /**
     * 设置窗口背景透明度(弹窗时变暗)
     */
    public static void setWindowBackgroundDim(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // The window applies the changed alpha only once the attributes are set back. Alpha ranges
        // from 0 (transparent) to 1 (opaque).
        activity.getWindow().setAttributes(params);
    }
}
