/*
 * Gates a feature behind rewarded video ads and reports device events to a web service.
 * requestAdsFunc is the entry point. It calls the caller's callback at once when ads are off, no
 * ad slot comes back, or today is already unlocked. Otherwise the config value timeClockModel
 * picks a path that may first show a VIP prompt and then plays either one ad (NTwoMethodForOne) or
 * a run of adjlnum ads (NTwoMethod). The ad flows share the static fields isRewardsTips,
 * seeTotalCount, adjlnum and handlerADMS, so two flows running at once would overwrite each
 * other's counts. A finished multi-ad run stores today's date under lockAllString, which skips the
 * ads for the rest of that day.
 */
package com.cyrorex.clock.Utils.adsdt;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyrorex.clock.NetWork.Bean.UserInfoBean;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.UI.Activity.ApplyVipDialogActivity;
import com.cyrorex.clock.Utils.SDKInitCall;
import com.cyrorex.clock.Utils.ZszmNMConst;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.garvera.ZszmPropertiesUtils;
import com.garvera.GarveRa;
import com.garvera.GarveRaListener;
import com.garvera.common.ZszmToastUtils;
import com.garvera.commonView.ZszmLoadingDialog;
import com.garvera.webservice.CustomerWebService;
import com.milaVo.AdsResultSlot;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClockZsUtils {
    /**
     * Posts the delayed second showing of the ad tip toast. Every ad close or error clears all of
     * its pending messages. It is created when the class first loads and uses that thread's
     * looper.
     */
    static Handler handlerADMS = new Handler();
    /**
     * Set true by adsRewards and reset to false before each ad. onAdClose reads it to tell whether
     * the ad that just closed paid its reward.
     */
    static boolean isRewardsTips = false;
    /**
     * Count of rewarded ads in the current NTwoMethod run. It is reset to 0 when the run is
     * confirmed and whenever an ad closes without a reward.
     */
    static Integer seeTotalCount = 0;
    /**
     * Number of ads a multi-ad run needs. NTwoMethod reloads it from the config key adjlnum on
     * each call and uses 2 when the key is empty.
     */
    static int adjlnum = 2;

    /**
     * Sends content to the app data log endpoint. Both the result callbacks and any exception are
     * ignored, so the caller gets no sign of success or failure.
     */
    public static void logDevice(String content) {
        try {
            CustomerWebService.appDataLog(content, new GarveRaListener<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                }

                @Override
                public void onFail(String s, String s1) {
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Fetches the OAID through the callback, caches it in SharedPreferences under oaidStr, and
     * reports eventCode together with the OAID, device code, Android ID and user app id. Nothing
     * is sent when either the OAID or the device code is empty.
     */
    public static void spreadAppUpEvent(Context context, String eventCode) {
        try {
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    // When no user info is loaded this is null, and the report then carries a null
                    // user app id instead of failing.
                    UserInfoBean b = UserInfoManager.getInstance().GetUserInfo();
                    if (ObjectUtils.isNotEmpty(oaid)) {
                        SPUtils.getInstance().put("oaidStr", oaid);
                        if (ObjectUtils.isNotEmpty(GarveRa.getInstance().getAppProfile().getdDeviceCode())) {
                            CustomerWebService.spreadAppUpEvent(
                                    oaid,
                                    eventCode,
                                    GarveRa.getInstance().getAppProfile().getdDeviceCode(),
                                    ZszmPropertiesUtils.getMobileAndroidID(context),
                                    b != null ? b.getUserAppId() : null,
                                    new GarveRaListener<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {

                                        }

                                        @Override
                                        public void onFail(String s, String s1) {

                                        }
                                    });
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Reports APP_ACTIVE only when the config value activeModel equals SIMPLE. A missing key gives
     * null, and the equals check then reports nothing.
     */
    public static void spreadAppUpEventForAdsActive(Context context) {
        if ("SIMPLE".equals(ZszmNMConst.appConfigMap.get("activeModel"))) {
            spreadAppUpEvent(context, "APP_ACTIVE");
        }
    }

    /**
     * Follows the same OAID steps as spreadAppUpEvent but calls the main-view endpoint, which
     * takes no event code and no user id.
     */
    public static void enterMainViewActive(Context context) {
        try {
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    UserInfoManager.getInstance().GetUserInfo();
                    if (ObjectUtils.isNotEmpty(oaid)) {
                        SPUtils.getInstance().put("oaidStr", oaid);
                        if (ObjectUtils.isNotEmpty(GarveRa.getInstance().getAppProfile().getdDeviceCode())) {
                            CustomerWebService.enterAppMainViewActive(
                                    oaid,
                                    GarveRa.getInstance().getAppProfile().getdDeviceCode(),
                                    ZszmPropertiesUtils.getMobileAndroidID(context),
                                    new GarveRaListener<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                        }

                                        @Override
                                        public void onFail(String s, String s1) {

                                        }
                                    });
                        }
                    }
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Ads are shown only when the user is not VIP and the stored appReviewStatus flag is false.
     * That flag defaults to false when it was never written.
     */
    public static boolean isAdEnable() {
        return !UserInfoManager.getInstance().GetUserIsVIP() && !SPUtils.getInstance().getBoolean("appReviewStatus", false);
    }

    // 连续观看 adjlnum 个激励广告后回调
    public static void NTwoMethod(final Activity activity, final AdsResultSlot adsResultSlot, SDKInitCall simpleCallBack) {

        // Read on every call, so a config change applies to the next run. A non-numeric value
        // makes parseInt throw NumberFormatException before any dialog appears.
        adjlnum = ObjectUtils.isEmpty(ZszmNMConst.appConfigMap.get("adjlnum")) ? 2 : Integer.parseInt(ZszmNMConst.appConfigMap.get("adjlnum"));

        String timeClockTitle = ZszmNMConst.appConfigMap.get("timeClockTitle");
        String timeClockTip = ZszmNMConst.appConfigMap.get("timeClockTip");

        // Uses built-in title and tip text when the config values are empty. The dialog counts
        // down and calls onConfirmClick when tapped or when the timer ends.
        DialogZXUtils.createTimeToExcuteDialog(
                !ObjectUtils.isNotEmpty(timeClockTitle) ? "看广告免费使用会员功能" : timeClockTitle,
                !ObjectUtils.isNotEmpty(timeClockTip) ? "看完15~30s广告，即可免费使用功能" : timeClockTip,
                new OnConfirmListener() {
                    @Override
                    public void onConfirmClick(int conformButton) {
                        // Both counters are cleared so each confirmed run starts from zero
                        // rewards.
                        isRewardsTips = false;
                        seeTotalCount = 0;
                        ZszmLoadingDialog zszmLoadingDialog = new ZszmLoadingDialog(activity);
                        // ThreadUtils runs this at once when already on the main thread and posts
                        // it there otherwise.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                zszmLoadingDialog.show();
                            }
                        });
                        //展示广告
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadRewardVideoAd(activity, adsResultSlot, new OnAdResultListener() {
                            @Override
                            public void onAdLoadFinish(AdsResultSlotItem showingAdsSlot) {
                                //广告视频请求成功开始播放
                                zszmLoadingDialog.dismiss();

                                if (ObjectUtils.isNotEmpty(showingAdsSlot.getTips())) {
                                    ZszmToastUtils.showToastTransparent(activity, showingAdsSlot.getTips(), Toast.LENGTH_LONG, 120);
                                    // Shows the tip toast again after 3 s so it stays up about
                                    // twice as long. If the ad closes or fails before then,
                                    // removeCallbacksAndMessages drops the repeat.
                                    handlerADMS.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ZszmToastUtils.showToastTransparent(activity, showingAdsSlot.getTips(), Toast.LENGTH_LONG, 120);
                                        }
                                    }, 3000);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                zszmLoadingDialog.dismiss();
                                //广告视频SDK请求失败
                                handlerADMS.removeCallbacksAndMessages(null);
                                ZszmToastUtils.showToastCenter("请求失败，请重新尝试", "DARK");
                            }

                            @Override
                            public void onAdShow() {
                                //广告展示 回调
                            }

                            @Override
                            public void onAdClose() {
                                zszmLoadingDialog.dismiss();
                                //广告关闭
                                handlerADMS.removeCallbacksAndMessages(null);
                                // After the first rewarded ad, seeTotalCount is 1, so with adjlnum
                                // 2 the progress dialog opens at 1*100/2 = 50, titled from
                                // step1kname and step1kword.
                                if (isRewardsTips) {
                                    new WelfareDialog(activity, ZszmNMConst.appConfigMap.get("step1kname"), ZszmNMConst.appConfigMap.get("step1kword"), seeTotalCount * 100 / adjlnum, new WelfareDialog.WelfareDialogListener() {
                                        @Override
                                        public void onGet(WelfareDialog welfareDialog, int progress) {
                                            // Another ad is loaded while the progress the dialog
                                            // reports is below 100 and the count is below adjlnum.
                                            // Otherwise the run is complete. Example: with adjlnum
                                            // 3 after one reward, progress is 33 and the count is
                                            // 1, so a second ad loads.
                                            if (progress < 100 && seeTotalCount < adjlnum) {
                                                //看广告
                                                isRewardsTips = false;
                                                zszmLoadingDialog.show();
                                                ZszmAdNativeWrapper.getInstance().showAggregationLoadRewardVideoAd(activity, adsResultSlot, new OnAdResultListener() {
                                                    @Override
                                                    public void onAdLoadFinish(AdsResultSlotItem showingAdsSlot) {
                                                        //广告视频请求成功开始播放
                                                        zszmLoadingDialog.dismiss();

                                                        if (ObjectUtils.isNotEmpty(showingAdsSlot.getTips())) {
                                                            ZszmToastUtils.showToastTransparent(activity, showingAdsSlot.getTips(), Toast.LENGTH_LONG, 120);
                                                            handlerADMS.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    ZszmToastUtils.showToastTransparent(activity, showingAdsSlot.getTips(), Toast.LENGTH_LONG, 120);
                                                                }
                                                            }, 3000);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(int code, String msg) {
                                                        zszmLoadingDialog.dismiss();
                                                        //广告视频SDK请求失败
                                                        handlerADMS.removeCallbacksAndMessages(null);
                                                        ZszmToastUtils.showToastCenter("请求失败，请重新尝试", "DARK");
                                                    }

                                                    @Override
                                                    public void onAdShow() {
                                                        //广告展示 回调
                                                    }

                                                    @Override
                                                    public void onAdClose() {
                                                        zszmLoadingDialog.dismiss();
                                                        //广告关闭
                                                        handlerADMS.removeCallbacksAndMessages(null);
                                                        // The progress dialog is hidden after each follow-up
                                                        // ad and shown again only after a rewarded close.
                                                        welfareDialog.dismiss();
                                                        if (isRewardsTips) {
                                                            //刷新进度
                                                            welfareDialog.setProgress(seeTotalCount * 100 / adjlnum);
                                                            welfareDialog.setSelfTitle(ZszmNMConst.appConfigMap.get("step" + seeTotalCount + "kname"), ZszmNMConst.appConfigMap.get("step" + seeTotalCount + "kword"));
                                                            welfareDialog.show();
                                                        } else {
                                                            // An unrewarded follow-up ad ends the run. The count
                                                            // resets and the dialog stays dismissed, so the user
                                                            // must start again from the countdown dialog.
                                                            seeTotalCount = 0;
                                                        }
                                                    }

                                                    @Override
                                                    public void adsRewards() {
                                                        isRewardsTips = true;
                                                        seeTotalCount++;
                                                    }
                                                });
                                            } else {
                                                // The caller's callback is reached only from onGet,
                                                // so a completed run still waits for the dialog's
                                                // action.
                                                if (simpleCallBack != null) {
                                                    simpleCallBack.successful();
                                                }
                                            }
                                        }
                                    }).show();
                                } else {
                                    // An unrewarded first ad resets the count and shows neither
                                    // the progress dialog nor a message.
                                    seeTotalCount = 0;
                                }
                            }

                            @Override
                            public void adsRewards() {
                                // Only the first ad of a run reports APP_ACTIVE. The follow-up ads
                                // loaded in onGet count rewards without reporting.
                                isRewardsTips = true;
                                seeTotalCount++;
                                //spread
                                spreadAppUpEventForAdsActive(activity);
                            }
                        });
                    }
                }).show(activity);

    }

    /**
     * Single-ad variant: one rewarded ad unlocks the feature. It leaves seeTotalCount and adjlnum
     * untouched and stores no day, so every call asks for an ad again.
     */
    public static void NTwoMethodForOne(final Activity activity, final AdsResultSlot adsResultSlot, SDKInitCall simpleCallBack) {
        String timeClockTitle = ZszmNMConst.appConfigMap.get("timeClockTitle");
        String timeClockTip = ZszmNMConst.appConfigMap.get("timeClockTip");

        DialogZXUtils.createTimeToExcuteDialog(
                !ObjectUtils.isNotEmpty(timeClockTitle) ? "看广告免费使用会员功能" : timeClockTitle,
                !ObjectUtils.isNotEmpty(timeClockTip) ? "看完15~30s广告，即可免费使用功能" : timeClockTip,
                new OnConfirmListener() {
                    @Override
                    public void onConfirmClick(int conformButton) {
                        isRewardsTips = false;

                        ZszmLoadingDialog zszmLoadingDialog = new ZszmLoadingDialog(activity);
                        // Shown directly instead of through ThreadUtils, so onConfirmClick must
                        // already run on the main thread for this to work.
                        zszmLoadingDialog.show();

                        //展示广告
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadRewardVideoAd(activity, adsResultSlot, new OnAdResultListener() {
                            @Override
                            public void onAdLoadFinish(AdsResultSlotItem showingAdsSlot) {
                                //广告视频请求成功开始播放
                                zszmLoadingDialog.dismiss();

                                if (ObjectUtils.isNotEmpty(showingAdsSlot.getTips())) {
                                    ZszmToastUtils.showToastTransparent(activity, showingAdsSlot.getTips(), Toast.LENGTH_LONG, 120);
                                    handlerADMS.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ZszmToastUtils.showToastTransparent(activity, showingAdsSlot.getTips(), Toast.LENGTH_LONG, 120);
                                        }
                                    }, 3000);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                zszmLoadingDialog.dismiss();
                                //广告视频SDK请求失败
                                handlerADMS.removeCallbacksAndMessages(null);
                                ZszmToastUtils.showToastCenter("请求失败，请重新尝试", "DARK");
                            }

                            @Override
                            public void onAdShow() {
                                //广告展示 回调
                            }

                            @Override
                            public void onAdClose() {
                                zszmLoadingDialog.dismiss();
                                //广告关闭
                                handlerADMS.removeCallbacksAndMessages(null);

                                // Success needs adsRewards to have fired before the close. A
                                // skipped ad shows a hint toast and leaves the callback uncalled.
                                if (isRewardsTips) {
                                    if (simpleCallBack != null) {
                                        simpleCallBack.successful();
                                    }
                                } else {
                                    ZszmToastUtils.showToastCenter("请完整观看完广告获取奖励", "DARK");
                                }
                            }

                            @Override
                            public void adsRewards() {
                                isRewardsTips = true;
                                //spread
                                spreadAppUpEventForAdsActive(activity);
                            }
                        });
                    }
                }).show(activity);
    }


    /**
     * @return #yyyyMMdd
     */
    public static String getSimpleDay() {
        // Uses the default locale and time zone, so the day key is eight digits (year, month, day)
        // and changes at local midnight.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(new Date());
    }

    /**
     * The caller's callback runs when the feature may be used. That happens with ads off, an empty
     * slot, a day already unlocked, an unknown model, or a successful ad flow. When the slot fails
     * to load, only a toast is shown and the callback is never called.
     */
    public static void requestAdsFunc(final Activity activity, SDKInitCall sdkInitCall) {

        if (!isAdEnable()) {
            if (sdkInitCall != null) {
                sdkInitCall.successful();
            }
            return;
        }

        // Loads the rewarded ad slot named JL and chooses the flow only once the slot's items are
        // known.
        ZszmAdNativeWrapper.getInstance().loadingAdsSlot("JL", new GarveRaListener<AdsResultSlot>() {
            @Override
            public void onSuccess(final AdsResultSlot adsResultSlot) {
                if (adsResultSlot == null || adsResultSlot.getSlotItems().isEmpty()) {
                    if (sdkInitCall != null) {
                        sdkInitCall.successful();
                    }
                } else {
                    // lockAllString holds the day a multi-ad run last finished. When it matches
                    // today, no ad is shown until the date changes.
                    if (getSimpleDay().equals(SPUtils.getInstance().getString("lockAllString", ""))) {
                        if (sdkInitCall != null) {
                            sdkInitCall.successful();
                        }
                        return;
                    }

                    // N01: VIP prompt first. Button 1 opens the VIP activity and never calls the
                    // callback; button 0 runs a single ad.
                    if ("N01".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                        DialogZXUtils.createVipTipsDialog(new OnConfirmListener() {
                            @Override
                            public void onConfirmClick(int conformButton) {
                                if (conformButton == 1) {
                                    ActivityUtils.startActivity(ApplyVipDialogActivity.class);
                                } else {
                                    ClockZsUtils.NTwoMethodForOne(activity, adsResultSlot, new SDKInitCall() {
                                        @Override
                                        public void successful() {
                                            if (sdkInitCall != null) {
                                                sdkInitCall.successful();
                                            }
                                        }
                                    });
                                }
                            }
                        }).show(activity);
                    } else if ("N02".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                        // N02: same prompt, but cancel runs the multi-ad flow, and success saves
                        // today so later calls that day pass straight through.
                        DialogZXUtils.createVipTipsDialog(new OnConfirmListener() {
                            @Override
                            public void onConfirmClick(int conformButton) {
                                if (conformButton == 1) {
                                    ActivityUtils.startActivity(ApplyVipDialogActivity.class);
                                } else {
                                    ClockZsUtils.NTwoMethod(activity, adsResultSlot, new SDKInitCall() {
                                        @Override
                                        public void successful() {
                                            SPUtils.getInstance().put("lockAllString", getSimpleDay());
                                            if (sdkInitCall != null) {
                                                sdkInitCall.successful();
                                            }
                                        }
                                    });
                                }
                            }
                        }).show(activity);
                    } else if ("N03".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                        // N03: single ad with no VIP prompt. No day is stored, so each call shows
                        // an ad.
                        ClockZsUtils.NTwoMethodForOne(activity, adsResultSlot, new SDKInitCall() {
                            @Override
                            public void successful() {
                                if (sdkInitCall != null) {
                                    sdkInitCall.successful();
                                }
                            }
                        });
                    } else if ("N04".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                        // N04: multi-ad run with no VIP prompt. Success saves today's key before
                        // calling the callback.
                        ClockZsUtils.NTwoMethod(activity, adsResultSlot, new SDKInitCall() {
                            @Override
                            public void successful() {
                                SPUtils.getInstance().put("lockAllString", getSimpleDay());
                                if (sdkInitCall != null) {
                                    sdkInitCall.successful();
                                }
                            }
                        });
                    } else {
                        // Any other or missing model shows no ads and lets the caller proceed.
                        if (sdkInitCall != null) {
                            sdkInitCall.successful();
                        }
                    }
                }
            }

            @Override
            public void onFail(String code, String message) {
                // The caller's callback is not called here, so the guarded action simply does not
                // run.
                ZszmToastUtils.showToastCenter("请求失败，请重新尝试", "DARK");
            }
        });
    }

}
