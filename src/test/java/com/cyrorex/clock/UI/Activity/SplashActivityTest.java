/*
 * Drives the splash screen under Robolectric through each first-run branch: agreeing to the
 * consent popup and reaching MainActivity2's tabs, declining it, starting without a network,
 * tapping outside the popup or pressing back, starting a second time, and following the popup's
 * two agreement links into WebActivity. Every test begins from emptied preferences, so the
 * first-run flag reads false unless a test sets it. The static helpers are shared: consentPopup
 * polls for the popup the splash shows after a real-time delay, startedFrom advances both looper
 * and wall-clock time until the splash launches its next activity, and agreeToMain chains them
 * into the whole agree path for reuse by other tests.
 */
package com.cyrorex.clock.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.UI.Fragment.Table1Fragment;
import com.cyrorex.clock.UI.Fragment.Table3Fragment;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUiAutomation;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

// The launch (J01-J03): SplashActivity, the first-run consent, the start-up to MainActivity2 and its tabs. By name the
// consent links run first, before any test of this JVM has gone past the consent.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SplashActivityTest {

    /**
     * Runs before each test so every one starts as a first run; with the flag cleared the splash
     * takes the consent branch unless the test stores the flag again.
     */
    @Before
    public void firstRun() {
        SharedPreferencesUtil.deleteSp(); // the app keeps its preferences in a static field across tests
    }

    @Test
    public void firstRunAgreeReachesMainTabs() {
        // The empty consumer ignores the screen names agreeToMain reports; only the returned
        // MainActivity2 is used.
        MainActivity2 main = agreeToMain(screen -> { });
        // After the click the looper must idle before the pager settles; item 2 is the third page,
        // and ViewPager2's fragment adapter tags its fragments "f" plus the item id, so that page
        // is found as f2.
        main.findViewById(R.id.table3Rl).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f2") instanceof Table3Fragment);
    }

    @Test
    public void disagreeStoresNothingAndExits() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Takes the decline button from the live popup's content view; clicking it later is what
        // triggers the exit path.
        View no = consentPopup().getContentView().findViewById(R.id.noTv);
        // exitAPP ends in System.exit(0): refused here so that the test JVM lives on
        System.setSecurityManager(new SecurityManager() {
            // The empty override permits every other check, so resetting the manager to null and
            // other test work still succeed; only checkExit throws, turning the exit into a
            // catchable exception that carries the status.
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            no.performClick();
            // Reached only if the click returned without asking the JVM to exit.
            fail("disagree did not exit");
        } catch (SecurityException e) {
            // The message "exit 0" proves the exception came from checkExit with status 0, not
            // from some other security check.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removing the manager in finally keeps later tests in this JVM free of the exit block
            // even when an assertion above fails.
            System.setSecurityManager(null);
        }
        // The splash was finishing before the exit and the flag stays unset, so declining stores
        // no consent.
        assertTrue(splash.isFinishing());
        assertFalse(SharedPreferencesUtil.getBoolean("isfirststartappkey", false));
    }

    @Test
    public void noNetworkShowsNetworkIvOnly() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes ConnectivityManager report no connection to the splash built
        // on the next line.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.networkIv).getVisibility());
        Thread.sleep(400); // past the 300 ms after which a first run shows its popup
        // Idling flushes whatever was posted during the wait; with no network neither a popup nor
        // a next activity may appear.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getLatestPopupWindow());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void outsideTouchKeepsTheConsentAndBackLeavesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PopupWindow popup = consentPopup();
        long t = SystemClock.uptimeMillis(); // a tap at the top of the screen, above the popup
        // A down and an up 50 ms apart at (10, 10) form one tap, delivered through the input path
        // a real touch outside the popup's bounds would take.
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
        // The popup must still be showing: an outside tap does not dismiss the consent.
        assertTrue(popup.isShowing());
        // Back is injected as a down/up pair; it finishes the splash while the flag stays false,
        // the same end state as declining.
        ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertFalse(SharedPreferencesUtil.getBoolean("isfirststartappkey", false));
    }

    @Test
    public void secondStartSkipsThePopup() {
        TestSupport.server();
        // With the flag already true the splash takes the second-start branch, so startedFrom
        // finds MainActivity2 and no popup is ever recorded.
        SharedPreferencesUtil.setBoolean("isfirststartappkey", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity2.class.getName(), startedFrom(splash).getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void consentLinksOpenTheServersAgreements() throws IOException {
        Properties served = new Properties();
        // The expected URLs come from the properties file under stubs, read relative to the
        // working directory the tests run in and keyed by privacyService and customerService.
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/zszmserver/server.properties"))) {
            served.load(in);
        }
        TestSupport.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = consentPopup().getContentView().findViewById(R.id.contentTv);
        Spanned text = (Spanned) content.getText();
        // Each pair holds a link's visible text and the property key of the URL that link must
        // open.
        for (String[] link : new String[][]{{"《隐私政策》", "privacyService"}, {"《用户协议》", "customerService"}}) {
            ClickableSpan span = null;
            // Keeps the span whose covered characters equal the link text; if several matched the
            // last one wins, and if none does span stays null and the assert fails naming the
            // link.
            for (ClickableSpan s : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (link[0].contentEquals(text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)))) span = s;
            }
            assertNotNull(link[0], span);
            // Calling onClick directly avoids working out the span's screen position for a touch.
            span.onClick(content);
            // The start may come after a delay, so the test polls with peekNextStartedActivity,
            // which leaves the intent pending for getNextStartedActivity to take.
            assertTrue(link[0], TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
            // Building WebActivity from the captured intent replays the launch; its title and the
            // WebView's last loaded URL show what the intent carried.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
            assertEquals(link[0], ((TextView) web.findViewById(R.id.pageTitleTV)).getText().toString());
            assertEquals(served.getProperty(link[1]), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
        // Following the links must not count as agreeing.
        assertFalse(SharedPreferencesUtil.getBoolean("isfirststartappkey", false));
    }

    /**
     * The first run as a user walks it: SplashActivity, the consent popup, "agree" (stored), the progress bar and its
     * splash ads (no fill) to MainActivity2, started with its home tab. Each screen reached is handed to {@code screen}.
     */
    public static MainActivity2 agreeToMain(Consumer<String> screen) {
        TestSupport.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screen.accept("SplashActivity");
        PopupWindow popup = consentPopup();
        screen.accept("consent popup: " + ((TextView) popup.getContentView().findViewById(R.id.hintTv)).getText());
        // The flag is stored by the click itself, since it is checked before any looper time
        // passes.
        popup.getContentView().findViewById(R.id.okRl).performClick();
        assertTrue(SharedPreferencesUtil.getBoolean("isfirststartappkey", false));
        // startedFrom waits out the progress bar and the ad attempt until the splash hands over
        // its intent.
        Intent next = startedFrom(splash);
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building MainActivity2 from the splash's own intent gives it whatever the splash put in
        // that intent.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
        // Idling lets the pager attach and resume its first fragment, tagged f0, before it is
        // checked.
        ShadowLooper.idleMainLooper();
        screen.accept("MainActivity2");
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(String.valueOf(home), home instanceof Table1Fragment && home.isResumed());
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
        screen.accept("home tab: " + home.getClass().getSimpleName());
        return main;
    }

    /** The consent popup, shown 300 ms (real time) after a first start. */
    static PopupWindow consentPopup() {
        // The waitFor result is not asserted here; the null-and-showing check below gives the
        // failure message instead.
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("consent popup", popup != null && popup.isShowing());
        assertNotNull(popup.getContentView().findViewById(R.id.contentTv));
        return popup;
    }

    /** Lets real and looper time pass (server answers, the progress bar's steps) until the activity starts another. */
    static Intent startedFrom(SplashActivity activity) {
        // Both clocks advance 25 ms per round, so at most 400 rounds cover about 10 s of each; the
        // loop ends as soon as an intent is pending.
        for (int i = 0; i < 400 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Wraps the checked exception because the helper declares none.
                throw new RuntimeException(e);
            }
        }
        // getNextStartedActivity consumes the intent, so a second call for the same start returns
        // null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started from " + activity, next);
        return next;
    }
}
