/*
 * A dialog with no title bar whose whole content is an indeterminate progress spinner, shown on a
 * transparent window background.
 */
package com.garvera.commonView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 加载中弹窗
 */
public class ZszmLoadingDialog extends Dialog {

    public ZszmLoadingDialog(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
