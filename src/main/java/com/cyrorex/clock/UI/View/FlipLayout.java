/*
 * Stacks two full-size text views. nextText underneath holds the new value, and flipText on top
 * shows the old value and rotates away. Both read their background, colour and size from the
 * FlipLayout attributes. flip sets a value at once. smoothFlip shifts the stored number by a step
 * with wrap-around, animates the top card, and then copies the new text up and resets the card.
 * number keeps the current value between calls.
 */
package com.cyrorex.clock.UI.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrorex.clock.R;

//翻页时钟的一位（两位数字）：上层卡片翻下去露出下层的新数字
public class FlipLayout extends FrameLayout {
    private final TextView nextText;
    private final TextView flipText;
    private int number;

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlipLayout);
        nextText = createText(context, typedArray);
        flipText = createText(context, typedArray);
        typedArray.recycle();
        addView(nextText);
        // flipText is added after nextText, so it draws on top.
        addView(flipText);
    }

    private TextView createText(Context context, TypedArray typedArray) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(typedArray.getDrawable(R.styleable.FlipLayout_flipTextBackground));
        textView.setTextColor(typedArray.getColor(R.styleable.FlipLayout_flipTextColor, textView.getCurrentTextColor()));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.FlipLayout_flipTextSize, textView.getTextSize()));
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    //直接显示数字
    public void flip(int value, int maxValue, String timeTAG) {
        // Cancels any running flip and lays the top card flat before the texts change.
        flipText.animate().cancel();
        flipText.setRotationX(0);
        // Values wrap around maxValue: value 75 with maxValue 60 shows "15".
        number = value % maxValue;
        nextText.setText(String.format("%02d", number));
        flipText.setText(nextText.getText());
    }

    //翻过 value 个数字（isMinus 往回翻），带翻页动画
    public void smoothFlip(int value, int maxValue, String timeTAG, boolean isMinus) {
        flipText.animate().cancel();
        flipText.setRotationX(0);
        flipText.setText(nextText.getText());
        // Adding maxValue before the second % keeps the result non-negative: number 0, value 1,
        // maxValue 60 with isMinus gives (-1 % 60 + 60) % 60 = 59.
        number = ((isMinus ? number - value : number + value) % maxValue + maxValue) % maxValue;
        nextText.setText(String.format("%02d", number));
        // Rotating to -90° turns the card edge-on over 300 ms and uncovers nextText; the end
        // action then shows the new text on a flat card.
        flipText.animate().rotationX(-90).setDuration(300).withEndAction(() -> {
            flipText.setText(nextText.getText());
            flipText.setRotationX(0);
        }).start();
    }
}
