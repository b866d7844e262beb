/*
 * Shows a fixed-width dialog that cannot be cancelled. It has a title with one word that can be
 * highlighted, a progress bar sized from a 0–100 value, and a single button. When it closes, it
 * hands the stored progress to a WelfareDialogListener. onCreate builds the view and wires up a
 * ZszmProgressTimeController that counts 0→4 at one tick per second. show() either restarts that
 * countdown, whose end closes the dialog by itself, or, when progress is already 100, stops it and
 * leaves the button for the user. Both the button click and the countdown end call dismiss() and
 * then onGet, and dismiss() pauses the controller.
 */
package com.cyrorex.clock.Utils.adsdt;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.cyrorex.clock.R;
import com.coorchice.library.SuperTextView;

public class WelfareDialog extends AppCompatDialog {
    private String title;
    /**
     * Receives onGet on both exit paths; may be null, in which case closing reports nothing.
     */
    private WelfareDialogListener getListener;
    private ZszmProgressTimeController zszmProgressTimeController;

    private int defProgress; // 0-100
    /**
     * Clamped copy of the value passed to setProgress, kept in 0..100; it is what the listener
     * receives and what show() checks against 100.
     */
    private int progressV = 0;
    /**
     * Word inside the title to highlight; ignored when empty or not found in the title.
     */
    private String sigleWord;

    public WelfareDialog(Context context, String title, String sigleWord, int defProgress, WelfareDialogListener getListener) {
        super(context);
        this.title = title;
        this.defProgress = defProgress;
        this.getListener = getListener;
        this.sigleWord = sigleWord;
        zszmProgressTimeController = new ZszmProgressTimeController();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_welfare);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Fixed 300dp width; the height follows the content.
            layoutParams.width = SizeUtils.dp2px(300f);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            // Removes the window's own background drawable so only the layout's background is
            // drawn.
            window.setBackgroundDrawable(null);
        }


        //标题
        if (!TextUtils.isEmpty(title)) {
            // A non-empty title is used with its highlight word; an empty or null one falls back
            // to the built-in title below, with no highlight.
            setSelfTitle(title, sigleWord);
        } else {
            setSelfTitle("观看广告解锁会员功能", null);
        }

        //领取按钮点击事件
        SuperTextView get = findViewById(R.id.get);
        if (get != null) {
            get.setOnClickListener(v -> {
                dismiss();
                if (getListener != null) {
                    getListener.onGet(WelfareDialog.this, progressV);
                }
            });
        }

        // Applies defProgress only now, after setContentView, so the bar view can be found; values
        // outside 0..100 are clamped.
        setProgress(defProgress);
        // Back presses and outside touches do not close it; it ends only by the button or the
        // countdown.
        setCancelable(false);


        zszmProgressTimeController.setInterval(1000);  // 1秒更新一次
        zszmProgressTimeController.setStep(1);        // 每次加1
        // With interval 1000, step 1 and max 4, the ticks after start give 1, 2, 3, 4, so the
        // countdown finishes about three seconds after show().
        zszmProgressTimeController.setMaxStep(4);


        zszmProgressTimeController.setOnProgressChangedListener(new ZszmProgressTimeController.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {

                // Seconds left = 4 - progress, floored at 0: reset's 0 shows 4, tick 1 shows 3,
                // tick 4 shows 0.
                int getN = progress >= 4 ? 0 : 4 - progress;

                SuperTextView get = WelfareDialog.this.findViewById(R.id.get);
                if (get!=null){
                    get.setText("继续观看解锁(" + getN + ")秒");
                }

            }

            @Override
            public void onStop() {
                // Reached when progress hits the max; ends the dialog just as a button click
                // would.
                dismiss();
                if (getListener != null) {
                    getListener.onGet(WelfareDialog.this, progressV);
                }

            }
        });

    }

    @Override
    public void dismiss() {
        // Pausing after closing makes any tick already queued do nothing, so it neither reposts
        // nor fires onStop.
        super.dismiss();
        zszmProgressTimeController.pause();
    }

    @Override
    public void show() {
        // super.show() runs first, which creates the dialog on first show, so the button and the
        // controller listener exist before reset() reports 0.
        super.show();
        if (progressV < 100) {
            // reset() alone leaves the controller paused; start() clears any queued tick and
            // begins again from 0.
            zszmProgressTimeController.reset();
            zszmProgressTimeController.start();
        } else {
            zszmProgressTimeController.pause();

            SuperTextView get = WelfareDialog.this.findViewById(R.id.get);
            if (get!=null){
                get.setText("获取福利");
            }

        }
    }

    /**
     * Highlights only the first occurrence: title "abcXYZ" with word "XYZ" styles indices 3 to 6.
     * It does nothing on an empty title or when the title view is not found.
     */
    public void setSelfTitle(String title, String specialWord) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        TextView textView = findViewById(R.id.title);
        if (textView != null) {
            SpannableString spannableString = new SpannableString(title);

            if (!TextUtils.isEmpty(specialWord) && title.contains(specialWord)) {
                int start = title.indexOf(specialWord);
                int end = start + specialWord.length();

                spannableString.setSpan(
                        new TextAppearanceSpan(getContext(), R.style.CustomTextPopAppearance),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
            }

            textView.setText(spannableString);
        }
    }

    public void setProgress(int progressV) {
        this.progressV = progressV;
        if (this.progressV < 0) {
            this.progressV = 0;
        } else if (this.progressV > 100) {
            this.progressV = 100;
        }
        TextView progress = findViewById(R.id.progress);
        if (progress != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) progress.getLayoutParams();
            // Bar width in pixels is the full 245dp times progress/100, in integer math with the
            // multiplication first; e.g. a 490 px full width at 50 gives 245 px.
            layoutParams.width = SizeUtils.dp2px(245f) * this.progressV / 100;
            progress.setLayoutParams(layoutParams);
        }
    }


    /**
     * onGet receives the dialog and its clamped progress, after dismiss() has run.
     */
    public interface WelfareDialogListener {
        void onGet(WelfareDialog welfareDialog, int progress);
    }

}
