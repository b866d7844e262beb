/*
 * Sends ad work to one of four platform wrappers, chosen by each item's platform code, and talks
 * to a backend for slot lists and event reports. init starts each configured platform, and
 * loadingAdsSlot posts app profile data, decrypts the reply and builds an AdsResultSlot of ordered
 * candidates. The showAggregation methods try the slot's first item; on error they drop the head
 * of the shared list and retry the next item with the same listener. The reward and interstitial
 * flows also chain a further ad after a delay taken from the first item's ant value, in seconds.
 */
package com.milaVo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.garvera.GarveRa;
import com.garvera.GarveRaListener;
import com.garvera.zszmHttp.ZszmHttpPostResultData;
import com.garvera.zszmHttp.ZszmHttpWrapper;
import com.garvera.zszmHttp.ZszmOnRequestSuccessListener;
import com.milaVo.CSJ.ZszmCSJAdNativeWrapper;
import com.milaVo.KS.ZszmKSAdNativeWrapper;
import com.milaVo.TaKu.ZszmTaKuAdNativeWrapper;
import com.milaVo.YLH.ZszmYLHAdNativeWrapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告包装类
 */
public class ZszmAdNativeWrapper {

    /**
     * 穿山甲平台标识
     */
    public final static String AD_PLATEFORM_CSJ = "CSJ";
    /**
     * 优量汇平台标识
     */
    public final static String AD_PLATEFORM_YLH = "YLH";
    /**
     * 快手平台标识
     */
    public final static String AD_PLATEFORM_KS = "KS";
    /**
     * 塔酷平台标识
     */
    public final static String AD_PLATEFORM_TPO = "TPO";

    /**
     * Single instance shared by all callers; the class keeps no other state, so each call works
     * only from its arguments.
     */
    private static ZszmAdNativeWrapper instance;

    /**
     * Private so that instances come only from getInstance.
     */
    private ZszmAdNativeWrapper() {
    }

    /**
     * 单例模式  获取实例
     *
     * @return
     */
    public static ZszmAdNativeWrapper getInstance() {
        // Creates the instance on the first call and returns that same object on later calls.
        if (instance == null) {
            synchronized (ZszmAdNativeWrapper.class) {
                instance = new ZszmAdNativeWrapper();
            }
        }
        return instance;
    }

    /**
     * 初始化广告平台
     *
     * @param context
     * @param configParams
     */
    public void init(Context context, List<Map<String, String>> configParams) {
        // An exception from any platform's init leaves this loop, so entries after the failing one
        // are not started.
        try {
            // A null or empty list starts no platform and raises no error.
            if (configParams != null && configParams.size() > 0) {
                for (Map<String, String> item : configParams) {
                    // Each map picks its platform by the "adsPlateform" key and supplies
                    // "adAppId"; entries with an unknown or missing code are skipped.
                    if (AD_PLATEFORM_CSJ.equals(item.get("adsPlateform"))) {
                        // The init result is discarded here, so callers of this method get no
                        // success or failure signal.
                        ZszmCSJAdNativeWrapper.getInstance().init(context, item.get("adAppId"), result -> {
                        });
                    } else if (AD_PLATEFORM_YLH.equals(item.get("adsPlateform"))) {
                        ZszmYLHAdNativeWrapper.getInstance().init(context, item.get("adAppId"), result -> {
                        });
                    } else if (AD_PLATEFORM_KS.equals(item.get("adsPlateform"))) {
                        ZszmKSAdNativeWrapper.getInstance().init(context, item.get("adAppId"), result -> {
                        });
                    } else if (AD_PLATEFORM_TPO.equals(item.get("adsPlateform"))) {
                        // The TPO platform also needs the "adsAppKey" entry, which is passed
                        // alongside the app id.
                        ZszmTaKuAdNativeWrapper.getInstance().init(context, item.get("adAppId"), item.get("adsAppKey"), result -> {
                        });
                    }
                }
            }
        } catch (Exception ex) {
            // Failures are only logged under the "ZszmAds" tag and are not rethrown.
            Log.e("ZszmAds", ex.getMessage());
        }
    }

