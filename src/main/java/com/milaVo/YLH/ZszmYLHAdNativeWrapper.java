/*
 * Wraps the ad SDK for three formats (splash, reward video and interstitial), each of which is
 * loaded and then shown automatically once ready. A process-wide singleton holds the app id and
 * one field per format for the current ad object; each load call overwrites that field, and the
 * listener callbacks clear it on close, error or an unusable load. Every load call reports
 * request, error, close and reward events through ZszmAdNativeWrapper.uploadAdData, tagged with a
 * format code ("JL", "KP" or "CP") and "YLH", and forwards outcomes to the caller's
 * OnAdResultListener.
 */
package com.milaVo.YLH;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdInitListener;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通（优量汇）广告：开屏、激励、插屏
 */
public class ZszmYLHAdNativeWrapper {

    /**
     * Lazily created shared instance, assigned only inside getInstance.
     */
    static private ZszmYLHAdNativeWrapper mAdWrapper = null;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private ZszmYLHAdNativeWrapper() {
    }

    /**
     * Stored by init; nothing else in this class reads it.
     */
    private String adAppId;
    /**
     * The reward callbacks read this field rather than a local, so they act on whichever ad the
     * latest loadRewardVideoAd stored.
     */
    private RewardVideoAD rewardVideoAd;
    private SplashAD splashAD;
    private UnifiedInterstitialAD unifiedInterstitialAD;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    static public ZszmYLHAdNativeWrapper getInstance() {
        if (mAdWrapper == null) {
            synchronized (ZszmYLHAdNativeWrapper.class) {
                if (mAdWrapper == null) {
                    mAdWrapper = new ZszmYLHAdNativeWrapper();
                }
            }
        }
        return mAdWrapper;
    }

