/*
 * Walks GuideActivity's ViewPager2 through its four pages. Before each press it checks the page
 * index, then presses that page's okRl, and it expects the last press to start MainActivity2 and
 * finish the guide.
 */
package com.cyrorex.clock.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.cyrorex.clock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Job J19: the guide's four pages, each button moving on, the last one opening the main screen.
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void buttonsMoveFromPage1To4AndTheLastOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        for (int page = 0; page < 4; page++) {
            assertEquals(page, pager.getCurrentItem());
            // FragmentStateAdapter tags each page fragment "f" plus its item id, here the
            // position, so this finds the current page's own button.
            guide.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(R.id.okRl).performClick();
            // Idling lets the pager move to the next page before the next index check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(MainActivity2.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
