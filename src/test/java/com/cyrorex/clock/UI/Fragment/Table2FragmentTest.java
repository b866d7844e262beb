/*
 * Checks the second pager page, the widget preview, against the engine's static figures, then its
 * FAQ link, and finally the full-screen ZhuJianActivity after the settings are saved again with a
 * future start date and amounts hidden. Both tests build MainActivity2 and force page 1, and the
 * second one checks that the preview's clock stops once the screen is left. The engine is a
 * singleton shared by every test, so it is stopped after each one.
 */
package com.cyrorex.clock.UI.Fragment;

import static com.cyrorex.clock.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.UI.Activity.MainActivity2;
import com.cyrorex.clock.UI.Activity.ZhuJianActivity;
import com.cyrorex.clock.UI.Activity.ZhuJianFAQActivity;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

// J18 rest: the widget preview (pager position 1, which no tab selects; MainActivity2.showCurrentFragment(1) hosts it as the
// app would) shows the engine's figures of the saved settings and opens the FAQ; ZhuJianActivity shows the preview full
// screen. requestPinWidget / ensureExactAlarmPermission are called from nowhere in the app, so they are not tested.
@RunWith(RobolectricTestRunner.class)
public class Table2FragmentTest {

    /**
     * Stops the engine's timers so a later test in the same JVM does not see ticks from this one.
     */
    @After
    public void stopEngine() {
        APPTimerManager.getInstance().stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void previewShowsTheEngineFiguresOpensTheFaqAndFullScreenHidesAmounts() {
        SharedPreferencesUtil.deleteSp(); // the util keeps one preferences object across tests
        // A past start date with true keeps amounts visible, which the dollar pattern below needs;
        // false later hides them.
        TestSupport.saveDollarWorkSet("2024-03-01", true);
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get(); // the home tab starts the engine
        // Page 1 has no tab, so only showCurrentFragment reaches it; the pager then tags its
        // fragment f1.
        main.showCurrentFragment(1);
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f1") != null));
        View preview = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        // the preview and the engine tick each second on their own timers
        assertTrue(waitFor(() -> text(preview, R.id.TodayEarning).equals(APPTimerManager.CalculateEarnedMoney)
                && text(preview, R.id.jrsy1).equals(APPTimerManager.CalculateEarnedMoney)
                && text(preview, R.id.jrgz1).equals(APPTimerManager.AlreadyWorkHours)
                && text(preview, R.id.fxr1).equals(APPTimerManager.DaysUntilNextSalary)));
        // A dollar sign, an optional minus and two decimals, for example $12.34 or $-0.50;
        // negative figures are allowed.
        assertTrue(text(preview, R.id.TodayEarning), text(preview, R.id.TodayEarning).matches("\\$-?\\d+\\.\\d\\d"));
        // The payday countdown is whole days followed by 天.
        assertTrue(text(preview, R.id.fxr1), text(preview, R.id.fxr1).matches("\\d+天"));

        // performClick returns true only when a click listener ran, so this also proves the FAQ
        // link is wired.
        assertTrue(preview.findViewById(R.id.pageFAQTV).performClick());
        Intent faq = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhuJianFAQActivity.class.getName(), faq.getComponent().getClassName());
        Activity faqPage = Robolectric.buildActivity(ZhuJianFAQActivity.class, faq).setup().get();
        // The FAQ page must show the whole faqzj string resource.
        assertEquals(faqPage.getString(R.string.faqzj), text(faqPage.getWindow().getDecorView(), R.id.pageFAQTV));

        TestSupport.saveDollarWorkSet(LocalDate.now().plusDays(10).toString(), false); // not yet joined, amounts hidden
        // Built after the new save, so the full-screen page reads the not-yet-joined settings.
        Activity full = Robolectric.buildActivity(ZhuJianActivity.class).setup().get();
        View screen = full.getWindow().getDecorView();
        assertTrue(waitFor(() -> "未入职".equals(text(screen, R.id.HintTitleTv))));
        assertEquals("距离入职还有", text(screen, R.id.WorkHintTv));
        assertEquals("****", text(screen, R.id.TodayEarning));
        // Worked time is not masked, so it must match the engine's current value.
        assertEquals(APPTimerManager.AlreadyWorkHours, text(screen, R.id.jrgz1));
    }

    @Test
    public void leavingTheScreenStopsThePreviewTicks() throws InterruptedException {
        SharedPreferencesUtil.deleteSp();
        // The controller is kept so textAfterLeaving can drive the activity's lifecycle.
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 main = screen.get();
        main.showCurrentFragment(1);
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f1") != null));
        TextView hour = main.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.HHTv);
        assertTrue(waitFor(() -> hour.getText().length() > 0)); // ticking
        // The helper must report "left", meaning the hour text was no longer changing after the
        // screen was left.
        assertEquals("left", TestSupport.textAfterLeaving(screen, hour));
    }
}
