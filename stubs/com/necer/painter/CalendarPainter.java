// Stand-in for com.necer.ncalendar (NCalendar, not served here): draws one day cell of the month grid.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.time.LocalDate;
import java.util.List;

public interface CalendarPainter {

    // A day of the shown month; selectedDateList holds the selected day.
    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList);

    // A day of the previous or next month that fills the grid.
    void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList);
}
