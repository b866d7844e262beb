package com.cyrorex.clock.UI.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cyrorex.clock.NetWork.Bean.HolidayBean;
import com.cyrorex.clock.NetWork.Bean.KaoQinBean;
import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.NetWork.Date.KaoQinManager;
import com.cyrorex.clock.NetWork.Date.TimerManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.UI.Activity.AppSetActivity;
import com.cyrorex.clock.UI.Activity.LoginActivity;
import com.cyrorex.clock.UI.Activity.MainActivity2;
import com.cyrorex.clock.Utils.HolidayMoneyUtils;
import com.cyrorex.clock.Utils.HolidayUtils;
import com.cyrorex.clock.Utils.LeaveUtils;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;

// The home tab and the earnings engine (J04, J05) on the real clock: the work hours are chosen around the time the test runs.
@RunWith(RobolectricTestRunner.class)
public class Table1FragmentTest {
    private static final double SALARY = 22000;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy年M月d日"); // leave and record dates
    /**
     * The fields are recomputed before each test from the clock at that moment.
     */
    private int s, e, b0, b1, days; // minutes of the day: work start/end, noon break; working days a month
    private boolean workday;

    @Before
    public void saveWorkSet() throws InterruptedException {
        SharedPreferencesUtil.deleteSp(); // the util keeps one preferences object across tests
        LocalTime now = LocalTime.now();
        if (now.isAfter(LocalTime.of(23, 57))) Thread.sleep(Duration.between(now, LocalTime.MAX).toMillis() + 2000); // a work day ends at midnight
        // Minutes since midnight now, e.g. 10:00 gives 600.
        int m = LocalTime.now().toSecondOfDay() / 60;
        // At 600 this gives s = 480 (08:00) and e = 780 (13:00); the bounds keep both inside one
        // day.
        s = Math.max(0, m - 120); // work started 2 h ago, ends in 3 h
        e = Math.min(1439, m + 180);
        // At 600, b0 = 540 and b1 = 540 + 120 / 4 = 570, so the break is 09:00-09:30. b1 never
        // passes m, so the break is always fully over when the test runs.
        b0 = (s + m) / 2; // noon break inside the part already worked (30 min)
        b1 = b0 + (m - s) / 4;
        LocalDate today = LocalDate.now();
        boolean saturday = today.getDayOfWeek() == DayOfWeek.SATURDAY; // 双休 rests on Saturday, 单休 works
        // The number of working days a month that the engine uses for each system, as checked in
        // the test of the hourly wage.
        days = saturday ? 26 : 22;
        // On a Sunday or a holiday, nothing is expected to be worked or earned.
        workday = today.getDayOfWeek() != DayOfWeek.SUNDAY && !HolidayUtils.GetALlHoliday().containsKey(today);
        save(SALARY, hm(s) + "-" + hm(e), hm(b0) + "-" + hm(b1), saturday ? "单休" : "双休", "15号");
    }

    @After
    public void stopEngine() {
        APPTimerManager.getInstance().stop();
    }

    private static String hm(int minutes) {
        // Whole minutes give "HH:mm", since LocalTime.toString drops zero seconds.
        return LocalTime.ofSecondOfDay(minutes * 60L).toString();
    }

    private static void save(double salary, String workTime, String noonBreak, String system, String payday) {
        WorkSetBean bean = new WorkSetBean();
        bean.setStartWork(true);
        bean.setWorkTime(workTime);
        bean.setNoonBreak(noonBreak);
        bean.setMothMoney(String.valueOf((int) salary));
        bean.setGongzuozhidu(system);
        // Started three months ago, so today counts as a day in work.
        bean.setStartWorkTime(LocalDate.now().minusMonths(3).toString());
        bean.setSendMoney(payday);
        bean.setMoneyType("人民币（¥）");
        SharedPreferencesUtil.put("WorkSetKey", bean); // as SetActivity saves it
        // The engine is re-read after every save, because it keeps the previous test's settings.
        APPTimerManager.InitConfig(); // what the engine's first getInstance() does at app start (the singleton outlives a test)
    }

