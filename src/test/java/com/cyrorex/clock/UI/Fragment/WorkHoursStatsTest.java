package com.cyrorex.clock.UI.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorex.clock.NetWork.Date.WorkHoursMangaer;
import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.UI.Activity.MainActivity2;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;
import com.necer.calendar.NCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.HashMap;
import java.util.Map;

// J09-J11 in MainActivity2's pager: work-hours records added on the Table4Fragment calendar through
// PopupWindowUtils.showSetWorkHoursPop, the hours MyInnerPainter2 draws per day, the month totals, the week (ZouFragment)
// and month (YueFragment) sums of Table5Fragment, and allowances/deductions (AddBuTieActivity, AddKouKuanActivity).
@RunWith(RobolectricTestRunner.class)
public class WorkHoursStatsTest {

    /**
     * Runs before every test, so each test starts with no records, allowances or deductions.
     */
    @Before
    public void clearStorage() {
        SharedPreferencesUtil.deleteSp(); // the app's storage outlives each test in this JVM
    }
    private MainActivity2 main;

    private View popup() {
        // Always the newest popup, so call it again after each tap that opens one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(View root, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a position not laid out, so the list
        // must be laid out first or this throws.
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private View tab(int tabId, Class<?> page) {
        main.findViewById(tabId).performClick();
        TestSupport.waitFor(() -> true);
        // Only the activity's own fragments are searched, not their children; the first of the
        // class wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) return f.getView();
        throw new AssertionError(page + " not shown");
    }

    // The hours text drawn under each day of the calendar, by date.
    private static Map<LocalDate, String> drawnHours(NCalendar calendar, LocalDate month) {
        // The calendar must be laid out: a zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888));
        calendar.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        LocalDate first = month.withDayOfMonth(1);
        // Steps back to the Sunday that starts the grid: Monday is 1 and Sunday 7 % 7 = 0. If the
        // 1st is a Wednesday (3), the grid starts 3 days earlier.
        first = first.minusDays(first.getDayOfWeek().getValue() % 7);
        Map<LocalDate, String> hours = new HashMap<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent e = drawn.getDrawnTextEvent(i);
            // Six equal rows of seven cells. On a 700×600 calendar, text at x 250, y 150 is row 1,
            // column 2, so cell 9.
            int cell = (int) (e.y * 6 / calendar.getHeight()) * 7 + (int) (e.x * 7 / calendar.getWidth());
            // Only texts ending in H are hours; day numbers are skipped, and a later hours text in
            // the same cell replaces the earlier.
            if (e.text.endsWith("H")) hours.put(first.plusDays(cell), e.text);
        }
        return hours;
    }

    // Opens the screen the month view starts, types the money, picks the type on typeRow (< 0 keeps the one shown) and
    // saves; with delete it deletes instead.
    @SuppressWarnings("unchecked")
    private void tongji(boolean delete, String money, int typeRow) throws Exception {
        // Takes the started intent off the queue, so every tap that opens a screen needs exactly
        // one call; with none queued this throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        if (!delete) ((EditText) screen.findViewById(R.id.shixinEt)).setText(money);
        if (typeRow >= 0) row(screen.getWindow().getDecorView(), R.id.recyclerview, typeRow).performClick();
        screen.findViewById(delete ? R.id.deleteRl : R.id.workOkRl).performClick();
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void recordsShowOnCalendarTotalsWeekAndMonthWithAllowancesAndDeductions() throws Exception {
        // The first Monday falls on day 1 to 7, so d2 on Tuesday is always in the same month and
        // the same Monday-started week.
        LocalDate d1 = LocalDate.now().with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY));
        LocalDate d2 = d1.plusDays(1);
        main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        View table4 = tab(R.id.table4Rl, Table4Fragment.class);
        NCalendar calendar = table4.findViewById(R.id.monthCalendar);

        // d1: 8 hours picked on the chips at 20 an hour; okRl without a time is refused first
        TestSupport.tapDay(calendar, d1);
        table4.findViewById(R.id.workOkRl).performClick();
        TestSupport.waitFor(() -> true);
        View pop = popup();
        ((EditText) pop.findViewById(R.id.shixinEt)).setText("20");
        pop.findViewById(R.id.okRl).performClick();
        TestSupport.waitFor(() -> true);
        assertEquals("请选择时长", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText());
        // The refused save stored nothing.
        assertEquals(0, WorkHoursMangaer.getInstance().GetALlWorkHours().size());
        // The chips go in half hours: position n is n/2 hours (5 is 2.5, 6 is 3.0, 8 is 4.0, 16 is
        // 8.0).
        row(pop, R.id.recyclerview, 16).findViewById(R.id.itemRl).performClick();
        assertEquals("8.0小时", text(pop, R.id.topTimeTv));
        pop.findViewById(R.id.okRl).performClick();