    /**
     * 请求广告集合
     *
     * @param adsType  参考 AdsType 下的 AdsType码
     * @param listener
     */
    public void loadingAdsSlot(final String adsType, final GarveRaListener<AdsResultSlot> listener) {
        try {
            // The request body names the app and device from the GarveRa app profile, plus the
            // requested ad type code, such as "KP" for splash.
            Map<String, Object> postParameter = new HashMap<>();
            postParameter.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            postParameter.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
            postParameter.put("dDeviceCode", GarveRa.getInstance().getAppProfile().getdDeviceCode());
            postParameter.put("adsType", adsType);

            // The reply arrives through this listener; exceptions thrown while the request is
            // built or sent are reported as code "10002" below.
            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/ads/params/loading", postParameter, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData response) {
                    try {
                        AdsResultSlot slot = null;
                        // With no result data the caller still gets onSuccess, but with a null
                        // slot, which the showAggregation methods treat as an immediate close.
                        if (response.getResultData() != null) {
                            // The result data is turned into its string form and passed through
                            // the HTTP wrapper's decrypt, and the returned text is parsed as a
                            // JSON object.
                            JSONObject jsonObject = new JSONObject(ZszmHttpWrapper.getInstance().decrypt(response.getResultData().toString().getBytes(StandardCharsets.UTF_8)));
                            // A reply without "adAttr" also yields a null slot; an empty array
                            // yields a slot with an empty list, which the show methods treat the
                            // same as null.
                            if (jsonObject.has("adAttr")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("adAttr");
                                List<AdsResultSlotItem> slotItems = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject child = jsonArray.getJSONObject(i);
                                    // Entries lacking "adf" or "adc" are skipped, but "adt" and
                                    // "ant" are read with getString and getLong, which throw when
                                    // absent, so such an entry fails the whole parse with "10005".
                                    if (child != null && child.has("adf") && child.has("adc")) {
                                        AdsResultSlotItem item = new AdsResultSlotItem(child.getString("adf"),
                                                child.getString("adc"),
                                                child.getString("adt"),
                                                child.getLong("ant"),
                                                child.has("tips") ? child.getString("tips") : null
                                        );
                                        // Items keep the server's order, and that order decides
                                        // which platform is tried first.
                                        slotItems.add(item);
                                    }
                                }
                                slot = new AdsResultSlot(slotItems);
                            }
                        }
                        listener.onSuccess(slot);
                    } catch (Exception e) {
                        // Decryption and JSON errors inside the callback reach the caller as code
                        // "10005" with the exception message.
                        listener.onFail("10005", e.getMessage());
                    }
                }