    /**
     * Applies global SDK settings, registers the app id, then starts the SDK asynchronously. The
     * listener gets true from onStartSuccess, and false from onStartFailed or when any step inside
     * the try throws.
     */
    public void init(Context context ,String adAppId, OnAdInitListener listener) {
        this.adAppId = adAppId;
        try {
            // Raw HashMap handed to GlobalSetting.setConvOptimizeInfo, holding a single entry set
            // to false.
            HashMap cusMap = new HashMap();
            cusMap.put("hieib", false);
            GlobalSetting.setConvOptimizeInfo(cusMap);
            GlobalSetting.setEnableCollectAppInstallStatus(false);
            // initWithoutStart only registers the app id; the start call below performs the
            // asynchronous launch whose outcome reaches the listener.
            GDTAdSdk.initWithoutStart(context, adAppId);
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override public void onStartSuccess() {
                    listener.initResult(true);
                }

                @Override public void onStartFailed(Exception e) {
                    listener.initResult(false);
                }
            });
        } catch (Exception ex) {
            listener.initResult(false);
        }
    }

    /**
     * Creates a reward ad for the slot id from getAdc(), starts loading and logs a request event.
     * Display happens inside onADLoad, so the caller sees onAdLoadFinish, then onAdShow,
     * adsRewards and onAdClose, or onError instead.
     */
    public void loadRewardVideoAd(final Activity activity, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener listener) {
        rewardVideoAd = new RewardVideoAD(activity, adsResultSlotItem.getAdc(), new RewardVideoADListener() {
            @Override public void onADLoad() {
                listener.onAdLoadFinish(adsResultSlotItem);
                // onAdLoadFinish has already fired by this point; an ad that was already shown or
                // is no longer valid is dropped, and the caller then gets error code 0 with the
                // unusable-ad message.
                if(!rewardVideoAd.hasShown() && rewardVideoAd.isValid()){
                    rewardVideoAd.showAD();
                } else {
                    rewardVideoAd = null;
                    listener.onError(0, "获取广告不可用");
                    ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_ERROR_TYPE", "YLH", "获取广告不可用");
                }
            }

            @Override public void onVideoCached() {
            }

            @Override public void onADShow() {
                listener.onAdShow();
            }

            @Override public void onADExpose() {
            }

            // The reward map is ignored; only the event is forwarded and logged.
            @Override public void onReward(Map<String, Object> map) {
                listener.adsRewards();
                ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_REWARD_TYPE", "YLH", null);
            }

            @Override public void onADClick() {
            }

            @Override public void onVideoComplete() {
            }

            // Drops the finished ad before notifying, then logs the close.
            @Override public void onADClose() {
                if(null != rewardVideoAd){
                    rewardVideoAd = null;
                }
                listener.onAdClose();
                ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_CLOSE_TYPE", "YLH", null);
            }

            // Clears the current ad and passes the SDK's code and message through; the uploaded
            // text joins them as "code:message", e.g. 5004 and "no ad" become "5004:no ad".
            @Override public void onError(AdError adError) {
                if(null != rewardVideoAd){
                    rewardVideoAd = null;
                }
                listener.onError(adError.getErrorCode(), adError.getErrorMsg());
                ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_ERROR_TYPE", "YLH", adError.getErrorCode() + ":" + adError.getErrorMsg());
            }
        });
        // Loading starts only after the field is assigned, because the callbacks dereference
        // rewardVideoAd.
        rewardVideoAd.loadAD();
        ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_REQUEST_TYPE", "YLH", null);
    }

    /**
     * Fetches a full-screen splash ad for the slot and shows it inside container once it is
     * loaded; closing empties the container.
     */
    public void loadSplashAd(final Activity activity, final ViewGroup container, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener listener) {
        /**
         * 拉取開機畫面廣告
         */
        splashAD = new SplashAD(activity, adsResultSlotItem.getAdc(), new SplashADListener() {
            @Override
            public void onADPresent() {
            }
            @Override
            public void onADDismissed() {
                // Empties the container only while this splash is still the current one, but
                // always reports the close.
                if(null != splashAD){
                    container.removeAllViews();
                    splashAD = null;
                }
                listener.onAdClose();
                ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_CLOSE_TYPE", "YLH", null);
            }

            @Override
            public void onNoAD(AdError adError) {
                if(null != splashAD){
                    splashAD = null;
                }
                listener.onError(adError.getErrorCode(), adError.getErrorMsg());
                ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_ERROR_TYPE", "YLH", adError.getErrorCode() + ":" + adError.getErrorMsg());
            }

            // expirTime is compared with SystemClock.elapsedRealtime, the same boot-relative
            // clock: with expirTime 500000 and now 490000 the ad is shown. Here onAdLoadFinish
            // comes after the show call, and the error path never reports it.
            @Override
            public void onADLoaded(long expirTime) {
                if (SystemClock.elapsedRealtime() < expirTime && splashAD.isValid()) {
                    splashAD.showFullScreenAd(container);
                    listener.onAdLoadFinish(adsResultSlotItem);
                } else {
                    splashAD = null;
                    listener.onError(0, "获取广告不可用");
                    ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_ERROR_TYPE", "YLH", "获取广告不可用");
                }
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADClicked() {
            }
        }, 0);
        // This call only fetches the ad; it is displayed later from onADLoaded through
        // showFullScreenAd.
        splashAD.fetchFullScreenAdOnly();
        ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_REQUEST_TYPE", "YLH", null);
    }

    /**
     * Interstitial flow: load, render, then show from onRenderSuccess. Each terminal path (no ad,
     * close or render failure) destroys the ad, nulls the field, notifies the caller and logs the
     * event.
     */
    public void loadInterstitialAd(final Activity activity, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener listener) {
        unifiedInterstitialAD = new UnifiedInterstitialAD(activity, adsResultSlotItem.getAdc(), new UnifiedInterstitialADListener() {
            @Override public void onADReceive() {

            }

            @Override public void onVideoCached() {}

            // Load failure: the SDK code and message go to the caller unchanged, and are logged as
            // "code:message".
            @Override public void onNoAD(AdError adError) {
                if(null != unifiedInterstitialAD){
                    unifiedInterstitialAD.destroy();
                    unifiedInterstitialAD = null;
                }
                listener.onError(adError.getErrorCode(), adError.getErrorMsg());
                ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_ERROR_TYPE", "YLH", adError.getErrorCode() + ":" + adError.getErrorMsg());
            }

            @Override public void onADOpened() {

            }

            @Override public void onADExposure() {

            }

            @Override public void onADLeftApplication() {

            }

            @Override public void onADClicked() {

            }

            // Destroys the closed ad before reporting the close, so the next load starts from a
            // fresh object.
            @Override public void onADClosed() {
                if(null != unifiedInterstitialAD){
                    unifiedInterstitialAD.destroy();
                    unifiedInterstitialAD = null;
                }
                listener.onAdClose();
                ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_CLOSE_TYPE", "YLH", null);
            }

            // onAdLoadFinish fires before the validity check, so for an invalid ad the caller sees
            // a load finish followed by onError. onAdShow is sent before show() is called.
            @Override public void onRenderSuccess() {
                listener.onAdLoadFinish(adsResultSlotItem);
                if(unifiedInterstitialAD.isValid()){
                    listener.onAdShow();
                    unifiedInterstitialAD.show();
                } else {
                    // Routes an invalid ad through the render-failure path, so it is destroyed and
                    // reported with error code 0.
                    onRenderFail();
                }
            }

            @Override public void onRenderFail() {
                if(null != unifiedInterstitialAD){
                    unifiedInterstitialAD.destroy();
                    unifiedInterstitialAD = null;
                }
                listener.onError(0, "获取广告不可用");
                ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_ERROR_TYPE", "YLH", "获取广告不可用");
            }
        });
        // Loading starts after the field is assigned, since the render callbacks read
        // unifiedInterstitialAD.
        unifiedInterstitialAD.loadAD();
        ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_REQUEST_TYPE", "YLH", null);
    }
}
