/*
 * Drives the AnyThink ATSDK ad library through one shared instance. init starts the SDK
 * synchronously and reports the outcome at once. Each load method builds an AnyThink ad object for
 * the slot's getAdc id, stores it in a field, calls load, and shows the ad from the loaded
 * callback. Results go to OnAdResultListener, and events are uploaded through
 * ZszmAdNativeWrapper.uploadAdData tagged "TPO"; the request event is sent right after load is
 * called, before any outcome. Each ad field is set to null on load failure and on close, and the
 * callbacks read the field rather than a captured local.
 */
package com.milaVo.TaKu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.AdsUtils;
import com.milaVo.OnAdInitListener;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

import java.util.HashMap;
import java.util.Map;

public class ZszmTaKuAdNativeWrapper {


    private static ZszmTaKuAdNativeWrapper mAdWrapper;
    private String adAppId;

    /**
     * 激励
     */
    private ATRewardVideoAd mRewardVideoAd;


    /**
     * 开屏
     **/
    private ATSplashAd splashAd;

    /**
     * 插屏
     **/
    private ATInterstitial interstitialAd;

    private ZszmTaKuAdNativeWrapper() {
    }

    /**
     * Same double-checked lazy creation as the KS wrapper: the second check, made under the class
     * lock, keeps two racing threads from each building an instance.
     */
    public static ZszmTaKuAdNativeWrapper getInstance() {
        if (mAdWrapper == null) {
            synchronized (ZszmTaKuAdNativeWrapper.class) {
                if (mAdWrapper == null) {
                    mAdWrapper = new ZszmTaKuAdNativeWrapper();
                }
            }
        }
        return mAdWrapper;
    }


    /**
     * 初始化广告
     */
    public void init(Context applicationContext, String adAppId, String adAppKey, final OnAdInitListener onAdInitListener) {
        // Success here means only that neither init nor start threw. true is reported as soon as
        // both return, with no SDK callback involved.
        this.adAppId = adAppId;
        try {
            ATSDK.init(applicationContext, adAppId, adAppKey);
            ATSDK.start();
            onAdInitListener.initResult(true);
        } catch (Exception e) {
            onAdInitListener.initResult(false);
        }
    }


