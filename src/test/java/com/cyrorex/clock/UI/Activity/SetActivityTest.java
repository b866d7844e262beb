/*
 * Tests SetActivity: the salary keypad popup, the start-date wheels, saving behind the paywall,
 * and a currency change carried into KaoQinActivity's popups. Each test starts with cleared shared
 * preferences and ends by stopping APPTimerManager. Logged-in members save directly. A
 * non-member's save shows the VIP dialog and stores nothing.
 */
package com.cyrorex.clock.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

// Work settings "牛马时间设置" (J06) and its save behind the paywall (J16).
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Before
    public void clear() {
        SharedPreferencesUtil.deleteSp(); // the util keeps one preferences object across tests
    }

    @After
    public void stopEngine() {
        // A save starts the clock (isStartWork), so the engine is stopped after every test.
        APPTimerManager.getInstance().stop();
    }

    @Test
    public void memberChangesTheSalaryAndSaveStoresItWithTheClockStarted() {
        TestSupport.login("member-6", true); // a member: the test stands itself behind the paywall
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        a.findViewById(R.id.mSalaryRl).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView keys = pop.getContentView().findViewById(R.id.recyclerview);
        // The keypad's twelve keys appear only after the popup's list is laid out.
        assertTrue(TestSupport.waitFor(() -> keys.getChildCount() == 12));
        // Adapter positions follow the digit minus one for 1 to 9, and position 10 is the 0 key.
        for (int key : new int[]{7, 10, 10, 10}) { // 8 0 0 0 on the keypad
            keys.findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.itemRl).performClick();
        }
        pop.getContentView().findViewById(R.id.ok).performClick();
        assertEquals("¥8000", ((TextView) a.findViewById(R.id.yuexinTv)).getText().toString());

        // okRl saves the settings under WorkSetKey, keeping the amount without its currency sign,
        // then opens the main screen.
        a.findViewById(R.id.okRl).performClick();
        WorkSetBean saved = (WorkSetBean) SharedPreferencesUtil.get("WorkSetKey");
        assertEquals("8000", saved.getMothMoney());
        assertTrue(saved.isStartWork());
        assertEquals(MainActivity2.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The day is chosen so that it differs from today, so the check proves the wheel's day was
     * kept rather than the calendar's. Turning back 31 steps always ends on the 1st whatever today
     * is; then day minus 1 steps forward, for example 2 steps to reach the 3rd.
     */
    @Test
    public void startDatePickedOnTheYearMonthWheelKeepsItsDay() {
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        a.findViewById(R.id.startWorkRl).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.yearRl).performClick(); // the wheels open on the saved start date (today) and its day
        TestSupport.waitFor(() -> true);
        // The day wheel is the third child of the datewl wheel row.
        View dayWheel = ((ViewGroup) pop.findViewById(R.id.datewl)).getChildAt(2);
        int day = LocalDate.now().getDayOfMonth() == 3 ? 4 : 3; // not the calendar's day (today's)
        TestSupport.turnWheel(dayWheel, -31); // to the 1st
        TestSupport.turnWheel(dayWheel, day - 1);
        pop.findViewById(R.id.ok).performClick();
        assertEquals(LocalDate.now().withDayOfMonth(day).toString(), ((TextView) a.findViewById(R.id.startWorkDayTv)).getText().toString());
    }

    @Test
    public void nonMemberSaveIsHeldBehindThePaywallDialog() {
        TestSupport.initSdk(); // the server's default config: JL ad slots, timeClockModel N02
        TestSupport.login("free-6", false);
        SPUtils.getInstance().remove("lockAllString"); // no day unlocked
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        a.findViewById(R.id.okRl).performClick();
        // The paywall dialog is found through its cancelSure view, and the wait lasts until that
        // view is actually shown.
        assertTrue(TestSupport.waitFor(() -> {
            View vipTips = a.getWindow().getDecorView().findViewById(R.id.cancelSure);
            return vipTips != null && vipTips.isShown();
        }));
        // Neither a stored setting nor a started screen may follow while the dialog is up.
        assertNull(SharedPreferencesUtil.get("WorkSetKey"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void hongKongDollarsAreTakenByTheKeypadAndTheOvertimeAndLatenessHourlyPrefills() {
        TestSupport.login("member-hk", true); // a member: the test stands itself behind the paywall
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        a.findViewById(R.id.moneyTypeRl).performClick();
        // The currency list is filled from a post, so this wait lets it appear before position 5
        // is looked up.
        TestSupport.waitFor(() -> true); // the list shows from a post
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
        types.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.itemRl).performClick(); // 港币（HK$）
        a.findViewById(R.id.mSalaryRl).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView keys = pop.getContentView().findViewById(R.id.recyclerview);
        assertTrue(TestSupport.waitFor(() -> keys.getChildCount() == 12));
        for (int key : new int[]{6, 4, 10, 10}) { // 7 5 0 0 on the keypad
            keys.findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.itemRl).performClick();
        }
        pop.getContentView().findViewById(R.id.ok).performClick();
        assertEquals("HK$7500", ((TextView) a.findViewById(R.id.yuexinTv)).getText().toString());
        a.findViewById(R.id.okRl).performClick();

        KaoQinActivity k = Robolectric.buildActivity(KaoQinActivity.class).setup().get();
        for (int button : new int[]{R.id.jiabanBTRl, R.id.chidaoBTRl}) {
            k.findViewById(button).performClick();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // The expected value is the stored wage text itself, so the field must hold it exactly
            // once HK$ is put in front.
            assertEquals(APPTimerManager.CalculateHourlyWage, "HK$" + ((TextView) popup.findViewById(R.id.baochouMoneyEt)).getText());
        }
    }
}
