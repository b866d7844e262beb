// Stand-in for com.necer.ncalendar (NCalendar, not served here): a month view of LocalDate days, 6 rows x 7 columns
// starting on Sunday, each day drawn by the CalendarPainter; one selected day; a tap selects a day.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collections;

/**
 * A single plain View stands in for the library's layout of month and week pages, with no swiping
 * between months, week mode or folding. Months change only through toLastPager, toNextPager,
 * toToday, setInitializeDate or a tap on a day outside the shown month.
 */
public class NCalendar extends View {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;
    private LocalDate selectedDate = LocalDate.now();
    private CalendarPainter calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private float downX, downY;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the first page reports its date once the view is attached
        post(() -> select(selectedDate, DateChangeBehavior.INITIALIZE));
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    // Redraws with the painter's current data.
    public void notifyCalendar() {
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    // "yyyy-M-d" or "yyyy-MM-dd"; a day past the month's end becomes its last day.
    public void setInitializeDate(String formatDate) {
        String[] parts = formatDate.trim().split("-");
        YearMonth yearMonth = YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        select(yearMonth.atDay(Math.min(Integer.parseInt(parts[2]), yearMonth.lengthOfMonth())), DateChangeBehavior.INITIALIZE);
    }

    public void toToday() {
        select(LocalDate.now(), DateChangeBehavior.API);
    }

    public void toLastPager() {
        select(selectedDate.minusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        select(selectedDate.plusMonths(1), DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDate = date;
        invalidate();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(date.getYear(), date.getMonthValue(), date, behavior);
        }
    }

    private LocalDate firstCellDate() {
        LocalDate first = selectedDate.withDayOfMonth(1);
        return first.minusDays(first.getDayOfWeek().getValue() % 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (300 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarPainter == null) {
            return;
        }
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) ROWS;
        LocalDate date = firstCellDate();
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++, date = date.plusDays(1)) {
                RectF rectF = new RectF(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight);
                if (date.getMonthValue() == selectedDate.getMonthValue()) {
                    calendarPainter.onDrawCurrentMonthOrWeek(canvas, rectF, date, Collections.singletonList(selectedDate));
                } else {
                    calendarPainter.onDrawLastOrNextMonth(canvas, rectF, date, Collections.singletonList(selectedDate));
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min((int) (event.getX() * COLUMNS / getWidth()), COLUMNS - 1);
            int row = Math.min((int) (event.getY() * ROWS / getHeight()), ROWS - 1);
            select(firstCellDate().plusDays(row * COLUMNS + column), DateChangeBehavior.CLICK);
            performClick();
        }
        return true;
    }
}
