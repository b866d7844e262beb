/*
 * A text view whose only addition is a switch between bold and normal style.
 */
package com.cyrorex.clock.UI.View;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

//首页的数字文本（收益、工作时长、倒计时）
public class CharSwitcherView extends AppCompatTextView {

    public CharSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing a null typeface replaces any custom font with the default family in the chosen
     * style.
     */
    public void setBold(boolean bold) {
        setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
