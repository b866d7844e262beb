package com.cyrorex.clock.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrorex.clock.NetWork.Bean.HolidayBean;
import com.cyrorex.clock.NetWork.Date.TimerManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

// J07: the add-leave popup of HolidayActivity, its checks, the list and HolidayDataKey (default work day 09:00-18:00,
// noon 11:30-13:30, 双休, started today).
@RunWith(RobolectricTestRunner.class)
public class HolidayActivityTest {

    @Before
    public void clearStorage() {
        SharedPreferencesUtil.deleteSp(); // the app's storage outlives each test in this JVM
    }

    /**
     * Every step opens a new popup, so this must be read right after the action that opened it.
     */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    // Opens the add popup, picks the day on the date popups the given rows open, then presses 确定.
    private static View openAdd(HolidayActivity activity, LocalDate day, int... dateRows) {
        activity.findViewById(R.id.okRl).performClick();
        View add = popup();
        for (int row : dateRows) {
            add.findViewById(row).performClick();
            // Lets the date popup open before it is read.
            TestSupport.waitFor(() -> true);
            View dates = popup();
            // The calendar opens on the current month, and only one step forward is taken. The day
            // must therefore be in this month or the next.
            if (day.getMonthValue() != LocalDate.now().getMonthValue()) dates.findViewById(R.id.arrow_right_rl).performClick();
            TestSupport.tapDay(dates.findViewById(R.id.monthCalendar), day);
            dates.findViewById(R.id.ok).performClick();
        }
        return add;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<HolidayBean> stored() {
        return (List<HolidayBean>) SharedPreferencesUtil.get("HolidayDataKey");
    }

    @Test
    public void memberAddsOneWorkDayLeaveAndOverlapOrReversedLeavesAreRefused() {
        TestSupport.login("u-holiday", true); // a member: the add button's paywall (requestAdsFunc) lets a VIP through
        LocalDate day = LocalDate.now().plusDays(1);
        while (TimerManager.isNonWorkday(day, "双休")) day = day.plusDays(1);
        HolidayActivity activity = Robolectric.buildActivity(HolidayActivity.class).setup().get();

        // Start and end are both set to the same day.
        View add = openAdd(activity, day, R.id.startTimeRl, R.id.endTimeRl);
        String date = day.getYear() + "年" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
        assertEquals(date, text(add, R.id.startTv));
        // 09:00 to 18:00 is 9 hours; minus the 11:30 to 13:30 noon break that leaves 7.
        assertEquals("7小时", text(add, R.id.shichangTv));
        add.findViewById(R.id.okTv).performClick();
        TestSupport.waitFor(() -> true);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        View item = list.getLayoutManager().findViewByPosition(1); // position 0 is the paid/unpaid header
        assertEquals(date + " 09:00", text(item, R.id.startTimeTv));
        assertEquals("7小时", text(item, R.id.jiangeTv));
        // Stored in minutes: 7 × 60 = 420.
        assertEquals(420, stored().get(0).getShichang());

        // from today 09:00 to that day 18:00 covers the stored leave
        add = openAdd(activity, day, R.id.endTimeRl);
        add.findViewById(R.id.okTv).performClick();
        assertEquals("请假时间不能重叠和重复", text(popup(), R.id.content_TextView));

        // today 09:00 to 08:00, the end hour turned back on the time wheel
        add = openAdd(activity, day);
        add.findViewById(R.id.endTiRl).performClick();
        View time = popup();
        // The end hour goes from 18 back 10 steps to 08, before the 09:00 start.
        TestSupport.turnWheel(time.findViewById(R.id.s_wheel_hour), -10);
        time.findViewById(R.id.ok).performClick();
        assertEquals("08:00", text(add, R.id.endTimeTv));
        add.findViewById(R.id.okTv).performClick();
        assertEquals("请假开始时间必须早于结束时间", text(popup(), R.id.content_TextView));
        // Both refused adds left storage and the list unchanged: one leave, plus the header row.
        assertEquals(1, stored().size());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
