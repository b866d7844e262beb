package com.cyrorex.clock.UI.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrorex.clock.NetWork.Date.APPTimerManagerZhuJian;
import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.LocalDate;

// Job J18: home-screen widgets show the earnings engine's figures of the saved work settings; TimeWidget0 ticks.
@RunWith(RobolectricTestRunner.class)
public class TimeWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Before
    public void saveWorkSettings() {
        TestSupport.saveDollarWorkSet("2024-03-01", true);
    }

    @Test
    public void widgets1And4ShowTheEngineFiguresOfTheSavedSettings() throws Exception {
        int w1 = widgets.createWidget(TimeWidget1.class, R.layout.widget_layout);
        int w4 = widgets.createWidget(TimeWidget4.class, R.layout.widget_layout4);
        Thread.sleep(600); // their java.util.Timer posts the first figures after 0.5 s
        shadowOf(Looper.getMainLooper()).idle();
        View v1 = widgets.getViewFor(w1);
        View v4 = widgets.getViewFor(w4);
        assertEquals(APPTimerManagerZhuJian.CalculateEarnedMoney, text(v1, R.id.jrsy));
        assertEquals(APPTimerManagerZhuJian.AlreadyWorkHours, text(v1, R.id.jrgz));
        assertEquals(APPTimerManagerZhuJian.DaysUntilNextSalary, text(v1, R.id.fxr));
        assertEquals(TimeWidget4.CalculateEarnedMoney, text(v4, R.id.TodayEarning));
        assertEquals(TimeWidget4.AlreadyWorkHours, text(v4, R.id.TodayWorkTime));
        assertTrue(text(v1, R.id.jrsy) + " " + text(v4, R.id.TodayEarning),
                text(v1, R.id.jrsy).startsWith("$") && text(v4, R.id.TodayEarning).startsWith("$"));
    }

    @Test
    public void widgetUpdateReceiverTickUpdatesWidget0AndSchedulesTheNextTick() {
        int w0 = widgets.createWidget(TimeWidget0.class, R.layout.widget_layout0); // enabling it schedules the tick
        TextView clock = widgets.getViewFor(w0).findViewById(R.id.clock);
        clock.setText("");
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm tick = alarms.peekNextScheduledAlarm();
        assertEquals(WidgetUpdateReceiver.class.getName(),
                shadowOf(tick.operation).getSavedIntent().getComponent().getClassName());
        alarms.fireAlarm(tick);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d{2}:\\d{2}:\\d{2}"));
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void engineTickBeforeTheStartDateShowsZeroEarnings() {
        TestSupport.saveDollarWorkSet(LocalDate.now().plusDays(7).toString(), true); // work on, starting next week
        APPTimerManagerZhuJian.CalculateHourlyWageA = null; // as in a new app process: no wage worked out yet
        APPTimerManagerZhuJian.getInstance().StartAPPTimer(); // what the widgets' timers run
        assertEquals("$0.00 $0.00 $0.00", APPTimerManagerZhuJian.CalculateEarnedMoney + " "
                + APPTimerManagerZhuJian.CalculateWeeklyEarning + " " + APPTimerManagerZhuJian.CalculateMonthEarning);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
