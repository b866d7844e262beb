/*
 * Runs the splash ad page and the network location page under Robolectric. The first test counts
 * the splash requests already recorded, so it searches only the requests this page made for
 * adsType KP, and it expects the page to finish. Both tests then drive NetworkLocationActivity's
 * permission callback by calling onRequestPermissionsResult directly with the page's own request.
 * Denied gives one toast, granted with the network provider off gives another, and granted with
 * the provider on leads to a simulated fix being shown with its latitude and longitude. The second
 * test grants only coarse location and checks that a fix arriving after destroy shows no new
 * toast.
 */
package com.cyrorex.clock.UI.Activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.cyrorex.clock.TestSupport.server;
import static com.cyrorex.clock.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

// J20: the ad page asks the server for its splash slot and, with no fill, finishes; the network location page asks for
// the location permission, then for the network provider, then shows the fix it gets.
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void adPageFinishesWithoutFillAndLocationPageShowsTheNetworkFix() {
        SharedPreferencesUtil.deleteSp(); // nobody logged in: not a member, so ads are on
        TestSupport.initSdk(); // the server's config: splBase KPY, the splash slot
        // The list of received requests also holds earlier ones, so the count taken here marks
        // where this page's requests begin.
        int before = server().received("paydszs/ads/params/loading").size();
        Activity ad = Robolectric.buildActivity(SplashLoadingActivity.class).setup().get();
        assertTrue(waitFor(ad::isFinishing));
        List<String> asked = server().received("paydszs/ads/params/loading");
        assertTrue(asked.toString(), asked.subList(before, asked.size()).toString().contains("\"adsType\":\"KP\""));

        Activity page = Robolectric.buildActivity(NetworkLocationActivity.class).setup().get();
        // The page asked for both permissions during setup, and this request supplies the code the
        // callback must be given.
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        String[] both = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        assertArrayEquals(both, request.requestedPermissions);
        page.onRequestPermissionsResult(request.requestCode, both, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("请授予定位权限", ShadowToast.getTextOfLatestToast());

        // Both permissions are granted in the application as well, so the page's permission state
        // agrees with the results passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        ShadowLocationManager locations = shadowOf(page.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With permission but the network provider off, the page asks for the provider instead of
        // listening.
        page.onRequestPermissionsResult(request.requestCode, both, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals("请打开网络定位服务", ShadowToast.getTextOfLatestToast());
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The same callback is replayed after the provider is enabled; no new permission request
        // is needed.
        page.onRequestPermissionsResult(request.requestCode, both, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        locations.simulateLocation(fix);
        // simulateLocation hands the fix to the registered listener, and idling runs any work that
        // listener posts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络定位：\n纬度：31.23\n经度：121.47", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void approximateLocationAloneIsEnoughAndLeavingStopsTheUpdates() {
        ActivityController<NetworkLocationActivity> screen = Robolectric.buildActivity(NetworkLocationActivity.class).setup();
        Activity page = screen.get();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        String[] both = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        // The results array marks fine location denied and coarse location granted, which matches
        // this grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION); // "approximate" only
        ShadowLocationManager locations = shadowOf(page.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        page.onRequestPermissionsResult(request.requestCode, both, new int[]{PERMISSION_DENIED, PERMISSION_GRANTED});
        locations.simulateLocation(fix(31.23, 121.47));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络定位：\n纬度：31.23\n经度：121.47", ShadowToast.getTextOfLatestToast());

        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the 5 s between updates
        locations.simulateLocation(fix(39.9, 116.4));
        shadowOf(Looper.getMainLooper()).idle();
        // The toast still shows the first fix, so the second one, sent after destroy, reached no
        // listener.
        assertEquals("网络定位：\n纬度：31.23\n经度：121.47", ShadowToast.getTextOfLatestToast());
    }

    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Each fix is stamped with the clock at creation; the second one comes six simulated
        // seconds after the first.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }
}