                @Override
                public void onFail(String code, String message) {
                    // Server or transport failures pass their own code and message through
                    // unchanged.
                    listener.onFail(code, message);
                }
            });
        } catch (Exception e) {
            listener.onFail("10002", e.getMessage());
        }
    }

    /**
     * 上传广告事件数据
     *
     * @param remarks
     * @param eventAdType 参考 EventAdType 下的 EventAdType码
     * @param adsType     参考 AdsType 下的 AdsType码
     */
    public void uploadAdData(final String adsType, final String eventAdType, final String adf, final String remarks) {
        try {
            // Uses the same identity fields as loadingAdsSlot, plus app version data, the event
            // code from EventAdType, the platform code as adf, and free-form remarks.
            Map<String, Object> postParameter = new HashMap<>();
            postParameter.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
            postParameter.put("platefrom", GarveRa.getInstance().getAppProfile().getPlatform());
            postParameter.put("dDeviceCode", GarveRa.getInstance().getAppProfile().getdDeviceCode());
            postParameter.put("appVersion", GarveRa.getInstance().getAppProfile().getAppVersion());
            postParameter.put("versionCode", GarveRa.getInstance().getAppProfile().getVersionCode());
            postParameter.put("adsType", adsType);
            postParameter.put("eventAdType", eventAdType);
            postParameter.put("remarks", remarks);
            postParameter.put("adf", adf);

            // Fire-and-forget: both result callbacks and any exception are ignored, so the caller
            // never learns whether the upload succeeded.
            ZszmHttpWrapper.getInstance().onHttpRequest("paydszs/ads/addata/upload", postParameter, new ZszmOnRequestSuccessListener() {
                @Override
                public void onSuccess(ZszmHttpPostResultData response) {

                }

                @Override
                public void onFail(String code, String message) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 聚合平台展示开屏广告
     *
     * @param adsResultSlot
     * @param listener
     */
    public void showAggregationLoadSplashAd(Activity context, ViewGroup container, AdsResultSlot adsResultSlot, OnAdResultListener listener) {
        // When there is nothing to show, the caller gets onAdClose rather than onError and can
        // carry on as if the ad had been dismissed.
        if (adsResultSlot == null || adsResultSlot.getSlotItems() == null || adsResultSlot.getSlotItems().isEmpty()) {
            listener.onAdClose();
            return;
        }
        // This is the slot's own list, not a copy, so the removals below also shorten the caller's
        // slot.
        List<AdsResultSlotItem> slotItems = adsResultSlot.getSlotItems();
        AdsResultSlotItem slotItem = slotItems.get(0);
        loadSplashAd(context, container, slotItem, new OnAdResultListener() {
            @Override
            public void onAdLoadFinish(AdsResultSlotItem item) {
                listener.onAdLoadFinish(item);
            }

            @Override
            public void onError(int code, String message) {
                // On an error while other items remain, the head is removed and the new head is
                // tried. For items [CSJ, YLH, KS] where CSJ and YLH fail, KS is loaded third; if
                // KS also fails, only its error reaches the caller.
                if (slotItems.size() > 1) {
                    slotItems.remove(0);
                    // Passing this keeps the same fallback chain going for each remaining item.
                    loadSplashAd(context, container, slotItems.get(0), this);
                } else {
                    listener.onError(code, message);
                }
            }

            @Override
            public void adsRewards() {
                listener.adsRewards();
            }

            @Override
            public void onAdClose() {
                listener.onAdClose();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }
        });
    }

    /**
     * 获取开屏广告
     *
     * @param activity
     * @param slotItem
     */
    private void loadSplashAd(Activity activity, ViewGroup container, AdsResultSlotItem slotItem, OnAdResultListener listener) {
        // Dispatches on the item's platform code; an unknown code closes instead of raising an
        // error, so the fallback stops there and the caller sees onAdClose.
        try {
            if (AD_PLATEFORM_CSJ.equals(slotItem.getAdf())) {
                ZszmCSJAdNativeWrapper.getInstance().loadSplashAd(activity, container, slotItem, listener);
            } else if (AD_PLATEFORM_YLH.equals(slotItem.getAdf())) {
                ZszmYLHAdNativeWrapper.getInstance().loadSplashAd(activity, container, slotItem, listener);
            } else if (AD_PLATEFORM_KS.equals(slotItem.getAdf())) {
                ZszmKSAdNativeWrapper.getInstance().loadSplashAd(activity, container, slotItem, listener);
            } else if (AD_PLATEFORM_TPO.equals(slotItem.getAdf())) {
                ZszmTaKuAdNativeWrapper.getInstance().loadSplashAd(activity, container, slotItem, listener);
            } else {
                listener.onAdClose();
            }
        } catch (Exception e) {
            // Exceptions thrown at once by a platform call become onError with code 0, which lets
            // the aggregation listener fall back to the next item.
            listener.onError(0, e.getMessage());
        }
    }


    /**
     * 聚合平台获取激励视频广告
     *
     * @param adsResultSlot
     * @param listener
     */
    public void showAggregationLoadRewardVideoAd(Activity context, AdsResultSlot adsResultSlot, OnAdResultListener listener) {
        // The same empty-slot rule as the splash flow: the caller gets a close rather than an
        // error.
        if (adsResultSlot == null || adsResultSlot.getSlotItems() == null || adsResultSlot.getSlotItems().isEmpty()) {
            listener.onAdClose();
            return;
        }
        List<AdsResultSlotItem> slotItems = adsResultSlot.getSlotItems();
        // slotItem stays the first item of this call, and its ant value sets the delay before the
        // follow-up ad even when a later item was the one shown.
        AdsResultSlotItem slotItem = slotItems.get(0);
        loadRewardVideoAd(context, slotItem, new OnAdResultListener() {

            @Override
            public void onAdLoadFinish(AdsResultSlotItem item) {
                listener.onAdLoadFinish(item);
            }

            @Override
            public void onError(int code, String message) {
                // Error fallback works as in the splash flow: drop the head and retry with this
                // listener until one item is left.
                if (slotItems.size() > 1) {
                    slotItems.remove(0);
                    loadRewardVideoAd(context, slotItems.get(0), this);
                } else {
                    listener.onError(code, message);
                }
            }

            @Override
            public void adsRewards() {
                listener.adsRewards();
            }

            @Override
            public void onAdClose() {
                // After a close with items left, the head is removed and the rest are shown as a
                // new aggregation after ant seconds. For [A with ant 5, B], closing A waits 5000
                // ms and then loads B; closing B leaves one item, so the caller's onAdClose fires.
                if (slotItems.size() > 1) {
                    slotItems.remove(0);
                    // The new slot wraps the same list object, so the recursive call keeps
                    // removing from it.
                    AdsResultSlot remainingSlot = new AdsResultSlot(slotItems);
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        // The follow-up listener forwards only errors and closes; load, show and
                        // reward events of the chained ads do not reach the caller.
                        showAggregationLoadRewardVideoAd(context, remainingSlot, new OnAdResultListener() {
                            @Override
                            public void onAdLoadFinish(AdsResultSlotItem item) {

                            }

                            @Override
                            public void onError(int code, String message) {
                                listener.onError(code, message);
                            }

                            @Override
                            public void adsRewards() {
                            }

                            @Override
                            public void onAdClose() {
                                listener.onAdClose();
                            }

                            @Override
                            public void onAdShow() {

                            }
                        });
                    }, slotItem.getAnt() * 1000);
                } else {
                    // Closing the last remaining item ends the chain for the caller.
                    listener.onAdClose();
                }
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }
        });
    }

    /**
     * 获取激励视频广告
     *
     * @param activity
     * @param slotItem
     * @param listener
     */
    private void loadRewardVideoAd(Activity activity, AdsResultSlotItem slotItem, OnAdResultListener listener) {
        // Same platform dispatch as for splash ads; an unknown code reports a close, and a thrown
        // exception reports error code 0.
        try {
            if (AD_PLATEFORM_CSJ.equals(slotItem.getAdf())) {
                ZszmCSJAdNativeWrapper.getInstance().loadRewardVideoAd(activity, slotItem, listener);
            } else if (AD_PLATEFORM_YLH.equals(slotItem.getAdf())) {
                ZszmYLHAdNativeWrapper.getInstance().loadRewardVideoAd(activity, slotItem, listener);
            } else if (AD_PLATEFORM_KS.equals(slotItem.getAdf())) {
                ZszmKSAdNativeWrapper.getInstance().loadRewardVideoAd(activity, slotItem, listener);
            } else if (AD_PLATEFORM_TPO.equals(slotItem.getAdf())) {
                ZszmTaKuAdNativeWrapper.getInstance().loadRewardVideoAd(activity, slotItem, listener);
            } else {
                listener.onAdClose();
            }
        } catch (Exception e) {
            listener.onError(0, e.getMessage());
        }
    }

    /**
     * 聚合平台获取插屏广告
     *
     * @param adsResultSlot
     * @param listener
     */
    public void showAggregationLoadInterstitialAd(Activity context, AdsResultSlot adsResultSlot, OnAdResultListener listener) {
        // An empty or missing slot is reported as a close, as in the other two flows.
        if (adsResultSlot == null || adsResultSlot.getSlotItems() == null || adsResultSlot.getSlotItems().isEmpty()) {
            listener.onAdClose();
            return;
        }
        List<AdsResultSlotItem> slotItems = adsResultSlot.getSlotItems();
        AdsResultSlotItem slotItem = slotItems.get(0);
        loadInterstitialAd(context, slotItem, new OnAdResultListener() {
            @Override
            public void onAdLoadFinish(AdsResultSlotItem item) {
                listener.onAdLoadFinish(item);
            }

            @Override
            public void onError(int code, String message) {
                // On an error, the head item is dropped and the next one is tried with this same
                // listener.
                if (slotItems.size() > 1) {
                    slotItems.remove(0);
                    loadInterstitialAd(context, slotItems.get(0), this);
                } else {
                    listener.onError(code, message);
                }
            }

            @Override
            public void adsRewards() {
                listener.adsRewards();
            }

            @Override
            public void onAdClose() {
                // The close is forwarded at once; unlike the reward flow, this flow starts its
                // chained ad from onAdShow instead.
                listener.onAdClose();
            }

            @Override
            public void onAdShow() {
                // Once an ad shows and items remain, the head is removed and the next interstitial
                // is scheduled ant seconds later, so an ant of 10 gives 10000 ms. Its listener
                // drops every callback, so the caller hears nothing about chained ads.
                if (slotItems.size() > 1) {
                    slotItems.remove(0);
                    AdsResultSlot remainingSlot = new AdsResultSlot(slotItems);
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        showAggregationLoadInterstitialAd(context, remainingSlot, new OnAdResultListener() {
                            @Override
                            public void onAdLoadFinish(AdsResultSlotItem item) {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }

                            @Override
                            public void adsRewards() {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onAdShow() {
                            }
                        });
                    }, slotItem.getAnt() * 1000);
                }
                // The caller's onAdShow runs after the scheduling step, whether or not a follow-up
                // ad was queued.
                listener.onAdShow();
            }
        });
    }

    /**
     * 获取插屏广告
     *
     * @param activity
     * @param slotItem
     * @param listener
     */
    private void loadInterstitialAd(Activity activity, AdsResultSlotItem slotItem, OnAdResultListener listener) {
        // Same platform dispatch as the other loaders; an unknown code reports a close, and a
        // thrown exception becomes error code 0, which triggers the fallback.
        try {
            if (AD_PLATEFORM_CSJ.equals(slotItem.getAdf())) {
                ZszmCSJAdNativeWrapper.getInstance().loadInterstitialAd(activity, slotItem, listener);
            } else if (AD_PLATEFORM_YLH.equals(slotItem.getAdf())) {
                ZszmYLHAdNativeWrapper.getInstance().loadInterstitialAd(activity, slotItem, listener);
            } else if (AD_PLATEFORM_KS.equals(slotItem.getAdf())) {
                ZszmKSAdNativeWrapper.getInstance().loadInterstitialAd(activity, slotItem, listener);
            } else if (AD_PLATEFORM_TPO.equals(slotItem.getAdf())) {
                ZszmTaKuAdNativeWrapper.getInstance().loadInterstitialAd(activity, slotItem, listener);
            } else {
                listener.onAdClose();
            }
        } catch (Exception e) {
            listener.onError(0, e.getMessage());
        }
    }
}
