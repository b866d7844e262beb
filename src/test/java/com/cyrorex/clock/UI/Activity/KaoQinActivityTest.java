/*
 * Tests KaoQinActivity's lateness and overtime lists with a logged-in member, so the add buttons
 * open their popups directly. The add helper opens a popup, steps the amount with addRl, switches
 * to a custom hourly amount, types it and confirms. The rows at position 0 and the totals above
 * them are then read back. A long press and its confirm popup delete a row from KaoQinManager and
 * from the screen, and an amount of "." is refused with a toast and stores nothing.
 */
package com.cyrorex.clock.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrorex.clock.NetWork.Date.KaoQinManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// J08: lateness (5-minute steps, ChidaoDataKey) and overtime (hours, JiaBanDataKey) added through their popups, listed
// with their amounts and totals; a long press deletes.
@RunWith(RobolectricTestRunner.class)
public class KaoQinActivityTest {

    @Before
    public void clearStorage() {
        SharedPreferencesUtil.deleteSp(); // the app's storage outlives each test in this JVM
    }

    // Opens the popup of the add button, presses + steps times, types a custom hourly amount and confirms.
    private static void add(KaoQinActivity activity, int button, int steps, String hourly) {
        activity.findViewById(button).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Going by the assertions, two presses end at 15 minutes and one press ends at 2 hours, so
        // lateness starts at 5 minutes and overtime at 1 hour.
        for (int i = 0; i < steps; i++) popup.findViewById(R.id.addRl).performClick();
        popup.findViewById(R.id.zhidingyiRl).performClick();
        ((EditText) popup.findViewById(R.id.baochouMoneyEt)).setText(hourly);
        popup.findViewById(R.id.ok).performClick();
        TestSupport.waitFor(() -> true);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(KaoQinActivity activity, int list) {
        // Position 0 is the first row and the only one each list holds in these tests.
        return ((RecyclerView) activity.findViewById(list)).getLayoutManager().findViewByPosition(0);
    }

    @Test
    public void memberAddsLatenessAndOvertimeThenDeletesOne() {
        TestSupport.login("u-kaoqin", true); // a member: both add buttons pass the paywall (requestAdsFunc) as a VIP
        KaoQinActivity activity = Robolectric.buildActivity(KaoQinActivity.class).setup().get();

        add(activity, R.id.chidaoBTRl, 2, "60");   // 15 minutes at 60 an hour
        add(activity, R.id.jiabanBTRl, 1, "50");   // 2 hours at 50 an hour
        View screen = activity.getWindow().getDecorView();
        View late = row(activity, R.id.cidaoRecyclerView);
        assertEquals("15分钟", text(late, R.id.TimeTv));
        // Worked example: 15 minutes at 60 an hour is 0.25 × 60 = 15.00, shown with a minus sign
        // as a deduction.
        assertEquals("-¥15.00", text(late, R.id.moneyTv));
        View over = row(activity, R.id.jiabanRecyclerView);
        assertEquals("2小时", text(over, R.id.TimeTv));
        // Worked example: 2 hours at 50 an hour is 100.00, shown with a plus sign.
        assertEquals("+¥100.00", text(over, R.id.moneyTv));
        assertEquals("1次 -¥15.00 15分钟", text(screen, R.id.chidaoNumberTv) + " " + text(screen, R.id.chidaoMoneyTv)
                + " " + text(screen, R.id.chidaotimeTv));
        assertEquals("1次 +¥100.00 2小时", text(screen, R.id.jiabanNumberTv) + " " + text(screen, R.id.jiabanMoneyTv)
                + " " + text(screen, R.id.jiabantimeTv));

        late.performLongClick();
        // The long press opens a confirm popup, and its okRl carries out the deletion.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.okRl).performClick();
        TestSupport.waitFor(() -> true);
        assertEquals(0, KaoQinManager.getInstance().GetAllChiDaoData().size());
        assertEquals(1, KaoQinManager.getInstance().GetAllJiaBanData().size());
        // After the deletion the lateness count drops to zero, and the overtime list keeps its
        // single entry.
        assertEquals("0次", text(screen, R.id.chidaoNumberTv));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.jiabanRecyclerView)).getAdapter().getItemCount());
    }

    /**
     * Both popups get "." as the hourly amount. Only the toast from the second is read, and
     * neither list may store an entry.
     */
    @Test
    public void customAmountThatIsNoNumberIsRefusedWithoutACrash() {
        TestSupport.login("u-kaoqin-dot", true);
        KaoQinActivity activity = Robolectric.buildActivity(KaoQinActivity.class).setup().get();
        add(activity, R.id.chidaoBTRl, 1, ".");
        add(activity, R.id.jiabanBTRl, 1, ".");
        // The toast uses the app's own layout, so its text is read from toast_text.
        assertEquals("金额格式不正确", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText());
        assertEquals(0, KaoQinManager.getInstance().GetAllChiDaoData().size() + KaoQinManager.getInstance().GetAllJiaBanData().size());
    }
}
