/*
 * Android helpers for the soft keyboard. attach moves a view up when the keyboard covers it, using
 * the gap between the decor view's height and its visible frame. The show methods focus an
 * EditText and ask InputMethodManager to show input. One of them first sets the activity window to
 * pan mode, and the popup variant delays the request 100 ms after setting the popup's input modes.
 * concealSoftKeyboard hides the keyboard for a view's window token.
 */
package com.cyrorex.clock.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

public class KeyboardUtil {

    // 监听布局变化，手动调整View位置
    public static void attach(final Activity activity, final View targetView) {
        // The decor view spans the whole window, so its height minus the visible frame's bottom
        // gives the covered height.
        final View rootView = activity.getWindow().getDecorView();
        // Every attach call registers another listener, and this code does not remove it.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getHeight();
                // Example: a height of 2400 with a visible bottom of 1500 gives a keyboardHeight
                // of 900.
                int keyboardHeight = screenHeight - r.bottom;

                // Gaps up to 15% of the height, e.g. 360 px of 2400, are treated as no keyboard,
                // so smaller system bars do not move the view.
                if (keyboardHeight > screenHeight * 0.15) {
                    // Example: a view bottom of 2000 + 900 − 2400 = 500, so the view shifts up 500
                    // px; a non-positive distance leaves the view where it is.
                    int distance = targetView.getBottom() + keyboardHeight - screenHeight;
                    if (distance > 0) {
                        targetView.setTranslationY(-distance);
                    }
                } else {
                    // Restores the view once the keyboard gap falls below the threshold.
                    targetView.setTranslationY(0);
                }
            }
        });
    }

    /**
     * Only shows input with SHOW_IMPLICIT; there is no hide path despite the method's name.
     */
    public static void popupOrConcealSoftKeyboard(Activity activity,
                                                  EditText editText) {

        InputMethodManager inputMethodManager =
                (InputMethodManager) activity
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText,
                InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 显示虚拟键盘，窗口以平移方式适配键盘
     */
    public static void showKeyboardWithoutPushingUp(Activity activity, EditText editText) {
        Window window = activity.getWindow();

        // The window mode is changed for the whole activity and stays in effect after this call.
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        editText.requestFocus();

        // 主动显示键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * PopupWindow中显示键盘的工具方法
     * @param activity 当前Activity
     * @param editText 需要显示键盘的EditText
     * @param popupWindow PopupWindow实例
     */
    public static void showKeyboardInPopup(final Activity activity,
                                           final EditText editText,
                                           final PopupWindow popupWindow) {
        // 确保EditText获得焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus must be taken before showSoftInput, which acts on the focused view.
        editText.requestFocus();

        // 设置PopupWindow的软键盘模式为调整大小
        popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // INPUT_METHOD_NEEDED lets the popup receive keyboard input, and ADJUST_RESIZE resizes the
        // popup instead of panning it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // 延迟弹出，确保前面设置生效
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 通过InputMethodManager显示键盘
                InputMethodManager imm = (InputMethodManager)
                        activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The lookup result is checked here because the delayed call may run after the
                // activity's state has changed.
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }

            }
        }, 100); // 延迟100毫秒，给系统一点准备时间
    }


    /**
     * 隐藏虚拟键盘
     */
    public static void concealSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the given view's window token, so that view must be attached to a window for the
        // hide request to reach it.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
