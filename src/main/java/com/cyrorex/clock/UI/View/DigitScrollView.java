/*
 * A frame with two stacked TextViews that animates a single digit change. The new digit slides
 * down into view from above while the old one slides down and out, over 300 ms. setStyleTemplate
 * rebuilds both children so they copy another TextView's size, color, typeface and gravity, and it
 * keeps the digit already shown.
 */
package com.cyrorex.clock.UI.View;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DigitScrollView extends FrameLayout {
    private TextView currentText;
    private TextView nextText;
    /**
     * -1 means no digit has been shown yet, so the first setDigit call always animates.
     */
    private int currentDigit = -1;
    private TextView styleTemplate;

    public DigitScrollView(Context context) {
        super(context);
        init(context);
    }

    public DigitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 设置外部 TextView 作为样式模板
     */
    public void setStyleTemplate(TextView source) {
        this.styleTemplate = source;
        // Removes the old children and creates new ones that pick up the template.
        init(getContext()); // 重新初始化
        if (currentDigit != -1) currentText.setText(String.valueOf(currentDigit)); // 保留已显示的数字
    }

    private void init(Context context) {
        removeAllViews();
        currentText = createTextViewFromTemplate(context);
        nextText = createTextViewFromTemplate(context);

        // currentText 在上层显示
        addView(nextText);
        // Added last so it draws above nextText.
        addView(currentText);
    }

    private TextView createTextViewFromTemplate(Context context) {
        TextView tv = new TextView(context);
        if (styleTemplate != null) {
            // getTextSize returns pixels, so setting the size in PX keeps it the same.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleTemplate.getTextSize()); // 使用像素单位
            tv.setTextColor(styleTemplate.getCurrentTextColor());
            tv.setTypeface(styleTemplate.getTypeface());
            tv.setGravity(styleTemplate.getGravity());
        }
        tv.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        return tv;
    }

    public void setDigit(int newDigit) {
        // currentDigit only changes when the animation ends. A repeat call during the 300 ms
        // therefore still starts another animation.
        if (newDigit == currentDigit) return;

        // 准备好 nextText 的初始状态（在顶部）
        nextText.setTranslationY(-getHeight());
        nextText.setText(String.valueOf(newDigit));

        // 动画：nextText 向下移入，currentText 向下移出
        nextText.animate()
                .translationY(0)
                .setDuration(300)
                .start();

        currentText.animate()
                .translationY(getHeight())
                .setDuration(300)
                .withEndAction(() -> {
                    // 动画结束后将 currentText 复位并显示新数字
                    currentText.setTranslationY(0);
                    currentText.setText(String.valueOf(newDigit));
                    currentDigit = newDigit;
                })
                .start();
    }

    public int getCurrentDigit() {
        return currentDigit;
    }

}