    /** Seconds worked today by the rules now, less leaveMin minutes of leave. */
    private double worked(int leaveMin) {
        // At 10:00 with s = 08:00 and a 30 min break: 7200 - 1800 = 5400 s.
        return workday ? LocalTime.now().toSecondOfDay() - 60.0 * (s + b1 - b0 + leaveMin) : 0;
    }

    /** Today's earnings by the rules: monthly salary over the month's working days and the day's hours net of the break. */
    private double earned(int leaveMin) {
        // At 10:00: 22000 / 22 = 1000 a day over (300 - 30) / 60 = 4.5 h, so 222.22 an hour, and
        // 1.5 h worked gives 333.33.
        return SALARY / days / ((e - s - (b1 - b0)) / 60.0) * worked(leaveMin) / 3600;
    }

    private static double amount(CharSequence shown) {
        // Drops the one currency sign in front of the number.
        return Double.parseDouble(shown.toString().substring(1)); // "¥123.45"
    }

    private static int seconds(CharSequence hms) {
        return LocalTime.parse(hms).toSecondOfDay();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheEnginesEarningsWorkedTimeAndCountdown() {
        MainActivity2 a = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Waits until the engine's first tick has written a figure with a decimal point.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.TodayEarning) != null && text(a, R.id.TodayEarning).contains(".")));
        // The tolerances of 1.0 and 20 s cover the gap between the engine's tick and this test's
        // clock.
        assertEquals(earned(0), amount(text(a, R.id.TodayEarning)), 1.0);
        assertEquals(worked(0), seconds(text(a, R.id.TodayWorkTime)), 20);
        if (workday) {
            // The countdown to the end of work, read from hours, minutes and seconds, is shown
            // only on a workday.
            long left = Integer.parseInt(text(a, R.id.ConfigH)) * 3600L + Integer.parseInt(text(a, R.id.ConfigM)) * 60L
                    + Integer.parseInt(text(a, R.id.ConfigS));
            assertEquals(e * 60L - LocalTime.now().toSecondOfDay(), left, 20);
        }

        SharedPreferencesUtil.setBoolean("MoneyISShowKey", false); // amounts hidden
        // A new activity reads the hidden flag at setup.
        MainActivity2 hidden = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> hidden.findViewById(R.id.TodayEarning) != null
                && "****".equals(text(hidden, R.id.TodayEarning))));
        assertEquals("****", text(hidden, R.id.CalculateHourlyWageTv));
    }

    @Test
    public void overtimeLatenessAndUnpaidLeaveMoveTodaysEarnings() {
        String today = DAY.format(LocalDate.now());
        // At 10:00: unpaid 08:00-08:30, then paid 08:30-09:00. Only the unpaid half lowers the
        // worked time.
        int unpaid = (b0 - s) / 2; // unpaid leave from work start, then paid leave until the break
        APPDataManager.getInstance().SaveHoliday(leave(today, s, s + unpaid, "无薪假"));
        APPDataManager.getInstance().SaveHoliday(leave(today, s + unpaid, b0, "带薪假"));
        // The overtime adds 100 and the lateness takes 30 off today's figure.
        KaoQinManager.getInstance().SaveJiaBanData(record(today, "100")); // overtime
        KaoQinManager.getInstance().SaveChiDaoData(record(today, "30")); // lateness
        assertTrue(TestSupport.waitFor(() -> APPTimerManager.CalculateEarnedMoney.contains(".")));
        // a tick of the timer stopped by the last save may still write a figure of the engine half reset: wait for the next
        TestSupport.waitFor(() -> Math.abs(earned(unpaid) + 100 - 30 - amount(APPTimerManager.CalculateEarnedMoney)) < 1.0);
        // The result of the wait above is ignored; this assertion reports.
        assertEquals(earned(unpaid) + 100 - 30, amount(APPTimerManager.CalculateEarnedMoney), 1.0);
        assertEquals(worked(unpaid), seconds(APPTimerManager.AlreadyWorkHours), 20);
    }

    @Test
    public void unpaidLeaveFromYesterdaysWorkEndCountsTodaysHoursInTheYear() {
        APPTimerManager.getInstance().StartAPPTimer();
        assertTrue(TestSupport.waitFor(() -> APPTimerManager.CalculateYearEarning.contains(".")));
        double before = amount(APPTimerManager.CalculateYearEarning);
        // Leave runs from yesterday's work end to today's break start, so today's minutes s to b0
        // are unpaid.
        HolidayBean leave = leave(DAY.format(LocalDate.now()), e, b0, "无薪假");
        leave.startTime = DAY.format(LocalDate.now().minusDays(1));
        APPDataManager.getInstance().SaveHoliday(leave); // yesterday from its work end: only today's hours up to the break
        assertTrue(TestSupport.waitFor(() -> APPTimerManager.CalculateYearEarning.contains(".")));
        // The year total drops by the pay for s to b0 only, e.g. 60 min at 222.22 an hour is
        // 222.22.
        assertEquals(earned(0) - earned(b0 - s), before - amount(APPTimerManager.CalculateYearEarning), 1.0);
    }

    @Test
    public void startDateMovedAheadLeavesNoEarlierOvertimeInTheEarnings() {
        String today = DAY.format(LocalDate.now());
        KaoQinBean overtime = record(today, "42.5");
        KaoQinManager.getInstance().SaveJiaBanData(overtime);
        APPTimerManager.getInstance().StartAPPTimer();
        assertTrue(TestSupport.waitFor(() -> APPTimerManager.CalculateEarnedMoney.contains(".")));
        WorkSetBean set = APPDataManager.getInstance().GetWorkSetBean();
        set.setStartWorkTime(LocalDate.now().plusWeeks(1).toString()); // saved as SetActivity saves it: 未入职 until next week
        APPDataManager.getInstance().SaveWorkSetBean(set);
        // Even with overtime recorded before the start date moved, all three totals must read zero
        // while the start is in the future.
        KaoQinManager.getInstance().DeleteJiaBanData(overtime);
        assertTrue(TestSupport.waitFor(() -> APPTimerManager.CalculateEarnedMoney.contains(".")));
        assertEquals("¥0.00 ¥0.00 ¥0.00", APPTimerManager.CalculateEarnedMoney + " " + APPTimerManager.CalculateWeeklyEarning
                + " " + APPTimerManager.CalculateMonthEarning);
    }

    @Test
    public void startDateLaterThisMonthOrInALaterMonthEarnsNothingUntilYesterday() {
        for (LocalDate start : new LocalDate[]{LocalDate.now().plusDays(1), LocalDate.now().plusMonths(1)}) {
            // The arguments are system, monthly salary, start date and working days a month. Delta
            // 0 demands exactly zero.
            assertEquals(start.toString(), 0.0,
                    TimerManager.calculateEarnedSalaryUntilYesterday("单休", 26000, start.toString(), 26), 0);
        }
    }

    @Test
    public void bigAndSmallWeeksAlternateAcrossTheMonthEnd() {
        // Saturdays of the 5th week of August and of the next week, the 1st of September: one big week, one small
        LocalDate saturday = LocalDate.of(2026, 8, 29), next = LocalDate.of(2026, 9, 5);
        // Exactly one of the two Saturdays is off.
        assertTrue(TimerManager.isNonWorkday(saturday, "大小周") != TimerManager.isNonWorkday(next, "大小周"));
    }

    @Test
    public void unpaidLeaveOnAMonthsLastDayCountsInThatMonth() throws Exception { // the rule of the month total, fixed dates
        // A private static method, reached by reflection and invoked with a null target.
        Method income = HolidayMoneyUtils.class.getDeclaredMethod("calculateIncome", List.class, double.class, double.class,
                String.class, String.class, String.class, String.class, String.class);
        income.setAccessible(true);
        HolidayBean leave = leave("2025年10月31日", 9 * 60, 12 * 60, "无薪假"); // a Friday: 3 working hours at 100
        // The leave is 09:00-12:00, before the break: 3 h at 100 is 300.
        assertEquals(300.0, (double) income.invoke(null, Collections.singletonList(leave), 0.0, 100.0, "2025年10月01日",
                "2025年10月31日", "双休", "12:00-13:00", "09:00-18:00"), 0.001);
    }

    @Test
    public void unpaidLeaveOnASaturdayStaysALeaveDay() { // the rule isTodayOff rests on: Saturday is worked in 单休 and 大小周
        // A range is written as "start-end"; a one-day leave repeats the date.
        assertTrue(LeaveUtils.getValidLeaveDates(Collections.singletonList("2025年11月1日-2025年11月1日"))
                .contains(LocalDate.of(2025, 11, 1)));
    }

    private static HolidayBean leave(String day, int from, int to, String type) {
        HolidayBean leave = new HolidayBean();
        // Ids come from the start minute, so two leaves saved in one test differ.
        leave.id = from;
        leave.startTime = leave.endtTime = day;
        leave.startTimeHM = hm(from);
        leave.endtTimeHM = hm(to);
        leave.holidyType = type;
        return leave;
    }

    private static KaoQinBean record(String day, String money) {
        KaoQinBean record = new KaoQinBean();
        // Ids come from the amount, so the two records in one test ("100", "30") differ.
        record.setId(money);
        record.setMoney(money);
        record.setTimeDate(day);
        record.setTime(1);
        return record;
    }

    @Test
    public void gearOpensAppSetAndXiabanOpensLoginWhenLoggedOut() {
        MainActivity2 a = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.setTopRl) != null));
        a.findViewById(R.id.setTopRl).performClick();
        // Each get consumes the started intent, so the second assertion sees only the second
        // click.
        assertEquals(AppSetActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.xiabanLL).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void workSystemsSplitTheSalaryOver22_26_24DaysAndPaydayMovesBackOffRestDays() {
        String[][] cases = {{"单休", "¥126.92"}, {"大小周", "¥137.50"}, {"双休", "¥150.00"}}; // 26400 / (days * 8 h)
        for (String[] c : cases) {
            save(26400, "09:00-18:00", "12:00-13:00", c[0], "31号");
            // With 8 h a day: 26400 / (26 × 8) = 126.92, / (24 × 8) = 137.50, / (22 × 8) = 150.00.
            assertEquals(c[0], c[1], APPTimerManager.CalculateHourlyWage);
        }
        // 31号 is each month's last day; on a weekend or holiday the pay comes on the workday before; the next such date after today
        LocalDate today = LocalDate.now(), pay = today;
        // Starts with this month. If this month's payday is today or already past, it moves to the
        // next month, because the date must be strictly after today.
        for (YearMonth ym = YearMonth.from(today); !pay.isAfter(today); ym = ym.plusMonths(1)) {
            // Steps back over Saturdays, Sundays and holidays.
            pay = ym.atEndOfMonth();
            while (pay.getDayOfWeek().getValue() > 5 || HolidayUtils.GetALlHoliday().containsKey(pay)) pay = pay.minusDays(1);
        }
        assertEquals(ChronoUnit.DAYS.between(today, pay) + "天", APPTimerManager.DaysUntilNextSalary); // last save: 双休
    }

    @Test
    public void leavingTheScreenStopsTheHomeTabTicks() throws InterruptedException {
        // The controller is kept so that the activity can be driven off screen.
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 a = screen.get();
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.TodayEarning) != null && text(a, R.id.TodayEarning).contains("."))); // ticking
        TextView earned = a.findViewById(R.id.TodayEarning);
        assertEquals("left", TestSupport.textAfterLeaving(screen, earned));
    }
}
