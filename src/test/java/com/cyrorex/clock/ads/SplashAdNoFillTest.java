package com.cyrorex.clock.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cyrorex.clock.TestSupport;
import com.milaVo.AdsResultSlot;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

// The splash, reward and interstitial paths of ZszmAdNativeWrapper over a slot of every ad platform: each platform's
// wrapper gets no fill, reports it to the ad service and hands on to the next; after the last the app's listener gets
// onError and nothing else.
@RunWith(RobolectricTestRunner.class)
public class SplashAdNoFillTest {

    @Test
    public void splashSlotOfEveryPlatformEndsInOnError() {
        // Only onError may be called: code 0, with the last platform's code and text as the
        // message. Any load, show, reward or close call would appear earlier in the string.
        assertEquals("error 0 20001 no fill", noFillOfEveryPlatform("KP", (activity, slot, listener) -> ZszmAdNativeWrapper
                .getInstance().showAggregationLoadSplashAd(activity, new FrameLayout(activity), slot, listener)));
    }

    @Test
    public void rewardAndInterstitialSlotsOfEveryPlatformEndInOnError() { // past the second slot too
        assertEquals("error 0 20001 no fill", noFillOfEveryPlatform("JL", ZszmAdNativeWrapper.getInstance()::showAggregationLoadRewardVideoAd));
        assertEquals("error 0 20001 no fill", noFillOfEveryPlatform("CP", ZszmAdNativeWrapper.getInstance()::showAggregationLoadInterstitialAd));
    }

    interface Show {
        void show(Activity activity, AdsResultSlot slot, OnAdResultListener listener);
    }

    /** Shows a slot of the given ad type over the four platforms; returns the calls the app's listener got. */
    private static String noFillOfEveryPlatform(String adsType, Show show) {
        TestSupport.initSdk(); // ad platforms and the server client the wrappers report to, as after the consent
        String uploads = "paydszs/ads/addata/upload";
        // The server's list grows over the whole JVM, so reports from earlier calls are skipped by
        // index.
        int before = TestSupport.server().received(uploads).size(); // only this call's reports count
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AdsResultSlotItem> items = new ArrayList<>();
        // The order matters: TopOn comes last, so its error is the one the listener gets.
        for (String adf : new String[]{"CSJ", "KS", "YLH", "TPO"}) items.add(new AdsResultSlotItem(adf, "8001", adsType, 0, null));
        StringBuilder calls = new StringBuilder();
        show.show(activity, new AdsResultSlot(items),
                new OnAdResultListener() {
                    public void onAdLoadFinish(AdsResultSlotItem item) { calls.append("load;"); }
                    public void onError(int code, String message) { calls.append("error ").append(code).append(' ').append(message); }
                    public void onAdShow() { calls.append("show;"); }
                    public void adsRewards() { calls.append("reward;"); }
                    public void onAdClose() { calls.append("close;"); }
                });
        Set<String> failed = new TreeSet<>(); // the platforms that reported their no-fill to the ad service
        TestSupport.waitFor(() -> {
            List<String> all = TestSupport.server().received(uploads);
            for (String upload : all.subList(before, all.size())) {
                // Only no-fill error reports of this ad type count, so reports from other types
                // don't.
                if (upload.contains("\"eventAdType\":\"EVENT_AD_ERROR_TYPE\"") && upload.contains("\"remarks\":\"20001")
                        && upload.contains("\"adsType\":\"" + adsType + "\"")) {
                    // Keeps just the adf value; an upload without one adds its whole text, and the
                    // count check then fails.
                    failed.add(upload.replaceAll(".*\"adf\":\"(\\w+)\".*", "$1"));
                }
            }
            // The set drops repeated reports, so 4 means four different platforms reported.
            return failed.size() == 4;
        });
        // TreeSet order is alphabetical, not slot order.
        assertEquals("[CSJ, KS, TPO, YLH]", failed.toString());
        return calls.toString(); // TopOn's form of its no-fill, the last in the slot
    }
}
