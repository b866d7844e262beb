/*
 * Shows short text toasts. One variant centers the toast on screen using the application context.
 * The other places it at the top, centered horizontally, from an activity with a duration and
 * offset the caller chooses.
 */
package com.garvera.common;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ZszmToastUtils {

    /**
     * 居中提示；mode为"DARK"时即系统默认的深色提示
     */
    public static void showToastCenter(String message, String mode) {
        // Uses the application context from Utils.getApp(), so no activity is needed.
        Toast toast = Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 顶部提示，yOffset为距顶部的偏移
     */
    public static void showToastTransparent(Activity activity, String message, int duration, int yOffset) {
        Toast toast = Toast.makeText(activity, message, duration);
        // yOffset is in pixels, measured down from the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
    }
}
