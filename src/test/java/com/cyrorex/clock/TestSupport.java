package com.cyrorex.clock;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrorex.clock.NetWork.Bean.UserInfoBean;
import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import com.necer.calendar.NCalendar;

import org.robolectric.android.controller.ActivityController;

import zszmserver.ZszmServer;

// Shared by the tests: the server replacement on 127.0.0.1 (one per test JVM), waiting on the main looper, and the user
// state a test sets itself to stand behind the paywall.
public final class TestSupport {
    private static ZszmServer server;

    private TestSupport() {
    }

    /**
     * Started once on the fixed port 18766; every later call returns the same instance.
     * Synchronized so concurrent callers share one server.
     */
    public static synchronized ZszmServer server() {
        if (server == null) server = ZszmServer.start(18766);
        return server;
    }

    /** Runs the paused main looper until the condition holds (answers from the server arrive on other threads first). */
    public static boolean waitFor(BooleanSupplier condition) {
        // At most 400 rounds of 25ms, about 10 seconds. The looper is idled before each sleep so
        // posted callbacks run.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle and check, so a condition met during the final sleep still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Leaves the screen, marks the view and returns its text after the next second's tick: the mark if nothing ticks. */
    public static String textAfterLeaving(ActivityController<?> screen, TextView view) throws InterruptedException {
        screen.pause().stop().destroy();
        view.setText("left");
        // The tick is once a second, so 1.5s passes at least one.
        Thread.sleep(1500); // past the next tick
        shadowOf(Looper.getMainLooper()).idle();
        return view.getText().toString();
    }

    /** Starts the server and runs MyApplication.initSDK as the agreed consent does. */
    public static void initSdk() {
        server();
        boolean[] done = {false};
        MyApplication.get().initSDK(() -> done[0] = true);
        // Fails if the callback has not run within waitFor's roughly 10 seconds.
        if (!waitFor(() -> done[0])) throw new AssertionError("initSDK did not end");
    }

    /** Work settings paid in dollars (not the default currency), saved as SetActivity saves them: the engine takes them up. */
    public static void saveDollarWorkSet(String startDate, boolean showAmounts) {
        WorkSetBean set = new WorkSetBean();
        set.setStartWork(true);
        set.setWorkTime("09:00-18:00");
        set.setNoonBreak("12:00-13:00");
        set.setMothMoney("8800");
        set.setGongzuozhidu("双休");
        set.setStartWorkTime(startDate);
        set.setSendMoney("10号");
        set.setMoneyType("美元（$）");
        APPDataManager.getInstance().SaveWorkSetBean(set);
        APPDataManager.getInstance().SaveMoneyISShow(showAmounts);
    }

    /** A logged-in user; vip=true stands a test behind the paywall, set by the test itself, never by the app. */
    public static UserInfoBean login(String userAppId, boolean vip) {
        UserInfoBean user = new UserInfoBean();
        user.setUserAppId(userAppId);
        user.setName("测试用户");
        // The user stores "1" for vip and "0" otherwise.
        user.setIsVip(vip ? "1" : "0");
        UserInfoManager.getInstance().SaveUserInfo(user);
        return user;
    }

    /** A finger down at (x, y) of the view, moved by dy, and lifted, as the user drags or taps (dy 0). */
    public static void touch(View view, float x, float y, float dy) {
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t; the move comes at +50ms and the lift at +100ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // With dy 0 there is no move, so the gesture is a tap.
        if (dy != 0) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a WheelView by whole rows of 40dp: rows > 0 moves the selection to later items. */
    public static void turnWheel(View wheel, int rows) {
        // A negative dy drags upward. Two rows at density 2 is -160px. The drag starts at (10,
        // 100), so the wheel must be at least that tall.
        touch(wheel, 10, 100, -rows * 40 * wheel.getResources().getDisplayMetrics().density);
    }

    /** Taps the day's cell in the month NCalendar shows (6 rows x 7 columns from the Sunday before the 1st). */
    public static void tapDay(NCalendar calendar, LocalDate day) {
        LocalDate first = day.withDayOfMonth(1);
        // DayOfWeek runs 1 (Monday) to 7 (Sunday), so % 7 is the number of days back to the Sunday
        // before. If the 1st is a Wednesday (3), the 10th is cell 9 + 3 = 12: row 1, column 5.
        int cell = (int) (day.toEpochDay() - first.minusDays(first.getDayOfWeek().getValue() % 7).toEpochDay());
        // Taps the middle of the cell. The calendar must already be laid out with a nonzero size.
        touch(calendar, (cell % 7 + 0.5f) * calendar.getWidth() / 7, (cell / 7 + 0.5f) * calendar.getHeight() / 6, 0);
    }
}
