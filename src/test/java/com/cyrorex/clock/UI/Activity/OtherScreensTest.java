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

import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

// J20: the ad page asks the server for its splash slot and, with no fill, finishes; the network location page asks for
// the location permission, then for the network provider, then shows the fix it gets.
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void adPageFinishesWithoutFillAndLocationPageShowsTheNetworkFix() {
        SharedPreferencesUtil.deleteSp(); // nobody logged in: not a member, so ads are on
        TestSupport.initSdk(); // the server's config: splBase KPY, the splash slot
        int before = server().received("paydszs/ads/params/loading").size();
        Activity ad = Robolectric.buildActivity(SplashLoadingActivity.class).setup().get();
        assertTrue(waitFor(ad::isFinishing));
        List<String> asked = server().received("paydszs/ads/params/loading");
        assertTrue(asked.toString(), asked.subList(before, asked.size()).toString().contains("\"adsType\":\"KP\""));

        Activity page = Robolectric.buildActivity(NetworkLocationActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        String[] both = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        assertArrayEquals(both, request.requestedPermissions);
        page.onRequestPermissionsResult(request.requestCode, both, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("请授予定位权限", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        ShadowLocationManager locations = shadowOf(page.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        page.onRequestPermissionsResult(request.requestCode, both, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals("请打开网络定位服务", ShadowToast.getTextOfLatestToast());
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        page.onRequestPermissionsResult(request.requestCode, both, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        locations.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络定位：\n纬度：31.23\n经度：121.47", ShadowToast.getTextOfLatestToast());
    }
}