        // d2: 2 hours 30 minutes turned on the wheels at 30 an hour
        TestSupport.tapDay(calendar, d2);
        table4.findViewById(R.id.workOkRl).performClick();
        TestSupport.waitFor(() -> true);
        pop = popup();
        // Switches from the chips to the hour and minute wheels.
        pop.findViewById(R.id.fenRl).performClick();
        TestSupport.turnWheel(pop.findViewById(R.id.s_wheel_hour), 2);
        TestSupport.turnWheel(pop.findViewById(R.id.s_wheel_minute), 30);
        ((EditText) pop.findViewById(R.id.shixinEt)).setText("30");
        pop.findViewById(R.id.okRl).performClick();
        TestSupport.waitFor(() -> true);
        Map<LocalDate, String> expected = new HashMap<>();
        expected.put(d1, "8.0H");
        expected.put(d2, "2.5H");
        assertEquals(expected, drawnHours(calendar, d1));
        // 8 × 20 + 2.5 × 30 = 160 + 75 = 235.
        assertEquals("10.5H ￥235.00元", text(table4, R.id.allWorkHoursTv) + " " + text(table4, R.id.moneyTv));

        // d2's record tapped in the day's list and changed to 3 hours on the chips
        row(table4, R.id.recyclerview, 0).performClick();
        TestSupport.waitFor(() -> true);
        pop = popup();
        // 3.0 hours at the kept wage of 30 is 90, so the month is 160 + 90 = 250 over 11 hours.
        row(pop, R.id.recyclerview, 6).findViewById(R.id.itemRl).performClick();
        pop.findViewById(R.id.okRl).performClick();
        TestSupport.waitFor(() -> true);
        expected.put(d2, "3.0H");
        assertEquals(expected, drawnHours(calendar, d1));
        assertEquals("11.0H ￥250.00元", text(table4, R.id.allWorkHoursTv) + " " + text(table4, R.id.moneyTv));

        // the week of d1 and d2, reached from this week by the arrows, and the month
        View table5 = tab(R.id.table5Rl, Table5Fragment.class);
        table5.findViewById(R.id.zouRL).performClick();
        // Both dates are Mondays, so the count is whole. It is negative when d1 falls after this
        // week's Monday, and then only the right-arrow loop runs.
        long weeks = ChronoUnit.WEEKS.between(d1, LocalDate.now().with(DayOfWeek.MONDAY));
        for (long i = 0; i < weeks; i++) table5.findViewById(R.id.leftRl).performClick();
        for (long i = 0; i > weeks; i--) table5.findViewById(R.id.rightRl).performClick();
        // The week view shows one decimal; the month view below shows two.
        assertEquals("11.0小时 250.0元", text(table5, R.id.allTimeTv) + " " + text(table5, R.id.allMoneyTv));
        table5.findViewById(R.id.yueRl).performClick();
        TestSupport.waitFor(() -> true);
        assertEquals("11.0小时 250.00元", text(table5, R.id.allGongshiTv) + " " + text(table5, R.id.AllMMTv));

