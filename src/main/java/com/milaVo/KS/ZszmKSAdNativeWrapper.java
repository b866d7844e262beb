/*
 * Drives the KsAdSDK ad library through one shared instance. init configures and starts the SDK
 * and reports a single boolean outcome through OnAdInitListener. Each load method turns the slot's
 * getAdc string into a long scene id, asks the SDK load manager for a splash, interstitial or
 * reward ad, and shows it as soon as it arrives. Results reach the caller through
 * OnAdResultListener, and request, close, error and reward events are uploaded through
 * ZszmAdNativeWrapper.uploadAdData tagged "KS". Apart from the singleton, the only mutable state
 * is adLoadingView, which links a splash load to the later removal of its view from the container.
 */
package com.milaVo.KS;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdInitListener;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

import java.util.List;

public class ZszmKSAdNativeWrapper {


    private static ZszmKSAdNativeWrapper mAdWrapper;
    private String adAppId;
    /**
     * Holds the splash view from the most recent splash load. It is a field so that the show-end
     * and skip callbacks can detach it from the container. Because the instance is shared, each
     * new splash load overwrites it.
     */
    private View adLoadingView;

    private ZszmKSAdNativeWrapper() {
    }

    /**
     * Double-checked creation. The outer check skips locking once the instance exists. The inner
     * check, done under the class lock, stops two threads that both saw null from each building an
     * instance.
     */
    public static ZszmKSAdNativeWrapper getInstance() {
        if (mAdWrapper == null) {
            synchronized (ZszmKSAdNativeWrapper.class) {
                if (mAdWrapper == null) {
                    mAdWrapper = new ZszmKSAdNativeWrapper();
                }
            }
        }
        return mAdWrapper;
    }


