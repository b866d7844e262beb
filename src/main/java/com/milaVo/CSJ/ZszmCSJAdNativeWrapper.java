/*
 * Wraps the TTAdSdk ad library so the app can load and show splash, rewarded video and full-screen
 * video ads through its own OnAdResultListener callbacks. Callers use the single shared instance,
 * call init first, and wait for a true initResult before loading any ad. Each load method builds
 * an AdSlot sized to the real screen. It then reacts to the SDK's load, cache or render callbacks.
 * For rewarded and full-screen video, the ad is shown as soon as it is cached and ready; a splash
 * ad is shown once it has rendered. The most recent ad of each format is kept in a field so that
 * later close or error callbacks can destroy it. Each outcome is also sent to
 * ZszmAdNativeWrapper.uploadAdData with a format tag, an event type and "CSJ".
 */
package com.milaVo.CSJ;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdInitListener;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

public class ZszmCSJAdNativeWrapper {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static ZszmCSJAdNativeWrapper mAdWrapper = null;
    /**
     * Holds the last rewarded ad delivered by the SDK. The reward callbacks read it again later,
     * so a newer load replaces the ad whose listener is still live.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Holds the last full-screen video ad. Unlike the reward field, it is not reset before a new
     * load, so an error callback may destroy the ad from a previous load.
     */
    private TTFullScreenVideoAd unifiedInterstitialAD;
    /**
     * Set in onSplashLoadSuccess, and read in the close callback to find the splash view to remove
     * from the container.
     */
    private CSJSplashAd csjSplashAd;
    /**
     * Kept only after init so it can be passed to the SDK config builder.
     */
    private String adAppId;

    private ZszmCSJAdNativeWrapper() {

    }

    /**
     * The outer null check skips locking once the instance exists. The second check inside the
     * lock keeps two racing threads from each creating an instance.
     */
    public static ZszmCSJAdNativeWrapper getInstance() {
        if (null == mAdWrapper) {
            synchronized (ZszmCSJAdNativeWrapper.class) {
                if (null == mAdWrapper) {
                    mAdWrapper = new ZszmCSJAdNativeWrapper();
                }
            }
        }
        return mAdWrapper;
    }

