// Stand-in for com.github.gzuliyujiang:WheelPicker (AndroidPicker, not served here): year, month and day wheels side by
// side, kept within setRange; a wheel the user moves fires OnDateSelectedListener with the whole date.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Three bare wheels are built in code, without the library's unit labels or formatters. The picked
 * date lives only in these fields and reaches callers only through the listener.
 */
public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private int year, month, day, firstMonth, firstDay;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        LocalDate today = LocalDate.now();
        setDefaultValue(DateEntity.target(today.getYear(), today.getMonthValue(), today.getDayOfMonth()));
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (view == yearWheel) {
                    year = start.getYear() + position;
                } else if (view == monthWheel) {
                    month = firstMonth + position;
                } else {
                    day = firstDay + position;
                }
                fill();
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(year, month, day);
                }
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        });
        return wheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        start = startValue;
        end = endValue;
        fill();
    }

    public void setDefaultValue(DateEntity value) {
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay();
        fill();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    // Clamps the date into the range and refills the wheels with the years, months and days it allows.
    private void fill() {
        year = Math.max(start.getYear(), Math.min(end.getYear(), year));
        firstMonth = year == start.getYear() ? start.getMonth() : 1;
        int lastMonth = year == end.getYear() ? end.getMonth() : 12;
        month = Math.max(firstMonth, Math.min(lastMonth, month));
        firstDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int lastDay = year == end.getYear() && month == end.getMonth() ? end.getDay() : YearMonth.of(year, month).lengthOfMonth();
        day = Math.max(firstDay, Math.min(lastDay, day));
        fill(yearWheel, start.getYear(), end.getYear(), year);
        fill(monthWheel, firstMonth, lastMonth, month);
        fill(dayWheel, firstDay, lastDay, day);
    }

    private static void fill(WheelView wheel, int from, int to, int value) {
        List<Integer> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i);
        }
        wheel.setData(items);
        wheel.setDefaultValue(value);
    }
}
