/*
 * Exercises the home-screen widgets under Robolectric, with dollar work settings saved before each
 * test. Widgets are created through ShadowAppWidgetManager, and the tests then drive their timers,
 * alarms and broadcasts. Each result is read from the rendered widget's TextViews or from the
 * static fields the earnings code fills. Timer figures are computed on background java.util.Timer
 * threads and posted to the main looper, so tests sleep real time and then idle that looper before
 * reading. Alarms are matched by the component class name inside each PendingIntent's saved
 * intent.
 */
package com.cyrorex.clock.UI.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrorex.clock.NetWork.Date.APPTimerManagerZhuJian;
import com.cyrorex.clock.NetWork.Date.TimerManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Locale;

// Job J18: home-screen widgets show the earnings engine's figures of the saved work settings; TimeWidget0 ticks;
// removing the last widget of a kind ends its alarm and its timer.
@RunWith(RobolectricTestRunner.class)
public class TimeWidgetTest {
    /**
     * JUnit builds a new instance per test, so these fields are taken from the application
     * Robolectric sets up for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Before
    public void saveWorkSettings() {
        // Every test starts from these settings; the start-date test saves its own settings over
        // them.
        TestSupport.saveDollarWorkSet("2024-03-01", true);
    }

    @Test
    public void widgets1And4ShowTheEngineFiguresOfTheSavedSettings() throws Exception {
        int w1 = widgets.createWidget(TimeWidget1.class, R.layout.widget_layout);
        int w4 = widgets.createWidget(TimeWidget4.class, R.layout.widget_layout4);
        Thread.sleep(600); // their java.util.Timer posts the first figures after 0.5 s
        // Runs the posted updates so getViewFor returns views holding the first figures.
        shadowOf(Looper.getMainLooper()).idle();
        View v1 = widgets.getViewFor(w1);
        View v4 = widgets.getViewFor(w4);
        // The widget text is compared with the static values the engine produced on the same tick,
        // not with fixed strings, because earnings depend on the current time.
        assertEquals(APPTimerManagerZhuJian.CalculateEarnedMoney, text(v1, R.id.jrsy));
        assertEquals(APPTimerManagerZhuJian.AlreadyWorkHours, text(v1, R.id.jrgz));
        assertEquals(APPTimerManagerZhuJian.DaysUntilNextSalary, text(v1, R.id.fxr));
        assertEquals(TimeWidget4.CalculateEarnedMoney, text(v4, R.id.TodayEarning));
        assertEquals(TimeWidget4.AlreadyWorkHours, text(v4, R.id.TodayWorkTime));
        // The message shows both texts on failure; the $ prefix matches the dollar settings saved
        // before the test.
        assertTrue(text(v1, R.id.jrsy) + " " + text(v4, R.id.TodayEarning),
                text(v1, R.id.jrsy).startsWith("$") && text(v4, R.id.TodayEarning).startsWith("$"));
    }

    @Test
    public void widgetUpdateReceiverTickUpdatesWidget0AndSchedulesTheNextTick() {
        int w0 = widgets.createWidget(TimeWidget0.class, R.layout.widget_layout0); // enabling it schedules the tick
        TextView clock = widgets.getViewFor(w0).findViewById(R.id.clock);
        // Clearing the text means the later match can only pass if the fired tick wrote the time.
        clock.setText("");
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The earliest pending alarm, expected to be the tick that enabling TimeWidget0 scheduled.
        ShadowAlarmManager.ScheduledAlarm tick = alarms.peekNextScheduledAlarm();
        assertEquals(WidgetUpdateReceiver.class.getName(),
                shadowOf(tick.operation).getSavedIntent().getComponent().getClassName());
        alarms.fireAlarm(tick);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the HH:mm:ss shape is checked, since the value is wall-clock time.
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d{2}:\\d{2}:\\d{2}"));
        // Handling the tick must schedule the next one.
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void engineTickBeforeTheStartDateShowsZeroEarnings() {
        TestSupport.saveDollarWorkSet(LocalDate.now().plusDays(7).toString(), true); // work on, starting next week
        APPTimerManagerZhuJian.CalculateHourlyWageA = null; // as in a new app process: no wage worked out yet
        APPTimerManagerZhuJian.getInstance().StartAPPTimer(); // what the widgets' timers run
        // The start date is a week ahead, so day, week and month earnings must all be $0.00.
        assertEquals("$0.00 $0.00 $0.00", APPTimerManagerZhuJian.CalculateEarnedMoney + " "
                + APPTimerManagerZhuJian.CalculateWeeklyEarning + " " + APPTimerManagerZhuJian.CalculateMonthEarning);
    }

    @Test
    public void removingTheLastWidgetEndsItsAlarmAndItsOneTimer() throws Exception {
        // The instances are kept so onReceive can be called on them directly; index i pairs each
        // provider with its layout.
        AppWidgetProvider[] providers = {new TimeWidget1(), new TimeWidget2(), new TimeWidget3(), new TimeWidget4()};
        int[] layouts = {R.layout.widget_layout, R.layout.widget_layout2, R.layout.widget_layout3, R.layout.widget_layout4};
        for (int i = 0; i < 4; i++) widgets.createWidget(providers[i].getClass(), layouts[i]); // a timer each
        Thread.sleep(600); // the first ticks set the alarms again
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++) {
            providers[i].onReceive(app, new Intent("com.niumashizhong.tiantianxuxu.AUTO_UPDATE")); // the alarm's update
            providers[i].onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED)); // last one removed
        }
        Thread.sleep(1600); // a timer left running sets the alarm again on its tick
        shadowOf(Looper.getMainLooper()).idle();
        // No remaining alarm may target a class named TimeWidget… in this package.
        // WidgetUpdateReceiver has a different name, so it is not checked here.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            String receiver = shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
            assertFalse(receiver, receiver.startsWith(TimeWidget1.class.getPackage().getName() + ".TimeWidget"));
        }
    }

    @Test
    public void widget3UpdatesShowAVipUserNoToast() {
        // A VIP login must not make the update or disable broadcasts show any toast.
        TestSupport.login("widget3-vip", true);
        widgets.createWidget(TimeWidget3.class, R.layout.widget_layout3);
        new TimeWidget3().onReceive(app, new Intent("com.niumashizhong.tiantianxuxu.AUTO_UPDATE"));
        new TimeWidget3().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void hourlyWagesUnderACommaLocaleAndWidget4BeforeAndroid12() {
        // Locale and SDK_INT are JVM-wide, so both are saved and restored in finally to keep later
        // tests unaffected.
        Locale locale = Locale.getDefault();
        int sdk = Build.VERSION.SDK_INT;
        try {
            Locale.setDefault(Locale.GERMANY); // 50,00 as the hourly wage
            TimeWidget4.InitConfig();
            // Even under a comma locale the wage must be formatted with a point.
            assertEquals("50.00", TimeWidget4.CalculateHourlyWageA);
            // 9:00 to 18:00 minus the 12:00–13:00 break is 8 hours; 8800 / 22 = 400 a day; 400 / 8
            // = 50.00 an hour.
            assertEquals("50.00", TimerManager.calculateHourlyWage(LocalTime.of(9, 0), LocalTime.of(18, 0), "12:00-13:00", 8800, 22));
            // Android 11, so GetWorkedTime takes its pre-Android-12 path.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
            // 10:30:15 − 9:00 = 01:30:15 worked; a rest day shows 00:00:00 instead.
            assertEquals(TimeWidget4.IsToDayRest() ? "00:00:00" : "01:30:15", TimeWidget4.GetWorkedTime(LocalTime.of(10, 30, 15), LocalTime.of(9, 0), LocalTime.of(18, 0)));
        } finally {
            Locale.setDefault(locale);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