    /**
     * 初始化广告
     */
    public void init(Context applicationContext, String  adAppId,final OnAdInitListener onAdInitListener) {
        // Success is reported only from the start callback. An init failure, a start failure, or
        // any exception thrown by init or start each report false. The init success callback only
        // logs.
        this.adAppId = adAppId;
        try {
            KsAdSDK.init(applicationContext, new SdkConfig.Builder()
                    .appId(adAppId)
                    .debug(false)
                    .setInitCallback(new KsInitCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i("TAG", "init success time: ");
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            Log.i("TAG", "init fail code:" + code + "--msg:" + msg);
                            onAdInitListener.initResult(false);
                        }
                    })
                    .setStartCallback(new KsInitCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i("TAG", "start success");
                            onAdInitListener.initResult(true);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            Log.i("TAG", "start fail msg: " + msg);
                            onAdInitListener.initResult(false);
                        }
                    })
                    .build());
            // start is called right after init. Its outcome arrives through the start callback set
            // above, not as a return value.
            KsAdSDK.start();
        } catch (Exception e) {
            onAdInitListener.initResult(false);
        }


    }

    /**
     * 0. 加载开屏广告
     */
    public void loadSplashAd(final Activity activity, final ViewGroup container, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener onAdResultListener) {
        // An empty getAdc ends the call with error code 0 before any SDK work, so Long.parseLong
        // never receives it.
        if (ObjectUtils.isEmpty(adsResultSlotItem.getAdc())) {
            onAdResultListener.onError(0, "加载广告位为空");
            return;
        }
        SplashAdExtraData extraData = new SplashAdExtraData();
        // 设置动态加载是否需要摇一摇效果
        extraData.setDisableShakeStatus(true);

        // The slot id must be a decimal long string; for example, "12345" becomes scene id 12345L.
        // A non-numeric value makes parseLong throw NumberFormatException, which nothing here
        // catches.
        final KsScene scene = new KsScene.Builder(Long.parseLong(adsResultSlotItem.getAdc())) // Long型
                .setSplashExtraData(extraData)
                .build();

        // When getLoadManager returns null, no request is made and the else branch reports error
        // code 0.
        if (null != KsAdSDK.getLoadManager()) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    onAdResultListener.onError(code, msg);
                    // The uploaded detail is the code and message joined by a colon; for example,
                    // code 1 with message "no fill" uploads "1:no fill".
                    ZszmAdNativeWrapper.getInstance().uploadAdData("KP","EVENT_AD_ERROR_TYPE","KS",code+":"+msg);

                }

                @Override
                public void onRequestResult(int i) {

                }

                @Override
                public void onSplashScreenAdLoad(final KsSplashScreenAd ksSplashScreenAd) {

                    // The request event and onAdLoadFinish fire as soon as any ad object arrives,
                    // before it is checked. A caller can therefore receive onAdLoadFinish followed
                    // by onError for the same load.
                    ZszmAdNativeWrapper.getInstance().uploadAdData("KP","EVENT_AD_REQUEST_TYPE","KS",null);
                    onAdResultListener.onAdLoadFinish(adsResultSlotItem);
                    // Only a non-null ad that reports isAdEnable gets a view built. Any other
                    // result reaches the caller as error code 0.
                    if (ksSplashScreenAd != null && ksSplashScreenAd.isAdEnable()) {
                        // getView binds the splash view to this activity and listener. The
                        // listener's show, end and skip callbacks fire later, after the view has
                        // been added to the container below.
                        adLoadingView = ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdShowError(int code, String extra) {
                                onAdResultListener.onError(code, extra);
                            }

                            @Override
                            public void onAdShowStart() {
                                onAdResultListener.onAdShow();
                            }

                            @Override
                            public void onAdShowEnd() {
                                // Show end and skip share the same teardown: detach the stored
                                // view if there is one, report close to the caller, then upload a
                                // close event.
                                if (adLoadingView != null) {
                                    container.removeView(adLoadingView);
                                }
                                onAdResultListener.onAdClose();
                                ZszmAdNativeWrapper.getInstance().uploadAdData("KP","EVENT_AD_CLOSE_TYPE","KS",null);
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {
                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {
                            }

                            @Override
                            public void onDownloadTipsDialogCancel() {
                            }

                            @Override
                            public void onSkippedAd() {
                                if (adLoadingView != null) {
                                    container.removeView(adLoadingView);
                                }
                                onAdResultListener.onAdClose();
                                ZszmAdNativeWrapper.getInstance().uploadAdData("KP","EVENT_AD_CLOSE_TYPE","KS",null);
                            }
                        });
                        // The view is sized to fill the container before it is added. A null view
                        // from getView is reported as error code 0 instead.
                        if (adLoadingView != null) {
                            adLoadingView.setLayoutParams(new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            container.addView(adLoadingView);
                        } else {
                            onAdResultListener.onError(0, "获取广告显示View失败");
                        }
                    } else {
                        onAdResultListener.onError(0, "获取广告不可用");
                    }
                }
            });
        } else {
            onAdResultListener.onError(0, "获取广告不可用");
        }

    }

    /**
     * 1. 加载插屏广告
     */
    public void loadInterstitialAd(final Activity activity, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener onAdResultListener) {
        // Same empty-slot guard as the splash path, for the same reason: parseLong on the next
        // statement needs a non-empty id.
        if (ObjectUtils.isEmpty(adsResultSlotItem.getAdc())) {
            onAdResultListener.onError(0, "加载广告位为空");
            return;
        }
        final KsScene scene = new KsScene.Builder(Long.parseLong(adsResultSlotItem.getAdc())) // 此处传入正确的位Id
                .build();
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

                @Override
                public void onRequestResult(int adNumber) {
                    //请求广告结果的回调 ； adNumber: 请求到的广告数量

                }

                @Override
                public void onError(int code, String msg) {
                    //请求广告失败的回调
                    onAdResultListener.onError(code, msg);
                    // Same colon-joined code and message detail as the splash error upload.
                    ZszmAdNativeWrapper.getInstance().uploadAdData("CP","EVENT_AD_ERROR_TYPE","KS",code+":"+msg);
                }

                @Override
                public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                    // onAdLoadFinish fires before the empty-list check, so an empty fill is first
                    // reported as finished and then as an error.
                    onAdResultListener.onAdLoadFinish(adsResultSlotItem);
                    if (adList == null || adList.isEmpty()) {
                        //广告填充为空
                        onAdResultListener.onError(0, "未获取到合适广告");
                        return;
                    }
                    // 此处默认拿第一个
                    KsInterstitialAd ksInterstitialAd = adList.get(0);
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .build();
                    // The listener is attached before showInterstitialAd, so that the show and
                    // close events produced by that call reach the caller.
                    ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                            //广告展示的回调
                            onAdResultListener.onAdShow();

                        }

                        @Override
                        public void onAdClosed() {
                            //广告被关闭的回调
                            onAdResultListener.onAdClose();
                            ZszmAdNativeWrapper.getInstance().uploadAdData("CP","EVENT_AD_CLOSE_TYPE","KS",null);
                        }

                        @Override
                        public void onPageDismiss() {
                            //广告详情页关闭的回调
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // onError takes only one int, so the SDK's second integer is appended
                            // to the message text.
                            onAdResultListener.onError(code, "插屏广告播放出错 " + extra);
                        }

                        @Override
                        public void onSkippedAd() {
                            //跳过广告的回调
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            //视频播放结束的回调
                        }

                        @Override
                        public void onVideoPlayStart() {
                            //视频开始播放的回调
                        }
                    });
                    ksInterstitialAd.showInterstitialAd(activity, config);
                    // The request event is uploaded only after the show call. An empty list
                    // therefore uploads nothing, and an SDK error uploads only the error event.
                    ZszmAdNativeWrapper.getInstance().uploadAdData("CP","EVENT_AD_REQUEST_TYPE","KS",null);

                }
            });
        } else {
            onAdResultListener.onError(0, "获取广告不可用");
        }
    }

    /**
     * 2. 加载激励视频
     */
    public void loadRewardVideoAd(final Activity activity, final AdsResultSlotItem adsResultSlotItem, final OnAdResultListener onAdResultListener) {
        // Same empty-slot guard as the other two load methods, protecting the parseLong call
        // below.
        if (ObjectUtils.isEmpty(adsResultSlotItem.getAdc())) {
            onAdResultListener.onError(0, "加载广告位为空");
            return;
        }
        final KsScene scene = new KsScene.Builder(Long.parseLong(adsResultSlotItem.getAdc())).build(); // 此处传入正确的位Id

        if (null != KsAdSDK.getLoadManager()) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    //请求广告失败的回调
                    onAdResultListener.onError(code, msg);
                    ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_ERROR_TYPE","KS",code+":"+msg);
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                    // As on the other paths, onAdLoadFinish precedes any check of the list.
                    onAdResultListener.onAdLoadFinish(adsResultSlotItem);
                    if (adList == null || adList.isEmpty()) {
                        //广告填充为空
                        onAdResultListener.onError(0, "未获取到可用广告资源");
                        return;
                    }
                    // 展示第一个可用的广告
                    for (KsRewardVideoAd ad : adList) {
                        if (ad.isAdEnable()) {
                            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                                    .build();
                            ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    //视频激励的点击回调
                                }

                                @Override
                                public void onPageDismiss() {
                                    //广告详情页关闭的回调
                                    onAdResultListener.onAdClose();
                                    // This path reports close, and uploads the close event, when
                                    // the ad page is dismissed. None of the play callbacks report
                                    // close.
                                    ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_CLOSE_TYPE","KS",null);
                                }

                                @Override
                                public void onVideoPlayError(int code, int extra) {
                                    onAdResultListener.onError(code, "激励广告视频播放失败 " + extra);
                                }

                                @Override
                                public void onVideoPlayStart() {
                                    //视频开始播放的回调
                                    onAdResultListener.onAdShow();
                                }

                                @Override
                                public void onVideoPlayEnd() {
                                    //视频播放结束的回调
                                }

                                @Override
                                public void onVideoSkipToEnd(long duration) {
                                    //视频跳到几秒的回调
                                }

                                @Override
                                public void onRewardVerify() {
                                    // The reward is granted to the caller and uploaded only when
                                    // the SDK verifies it, not when the video finishes playing.
                                    onAdResultListener.adsRewards();
                                    ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_REWARD_TYPE","KS",null);

                                }

                                @Override
                                public void onRewardStepVerify(int type, int rewardTotal) {
                                    //分步骤验证激励的回调
                                }

                                @Override
                                public void onExtraRewardVerify(int extraRewardType) {
                                    //额外奖励验证的回调
                                }
                            });
                            ad.showRewardVideoAd(activity, config);
                            // As in the interstitial path, the request event is logged only once
                            // an ad has actually been handed to show.
                            ZszmAdNativeWrapper.getInstance().uploadAdData("JL","EVENT_AD_REQUEST_TYPE","KS",null);
                            return;
                        }
                    }
                    // Reached only when the list is non-empty but no entry is enabled.
                    onAdResultListener.onError(0, "未获取到可用广告资源");
                }

                @Override
                public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
                    //广告缓存成功后的回调

                }
            });
        } else {
            onAdResultListener.onError(0, "获取广告不可用");
        }
    }
}
