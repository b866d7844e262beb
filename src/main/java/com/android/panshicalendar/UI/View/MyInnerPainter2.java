/*
 * Draws each NCalendar day cell with the day number at the cell centre and, when the map holds an
 * entry for that date, a smaller caption 14 dp below it. Days of the shown month or week get a
 * filled circle behind them when selected, and their text turns white. Days from neighbouring
 * months are drawn light grey with no circle. Captions only change through setReplaceLunarStrMap,
 * which swaps the map and asks the calendar to redraw.
 */
package com.android.panshicalendar.UI.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.NCalendar;
import com.necer.painter.CalendarPainter;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//工时日历：每天画日期数字，下面画 setReplaceLunarStrMap 给的文字（当天工时）
public class MyInnerPainter2 implements CalendarPainter {
    private final NCalendar calendar;
    private final float density;
    /**
     * One Paint is shared by every draw call, so each path sets colour and size before it draws.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Map<String, String> replaceLunarStrMap = new HashMap<>();

    public MyInnerPainter2(Context context, NCalendar calendar) {
        this.calendar = calendar;
        // density converts dp to pixels; at density 3 the day number is drawn at 45 px.
        this.density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    //key 为 yyyy-M-d
    public void setReplaceLunarStrMap(Map<String, String> replaceLunarStrMap) {
        this.replaceLunarStrMap = replaceLunarStrMap;
        // Without this refresh the new captions would only appear on the calendar's next redraw of
        // its own.
        calendar.notifyCalendar();
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        boolean selected = selectedDateList.contains(localDate);
        if (selected) {
            paint.setColor(Color.parseColor("#1E87F4"));
            // The radius is half the shorter side minus 2 dp, so a 120×90 px cell at density 3
            // gets a 39 px circle.
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) / 2 - density * 2, paint);
        }
        drawDay(canvas, rectF, localDate, selected ? Color.WHITE : Color.BLACK);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        drawDay(canvas, rectF, localDate, Color.LTGRAY);
    }

    private void drawDay(Canvas canvas, RectF rectF, LocalDate localDate, int color) {
        paint.setColor(color);
        paint.setTextSize(density * 15);
        canvas.drawText(String.valueOf(localDate.getDayOfMonth()), rectF.centerX(), rectF.centerY(), paint);
        // The key is built without zero padding: March 5 gives month "3" and day "5", not "03" and
        // "05".
        String text = replaceLunarStrMap.get(localDate.getYear() + "-" + localDate.getMonthValue() + "-" + localDate.getDayOfMonth());
        if (text != null) {
            paint.setTextSize(density * 10);
            // The caption's baseline sits 14 dp below the day number's baseline, so it is drawn
            // under the number.
            canvas.drawText(text, rectF.centerX(), rectF.centerY() + density * 14, paint);
        }
    }
}