        // an allowance of 100 and a deduction of 40 from the lists' add rows; then the allowance changed, the deduction deleted
        ((ViewGroup) row(table5, R.id.butieRecyclerView, 0)).getChildAt(0).performClick();
        tongji(false, "100", -1);
        ((ViewGroup) row(table5, R.id.koukuanRecyclerView, 0)).getChildAt(0).performClick();
        tongji(false, "40", -1);
        // 250 + 100 − 40 = 310.
        assertEquals("100.0元 40.0元 310.00元", text(table5, R.id.butieTv) + " " + text(table5, R.id.koukuanTTv) + " "
                + text(table5, R.id.AllMMTv));
        row(table5, R.id.butieRecyclerView, 0).performClick();
        tongji(false, "150", -1);
        // 250 + 150 − 40 = 360.
        assertEquals("360.00元", text(table5, R.id.AllMMTv));
        row(table5, R.id.koukuanRecyclerView, 0).performClick();
        tongji(true, null, -1);
        // With the deduction gone, 250 + 150 = 400.
        assertEquals("400.00元", text(table5, R.id.AllMMTv));
        // The calendar tab's money includes the allowance too.
        assertEquals("￥400.00元", text(table4, R.id.moneyTv));
        TestSupport.tapDay(calendar, d1); // another day picked: the month's money keeps the allowance
        assertEquals("￥400.00元", text(table4, R.id.moneyTv));
        // the next month has no records: its money starts from nothing, not from this month's
        table5.findViewById(R.id.rightRl).performClick();
        // The right arrow in the month view moves to the next month.
        assertEquals("0.0小时 0.00元", text(table5, R.id.allGongshiTv) + " " + text(table5, R.id.AllMMTv));
    }

    @Test
    public void wheelsStartFromTheChipPickedLastWithItsMinutes() {
        View pop = todaysHoursPopup();
        row(pop, R.id.recyclerview, 5).findViewById(R.id.itemRl).performClick(); // 2.5 hours, seen on the wheels
        pop.findViewById(R.id.fenRl).performClick();
        pop.findViewById(R.id.shiRl).performClick();
        TestSupport.waitFor(() -> true);
        row(pop, R.id.recyclerview, 8).findViewById(R.id.itemRl).performClick(); // then 4.0 hours, one hour more on the wheel
        pop.findViewById(R.id.fenRl).performClick();
        TestSupport.turnWheel(pop.findViewById(R.id.s_wheel_hour), 1);
        // The 4.0 chip sets the hour wheel to 4; one more turn gives 5 hours with no minutes.
        assertEquals("5小时0分钟", text(pop, R.id.topTimeTv));
        ((EditText) pop.findViewById(R.id.shixinEt)).setText("20");
        pop.findViewById(R.id.okRl).performClick();
        // The time is kept in minutes: 5 hours is 300.
        assertEquals(300, WorkHoursMangaer.getInstance().GetALlWorkHours().get(0).getTime());
    }

    @Test
    public void hourlyWageThatIsNoNumberOrNotAboveZeroIsRefused() {
        View pop = todaysHoursPopup();
        ((EditText) pop.findViewById(R.id.shixinEt)).setText(".");
        row(pop, R.id.recyclerview, 5).findViewById(R.id.itemRl).performClick(); // a time picked with the wage half typed
        // Each bad wage gives its own toast: a lone point is no number, and 0 is not above zero.
        String[][] cases = {{".", "时薪格式不正确"}, {"0", "时薪必须大于0"}};
        for (String[] c : cases) {
            ((EditText) pop.findViewById(R.id.shixinEt)).setText(c[0]);
            pop.findViewById(R.id.okRl).performClick();
            TestSupport.waitFor(() -> true);
            assertEquals(c[1], ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText());
        }
        // Neither refused save stored a record.
        assertEquals(0, WorkHoursMangaer.getInstance().GetALlWorkHours().size());
    }

    @Test
    public void editingAnAllowanceOrDeductionStoresTheTypePicked() throws Exception {
        main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        View table5 = tab(R.id.table5Rl, Table5Fragment.class);
        table5.findViewById(R.id.yueRl).performClick();
        TestSupport.waitFor(() -> true);
        int[] lists = {R.id.butieRecyclerView, R.id.koukuanRecyclerView};
        String[] picked = {"交通补贴", "公积金"}; // the second type of each screen
        for (int i = 0; i < lists.length; i++) {
            ((ViewGroup) row(table5, lists[i], 0)).getChildAt(0).performClick();
            tongji(false, ".", -1); // a lone point is no amount: refused, nothing stored
            assertEquals("请输入金额", text(ShadowToast.getLatestToast().getView(), R.id.toast_text));
            assertEquals(1, ((RecyclerView) table5.findViewById(lists[i])).getAdapter().getItemCount()); // the add row
            ((ViewGroup) row(table5, lists[i], 0)).getChildAt(0).performClick();
            tongji(false, "260.5", -1); // the first type, chosen by default
            // Row 0 is now the record just stored, not the add row.
            row(table5, lists[i], 0).performClick();
            tongji(false, "260.5", 1);
            // The list title shows the type picked on the edit, not the default.
            assertEquals(picked[i], text(row(table5, lists[i], 0), R.id.title));
        }
    }

    @Test
    public void calendarAndStatisticsTabsOutliveTheirViewsAndTheScreenRecreated() {
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class).setup();
        main = screen.get();
        tab(R.id.table4Rl, Table4Fragment.class);
        tab(R.id.table5Rl, Table5Fragment.class);
        FragmentManager pages = main.getSupportFragmentManager();
        for (String tag : new String[]{"f3", "f4"}) { // each tab's view destroyed and made again, the fragment kept
            Fragment page = pages.findFragmentByTag(tag);
            pages.beginTransaction().detach(page).commitNow();
            pages.beginTransaction().attach(page).commitNow();
        }
        TestSupport.waitFor(() -> true);
        // One week page and one month page; recreating the tab views must not add more.
        assertEquals(2, statisticsPages());
        screen.recreate(); // e.g. the screen turned
        main = screen.get();
        View table5 = tab(R.id.table5Rl, Table5Fragment.class);
        table5.findViewById(R.id.yueRl).performClick();
        TestSupport.waitFor(() -> true);
        // The recreated screen shows an empty month, since storage is cleared before each test.
        assertEquals("0.0小时 0.00元", text(table5, R.id.allGongshiTv) + " " + text(table5, R.id.AllMMTv));
        assertEquals(2, statisticsPages());
    }

    // The popup of today's hourly record, opened from the calendar tab and laid out.
    private View todaysHoursPopup() {
        main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        View table4 = tab(R.id.table4Rl, Table4Fragment.class);
        TestSupport.tapDay(table4.findViewById(R.id.monthCalendar), LocalDate.now());
        table4.findViewById(R.id.workOkRl).performClick();
        TestSupport.waitFor(() -> true);
        View pop = popup();
        // The tests tap chip 8, and row() needs that holder laid out.
        TestSupport.waitFor(() -> ((RecyclerView) pop.findViewById(R.id.recyclerview)).getChildCount() > 8); // laid out
        return pop;
    }

    // The week and month pages held anywhere in the screen.
    private int statisticsPages() {
        int n = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Counts pages held as children of a tab and pages held directly, so a duplicate in
            // either place is caught.
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof ZouFragment || c instanceof YueFragment) n++;
            if (f instanceof ZouFragment || f instanceof YueFragment) n++;
        }
        return n;
    }
}
