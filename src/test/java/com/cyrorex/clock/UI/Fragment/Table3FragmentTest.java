/*
 * Walks the third tab's rows twice, first logged out and then logged in, checking which activity
 * each click starts, then checks the clear-cache toast; a second test checks that the VIP
 * countdown stops ticking once the screen is left. rows and screens are parallel arrays, so index
 * i pairs a row id with the screen it must open once the user is logged in.
 */
package com.cyrorex.clock.UI.Fragment;

import static com.cyrorex.clock.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.UI.Activity.ApplyVipActivity;
import com.cyrorex.clock.UI.Activity.HolidayActivity;
import com.cyrorex.clock.UI.Activity.KaoQinActivity;
import com.cyrorex.clock.UI.Activity.LoginActivity;
import com.cyrorex.clock.UI.Activity.MainActivity2;
import com.cyrorex.clock.UI.Activity.SetActivity;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// J12 rest: the "mine" tab's rows to VIP, work settings, leave and attendance ask for login first, and open their screens
// once logged in; clear cache only says it is done.
@RunWith(RobolectricTestRunner.class)
public class Table3FragmentTest {

    @Test
    public void rowsAskForLoginFirstThenOpenTheirScreensAndClearCacheSaysDone() {
        SharedPreferencesUtil.deleteSp(); // nobody logged in
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // True means the tab row has a listener; the pager then creates its third page, tagged f2.
        assertTrue(main.findViewById(R.id.table3Rl).performClick());
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null));
        // The same hub view is reused after login, so each row must check the login state when it
        // is clicked rather than when the view is built.
        View hub = main.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        int[] rows = {R.id.vipRl, R.id.nmsjRl, R.id.jqglRl, R.id.kaoqinRl};
        Class<?>[] screens = {ApplyVipActivity.class, SetActivity.class, HolidayActivity.class, KaoQinActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(hub.findViewById(rows[i]).performClick());
            // getNextStartedActivity consumes each intent, so every click is checked against its
            // own launch only.
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // After logging in through TestSupport, the same four rows must open their own screens in
        // the order of screens.
        TestSupport.login("hub-rows", false);
        for (int i = 0; i < rows.length; i++) {
            assertTrue(hub.findViewById(rows[i]).performClick());
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(hub.findViewById(R.id.clearRl).performClick());
        waitFor(() -> true);
        // The toast carries a custom view, so its text is read from toast_text inside that view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("缓存清理成功", toast.getText().toString());
    }

    @Test
    public void leavingTheScreenStopsTheVipCountdownTicks() throws InterruptedException {
        SharedPreferencesUtil.deleteSp();
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 main = screen.get();
        assertTrue(main.findViewById(R.id.table3Rl).performClick());
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null));
        TextView hours = main.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.vipTimeH);
        // A two-character hour is the sign that the countdown has started writing.
        assertTrue(waitFor(() -> hours.getText().length() == 2)); // ticking
        // The helper must report "left", meaning the countdown text stopped changing after the
        // screen was left.
        assertEquals("left", TestSupport.textAfterLeaving(screen, hours));
    }
}
