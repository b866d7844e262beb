/*
 * Shows a single ad on its own screen, then finishes and returns to whatever started it. onCreate
 * inflates the layout and calls initAdSplashSDK at once, with no loading bar, network check or
 * consent step. The ad choice matches SplashActivity's final step: splBase "JLY" loads the JL slot
 * as a reward video, "CPY" loads the CP slot as an interstitial, and any other value loads the KP
 * slot into adContainer. Disabled ads, a failed or empty load, a display error and an ad close
 * each call goToMain, which here only finishes the activity.
 */
package com.cyrorex.clock.UI.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.cyrorex.clock.Utils.ProgressBarController;
import com.cyrorex.clock.Utils.ZszmNMConst;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.cyrorex.clock.databinding.ActivitySplashLoadingBinding;
import com.garvera.GarveRaListener;
import com.milaVo.AdsResultSlot;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

/** 广告加载页 **/
public class SplashLoadingActivity extends Activity {

    /**
     * adContainer from this binding hosts the KP splash ad.
     */
    private ActivitySplashLoadingBinding binding;
    private ProgressBarController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivitySplashLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ad request starts during onCreate, before the activity is visible.
        initAdSplashSDK();
    }

    /**
     * Only finishes this activity, unlike SplashActivity's version, which opens MainActivity2.
     * Control returns to whatever is below it in the back stack.
     */
    public void goToMain(){
        finish();
    }

    /**
     * 加载开屏广告
     */
    private void initAdSplashSDK() {
        // With ads disabled the screen closes immediately.
        if (!ClockZsUtils.isAdEnable()) {
            goToMain();
            return;
        }
        // "JLY" selects the JL slot, shown as a reward video.
        if ("JLY".equals(ZszmNMConst.appConfigMap.get("splBase"))) {
            ZszmAdNativeWrapper.getInstance().loadingAdsSlot("JL", new GarveRaListener<AdsResultSlot>() {
                @Override
                public void onSuccess(AdsResultSlot adsResultSlot) {
                    // A null or empty slot list closes the screen without showing anything.
                    if (adsResultSlot != null && !adsResultSlot.getSlotItems().isEmpty()) {
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadRewardVideoAd(SplashLoadingActivity.this, adsResultSlot, new OnAdResultListener() {
                            @Override
                            public void onError(int i, String s) {
                                goToMain();

                            }

                            @Override
                            public void onAdLoadFinish(AdsResultSlotItem adsResultSlotItem) {

                            }

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClose() {
                                goToMain();
                            }

                            @Override
                            public void adsRewards() {

                            }
                        });
                    } else {
                        goToMain();
                    }
                }

                @Override
                public void onFail(String code, String message) {
                    goToMain();
                }
            });

        } else if ("CPY".equals(ZszmNMConst.appConfigMap.get("splBase"))) {
            // "CPY" selects the CP slot, shown as an interstitial without using the container
            // view.
            ZszmAdNativeWrapper.getInstance().loadingAdsSlot("CP", new GarveRaListener<AdsResultSlot>() {
                @Override
                public void onSuccess(AdsResultSlot adsResultSlot) {
                    if (adsResultSlot != null && !adsResultSlot.getSlotItems().isEmpty()) {
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadInterstitialAd(SplashLoadingActivity.this, adsResultSlot, new OnAdResultListener() {
                            @Override
                            public void onError(int i, String s) {
                                goToMain();
                            }

                            @Override
                            public void onAdLoadFinish(AdsResultSlotItem adsResultSlotItem) {

                            }

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClose() {
                                goToMain();
                            }

                            @Override
                            public void adsRewards() {

                            }
                        });
                    } else {
                        goToMain();
                    }
                }

                @Override
                public void onFail(String code, String message) {
                    goToMain();
                }
            });
        } else {
            // Any other splBase value, or none, falls back to the KP slot drawn into adContainer.
            ZszmAdNativeWrapper.getInstance().loadingAdsSlot("KP", new GarveRaListener<AdsResultSlot>() {
                @Override
                public void onSuccess(AdsResultSlot adsResultSlot) {
                    if (adsResultSlot != null && !adsResultSlot.getSlotItems().isEmpty()) {
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadSplashAd(SplashLoadingActivity.this, binding.adContainer, adsResultSlot, new OnAdResultListener() {
                            @Override
                            public void onError(int i, String s) {
                                // An error and a close both end the screen, so it does not outlive
                                // the ad.
                                goToMain();
                            }

                            @Override
                            public void onAdLoadFinish(AdsResultSlotItem adsResultSlotItem) {

                            }

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClose() {
                                goToMain();
                            }

                            @Override
                            public void adsRewards() {

                            }
                        });
                    } else {
                        goToMain();
                    }
                }

                @Override
                public void onFail(String code, String message) {
                    // A load failure also finishes the activity, so the screen does not stay open
                    // with nothing to show.
                    goToMain();
                }
            });
        }
    }
}
