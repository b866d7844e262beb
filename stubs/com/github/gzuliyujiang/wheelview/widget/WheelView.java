// Stand-in for com.github.gzuliyujiang:WheelView (AndroidPicker, not served here): a vertical list of items with one
// selected in the middle row. A drag moves the selection by whole rows, a tap on a row selects it; either fires
// onWheelSelected. setDefaultValue only presets the selection (the callers set their own state next to it).
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no fling, looping, curved drawing or styling here. A released drag snaps straight to
 * the nearest row, and onWheelScrollStateChanged and onWheelLoopFinished are never called. Text
 * size, row height and colours are fixed rather than read from the layout attributes the library
 * supports.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private int currentPosition;
    private float downY;
    private float dragOffset;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = 40 * getResources().getDisplayMetrics().density;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> newData) {
        data.clear();
        data.addAll(newData);
        currentPosition = 0;
        requestLayout();
        invalidate();
    }

    // Selects the item equal to value (no callback); an unknown value leaves the selection as it is.
    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) {
            currentPosition = position;
            invalidate();
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        this.onWheelChangedListener = onWheelChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (itemHeight * 2), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - currentPosition) * itemHeight + dragOffset;
            if (y > -itemHeight && y < getHeight() + itemHeight) {
                paint.setColor(i == currentPosition ? Color.BLACK : Color.GRAY);
                canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelScrolled(this, (int) -dragOffset);
                }
                break;
            case MotionEvent.ACTION_UP:
                float moved = event.getY() - downY;
                int rows = Math.abs(moved) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        ? Math.round((event.getY() - getHeight() / 2f) / itemHeight)   // tap on a row
                        : -Math.round(moved / itemHeight);                              // drag
                dragOffset = 0;
                int position = Math.max(0, Math.min(data.size() - 1, currentPosition + rows));
                invalidate();
                if (position != currentPosition) {
                    currentPosition = position;
                    if (onWheelChangedListener != null) {
                        onWheelChangedListener.onWheelSelected(this, position);
                    }
                }
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