    /**
     * The result arrives asynchronously through TTAdSdk.start's callback. A failure code and
     * message from the SDK are dropped, so the listener only ever receives true or false.
     */
    public void init(Context context, String adAppId, OnAdInitListener onAdInitListener) {
        this.adAppId = adAppId;
        try {
            // Mediation is turned on here. The load methods depend on this, because they call
            // getMediationManager on the ads they receive.
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(this.adAppId)
                    .debug(false)
                    .useMediation(true)
                    .supportMultiProcess(false)
                    .build());

            //启动SDK
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    onAdInitListener.initResult(true);
                }
                @Override
                public void fail(int code, String msg) {
                    onAdInitListener.initResult(false);
                }
            });
        }catch (Exception e) {
            // An exception thrown by either init or start is turned into a plain false result, so
            // the caller still gets a callback.
            onAdInitListener.initResult(false);
        }
    }

    /**
     * getRealMetrics gives the full physical display size, without subtracting system bars. The ad
     * slots below are therefore sized to the whole screen.
     */
    public static int getRealHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getRealWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Returns a fresh DisplayMetrics filled with the real size, so px2dip can read the density.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Converts pixels to dp by dividing by density and rounding to the nearest whole number. For
     * example, 1080 px at density 3.0 gives 360 + 0.5 = 360.5, which truncates to 360, and 1081 px
     * gives 360.83 + 0.5, which truncates to 360.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = getDisplayMetrics(context).density;
        // Guards against dividing by zero or a negative density. In that case the pixel value
        // passes through unchanged, apart from rounding.
        if (scale <= 0.0f) {
            scale = 1.0f;
        }
        // Adding 0.5 before the int cast rounds to the nearest value only for non-negative pixel
        // values.
        return (int) ((pxValue / scale) + 0.5f);
    }

    /**
     * Sequence: load success stores the ad and reports load finish; render success attaches the
     * show and close listener and places the splash view in the container. The container must
     * already be attached to the Activity's layout.
     */
    public void loadSplashAd(final Activity context, final ViewGroup container, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener onAdResultListener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The accepted size is given twice: in dp for template views and in raw pixels for images,
        // both taken from the real screen size.
        mTTAdNative.loadSplashAd(new AdSlot.Builder()
                .setCodeId(adsResultSlotItem.getAdc())   //广告位id
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setExpressViewAcceptedSize(px2dip(context, getRealWidth(context)), px2dip(context, getRealHeight(context))) //期望view的宽高，单位dp
                .setImageAcceptedSize(getRealWidth(context), getRealHeight(context)) //期望图片的宽高，单位像素
                .build(), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Storing the ad here is what lets onSplashAdClose find the view to remove.
                csjSplashAd = ad;
                onAdResultListener.onAdLoadFinish(adsResultSlotItem);
                ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_REQUEST_TYPE", "CSJ", null);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // The error is reported first, then uploaded with detail "code:msg". For example,
                // code 4000 with message "timeout" becomes "4000:timeout".
                onAdResultListener.onError(error.getCode(), error.getMsg());

                ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_ERROR_TYPE", "CSJ", "" + error.getCode() + ":" + error.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The listener is attached before showSplashView, so the show callback is not
                // missed.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        onAdResultListener.onAdShow();
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {

                        // On close, the mediation resources are released and the splash view is
                        // detached from the caller's container before onAdClose fires. The caller
                        // can then reuse the container.
                        if (csjSplashAd != null) {
                            csjSplashAd.getMediationManager().destroy();
                            View view = ZszmCSJAdNativeWrapper.this.csjSplashAd.getSplashView();
                            container.removeView(view);
                        }
                        onAdResultListener.onAdClose();

                        ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_CLOSE_TYPE", "CSJ", null);
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    }
                });
                // Showing happens only after a successful render. A load success alone never puts
                // anything on screen.
                ad.showSplashView(container);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A failed render still releases the ad's mediation manager. No analytics event is
                // uploaded on this path.
                if (ad != null) {
                    ad.getMediationManager().destroy();
                }
                onAdResultListener.onError(error.getCode(), error.getMsg());
            }
        }, 3500);
    }

    /**
     * 使view从父容器中移除
     *
     * @param view {@link View}
     */
    public static void removeFromParent(View view) {
        // Does nothing when the view is null, or when its parent is not a ViewGroup (for example,
        // when it is detached).
        if (view != null) {
            ViewParent vp = view.getParent();
            if (vp instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }
        }
    }

    public void loadRewardVideoAd(final Activity context, final AdsResultSlotItem adsResultSlotItem, OnAdResultListener onAdResultListener) {
        // Cleared before loading so that onError does not destroy an ad from an earlier request.
        rewardVideoAd = null;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(adsResultSlotItem.getAdc())   //广告位id
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(1)
                .setExpressViewAcceptedSize(px2dip(context, getRealWidth(context)), px2dip(context, getRealHeight(context))) //期望模板广告view的size,单位dp
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {

                // If the error arrives before any ad is assigned, the field is null and only the
                // listener and upload run.
                if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
                    rewardVideoAd.getMediationManager().destroy();
                }
                onAdResultListener.onError(code, msg);

                ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_ERROR_TYPE", "CSJ", "" + code + ":" + msg);
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                // Load finish is reported here, but showing waits for the cached callback below.
                rewardVideoAd = ad;
                onAdResultListener.onAdLoadFinish(adsResultSlotItem);
                ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_REQUEST_TYPE", "CSJ", null);
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The field is overwritten with the cached ad. The close and error handlers act on
                // this field, not on the ad parameter.
                rewardVideoAd = ad;
                // If mediation reports the ad is not ready, nothing is shown. The caller instead
                // gets error code 0 with a fixed message, and the same message is uploaded.
                if (ad.getMediationManager().isReady()) {
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            onAdResultListener.onAdShow();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {

                            if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
                                rewardVideoAd.getMediationManager().destroy();
                            }
                            onAdResultListener.onAdClose();

                            ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_CLOSE_TYPE", "CSJ", null);
                        }

                        @Override
                        public void onVideoError() {
                            if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
                                rewardVideoAd.getMediationManager().destroy();
                            }
                        }

                        @Override
                        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        }

                        @Override
                        public void onSkippedVideo() {
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                            // The reward and its upload only happen when the SDK marks the reward
                            // as valid. An invalid arrival produces no callback.
                            if (isRewardValid) {
                                onAdResultListener.adsRewards();

                                ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_REWARD_TYPE", "CSJ", null);
                            }
                        }
                    });
                    // The Activity passed to the load method is the one used to display the video,
                    // so it must still be alive when caching finishes.
                    rewardVideoAd.showRewardVideoAd(context);
                } else {
                    onAdResultListener.onError(0, "获取广告不可用");
                    ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_ERROR_TYPE", "CSJ", "获取广告不可用");
                }
            }
        });
    }

    public void loadInterstitialAd(final Activity context, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener onAdResultListener) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Besides the same real-screen dp size, this slot sets a mediation config that mutes the
        // ad at volume 0.7 and turns off bid notification.
        mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(adsResultSlotItem.getAdc())   //广告位id
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(1)
                .setExpressViewAcceptedSize(px2dip(context, getRealWidth(context)), px2dip(context, getRealHeight(context))) //期望模板广告view的size,单位dp
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(false).build()) //聚合的配置项
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {

                if (unifiedInterstitialAD != null && unifiedInterstitialAD.getMediationManager() != null) {
                    unifiedInterstitialAD.getMediationManager().destroy();
                }
                onAdResultListener.onError(code, msg);

                ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_ERROR_TYPE", "CSJ", "" + code + ":" + msg);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Load finish is reported and uploaded under the "CP" tag. Display waits for
                // onFullScreenVideoCached.
                unifiedInterstitialAD = ad;
                onAdResultListener.onAdLoadFinish(adsResultSlotItem);
                ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_REQUEST_TYPE", "CSJ", null);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                unifiedInterstitialAD = ad;
                // This is the same readiness gate as the rewarded flow. A cached ad that is not
                // ready is reported as error 0 and never shown.
                if (ad.getMediationManager().isReady()) {

                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            onAdResultListener.onAdShow();
                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {

                            if (unifiedInterstitialAD != null && unifiedInterstitialAD.getMediationManager() != null) {
                                unifiedInterstitialAD.getMediationManager().destroy();
                            }
                            onAdResultListener.onAdClose();
                            ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_CLOSE_TYPE", "CSJ", null);
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onSkippedVideo() {
                        }
                    });
                    // Shown through the field just assigned from ad, so the close handler destroys
                    // this same instance unless a later load overwrites the field first.
                    unifiedInterstitialAD.showFullScreenVideoAd(context);
                } else {
                    onAdResultListener.onError(0, "获取广告不可用");
                    ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_ERROR_TYPE", "CSJ", "获取广告不可用");
                }
            }
        });
    }
}