    /**
     * 0. 加载激励视频
     */
    public void loadRewardVideoAd(final Activity activity, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener onAdResultListener) {


        // getAdc is passed straight through as a string placement id, with no parsing and no empty
        // check.
        mRewardVideoAd = new ATRewardVideoAd(activity, adsResultSlotItem.getAdc());
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                onAdResultListener.onAdLoadFinish(adsResultSlotItem);
                // The loaded callback reads the shared field. It shows the ad only while the field
                // is non-null and isAdReady; otherwise it reports and uploads error code 0.
                if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
                    mRewardVideoAd.show(activity);
                } else {
                    onAdResultListener.onError(0, "获取广告不可用");
                    ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_ERROR_TYPE","TPO","获取广告不可用");
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                if (mRewardVideoAd != null) {
                    // The field is cleared on load failure, play failure and close, so it holds an
                    // ad only from this load until that load ends.
                    mRewardVideoAd = null;
                }
                // The caller always receives code 0, with the SDK code and description joined by a
                // space in the message. The upload uses the platform message in place of the
                // description.
                onAdResultListener.onError(0, adError.getCode() + " " + adError.getDesc());
                ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_ERROR_TYPE","TPO",adError.getCode() + " " + adError.getPlatformMSG());
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                if (mRewardVideoAd != null) {
                    mRewardVideoAd = null;
                }
                onAdResultListener.onError(0, adError.getCode() + " " + adError.getDesc());
                ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_ERROR_TYPE","TPO",adError.getCode() + " " + adError.getPlatformMSG());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                onAdResultListener.onAdShow();

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                if (mRewardVideoAd != null) {
                    mRewardVideoAd = null;
                }
                onAdResultListener.onAdClose();
                ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_CLOSE_TYPE","TPO",null);
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                onAdResultListener.adsRewards();
                ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_REWARD_TYPE","TPO",null);
            }
        });
        // Screen width and height in pixels are given to the ad as local extras, under key_width
        // and key_height, before load runs.
        Map<String, Object> localMap = new HashMap<String, Object>();
        localMap.put("key_width", AdsUtils.getScreenWidthInPx(activity));
        localMap.put("key_height", AdsUtils.getScreenHeightInPx(activity));
        mRewardVideoAd.setLocalExtra(localMap);
        mRewardVideoAd.load();
        // The request event is uploaded as soon as load is called, so it is logged even for loads
        // that later fail.
        ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_REQUEST_TYPE","TPO",null);
    }


    /**
     * 1. 加载开屏广告
     */
    public void loadSplashAd(final Activity activity, final ViewGroup container, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener onAdResultListener) {

        // The ad is assigned to the field only after the constructor returns. The callbacks read
        // splashAd, so they rely on that assignment having happened before they run. The final
        // argument, 5000, sets the timeout behind onAdLoadTimeout and the isTimeout flag.
        splashAd = new ATSplashAd(activity, adsResultSlotItem.getAdc(), new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                onAdResultListener.onAdLoadFinish(adsResultSlotItem);
                // There are three outcomes. A ready ad that arrived in time is shown in the
                // container. An ad that is not ready but arrived in time is reported as error code
                // 0. A late load is neither shown nor reported as an error here.
                if (splashAd.isAdReady() && !isTimeout) {
                    splashAd.show(activity, container);
                } else if (!isTimeout) { // a timeout was told by onAdLoadTimeout
                    onAdResultListener.onError(0, "获取广告不可用");
                    ZszmAdNativeWrapper.getInstance().uploadAdData("KP","EVENT_AD_ERROR_TYPE","TPO","获取广告不可用");
                }
            }

            @Override
            public void onAdLoadTimeout() {
                onAdResultListener.onError(0, "广告加载超时");
                ZszmAdNativeWrapper.getInstance().uploadAdData("KP","EVENT_AD_ERROR_TYPE","TPO","广告加载超时");
            }

            @Override
            public void onNoAdError(AdError adError) {
                // Cleared on a no-fill error, matching the other load paths.
                if (splashAd != null) {
                    splashAd = null;
                }
                onAdResultListener.onError(0, adError.getCode() + " " + adError.getDesc());
                ZszmAdNativeWrapper.getInstance().uploadAdData("KP","EVENT_AD_ERROR_TYPE","TPO",adError.getCode() + " " + adError.getPlatformMSG());
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                onAdResultListener.onAdShow();
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                // The container is emptied only while the field is still set. removeAllViews
                // clears every child of the container, not only the ad.
                if (splashAd != null) {
                    container.removeAllViews();
                    splashAd = null;
                }
                onAdResultListener.onAdClose();
                ZszmAdNativeWrapper.getInstance().uploadAdData("KP","EVENT_AD_CLOSE_TYPE","TPO",null);

            }
        }, 5000);


        Map<String, Object> localMap = new HashMap<String, Object>();
        localMap.put("key_width", AdsUtils.getScreenWidthInPx(activity));
        localMap.put("key_height", AdsUtils.getScreenHeightInPx(activity));
        // Same screen-size extras as the reward path, set before loadAd.
        splashAd.setLocalExtra(localMap);
        splashAd.loadAd();
        ZszmAdNativeWrapper.getInstance().uploadAdData("KP","EVENT_AD_REQUEST_TYPE","TPO",null);
    }


    /**
     * 2. 加载插屏广告
     */
    public void loadInterstitialAd(final Activity activity, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener onAdResultListener) {
        interstitialAd = new ATInterstitial(activity, adsResultSlotItem.getAdc());
        // The listener is set before load, so the loaded callback can show the ad at once.
        interstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                onAdResultListener.onAdLoadFinish(adsResultSlotItem);
                // isAdReady is read from the field. The field is cleared only by the fail and
                // close callbacks, not before this loaded callback.
                if (interstitialAd.isAdReady()) {
                    interstitialAd.show(activity);
                } else {
                    onAdResultListener.onError(0, "获取广告不可用");
                    ZszmAdNativeWrapper.getInstance().uploadAdData("CP","EVENT_AD_ERROR_TYPE","TPO","获取广告不可用");
                }

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (interstitialAd != null) {
                    // Cleared on load failure so that the field holds an ad only while a load or
                    // show is in progress.
                    interstitialAd = null;
                }
                onAdResultListener.onError(0, adError.getCode() + " " + adError.getDesc());
                ZszmAdNativeWrapper.getInstance().uploadAdData("CP","EVENT_AD_ERROR_TYPE","TPO",adError.getCode() + " " + adError.getPlatformMSG());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                onAdResultListener.onAdShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (interstitialAd != null) {
                    interstitialAd = null;
                }
                onAdResultListener.onAdClose();
                ZszmAdNativeWrapper.getInstance().uploadAdData("CP","EVENT_AD_CLOSE_TYPE","TPO",null);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }
        });
        interstitialAd.load();
        // As in the other methods here, the request upload follows load directly and is logged
        // regardless of the outcome.
        ZszmAdNativeWrapper.getInstance().uploadAdData("CP","EVENT_AD_REQUEST_TYPE","TPO",null);
    }


}
