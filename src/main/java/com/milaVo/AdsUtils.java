/*
 * Reads the full physical display size in pixels from the window manager's default display; the
 * two methods differ only in which dimension they return.
 */
package com.milaVo;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 广告工具类
 */
public class AdsUtils {
    /**
     * 获取屏幕宽度(px)
     * @param context
     * @return
     */
    public static int getScreenWidthInPx(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics includes areas such as system bars that getMetrics leaves out, and the
        // values follow the current orientation.
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度(px)
     * @param context
     * @return
     */
    public static int getScreenHeightInPx(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }
}
