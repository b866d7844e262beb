/*
 * NCalendar painter that draws only the day number in each cell, centred vertically using the font
 * metrics. Days of the shown month or week get a filled circle in the popupWindow_ok colour when
 * selected, and their text turns white. Unselected days use color33333. Days from adjacent months
 * are drawn in colorBDBDBD with no circle.
 */
package com.cyrorex.clock.UI.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.cyrorex.clock.R;
import com.necer.calendar.NCalendar;
import com.necer.painter.CalendarPainter;

import java.time.LocalDate;
import java.util.List;

//入职日期日历的绘制：每天的日期数字，选中的那天画圆圈
public class MyInnerPainter implements CalendarPainter {
    private final Context context;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyInnerPainter(Context context, NCalendar calendar) {
        this.context = context;
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 15 sp is converted to pixels, so the day numbers follow the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        selectPaint.setColor(ContextCompat.getColor(context, R.color.popupWindow_ok));
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        boolean selected = selectedDateList.contains(localDate);
        if (selected) {
            // The radius is 40% of the shorter side, so a 100×80 px cell gets a 32 px circle.
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) * 0.4f, selectPaint);
        }
        drawDay(canvas, rectF, localDate, selected ? R.color.white : R.color.color33333);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        drawDay(canvas, rectF, localDate, R.color.colorBDBDBD);
    }

    private void drawDay(Canvas canvas, RectF rectF, LocalDate localDate, int colorId) {
        // The colour is resolved from a resource id on each draw, because the callers pass
        // resource ids, not colour values.
        textPaint.setColor(ContextCompat.getColor(context, colorId));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // to centre the glyphs; ascent -40 and descent 10 place it 15 px below the centre.
        canvas.drawText(String.valueOf(localDate.getDayOfMonth()), rectF.centerX(),
                rectF.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2, textPaint);
    }
}
