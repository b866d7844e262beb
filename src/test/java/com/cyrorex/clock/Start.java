package com.cyrorex.clock;

import com.cyrorex.clock.UI.Activity.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The README's start command (mvn -B -q test -Dtest=Start; left out of the default test run): the app from its launcher
// activity with the server replacement running, through the first-run consent to MainActivity2 and its home tab.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Each screen agreeToMain reports is printed with a "[start]" prefix.
        SplashActivityTest.agreeToMain(screen -> System.out.println("[start] " + screen));
    }
}
