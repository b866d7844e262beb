/*
 * Shows the launch screen, requires a network connection and checks a stored consent flag, then
 * runs a loading bar that can trigger two ad steps before MainActivity2 opens. onCreate either
 * shows the privacy popup after 300 ms (flag not yet set) or, after 2000 ms, starts QbSdk and the
 * app SDK directly. Both paths reach processLoading only once initSDK reports success. The loading
 * bar paces the rest: an early tick calls initAdSplashOneSDK, which pauses the bar while its ad
 * shows, and the bar's stop callback calls initAdSplashSDK, where each failure, empty result and
 * ad close ends in goToMain. The timer field is kept so onDestroy can cancel a delayed start that
 * has not run yet.
 */
package com.cyrorex.clock.UI.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cyrorex.clock.MyApplication;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.NetworkUtils;
import com.cyrorex.clock.Utils.ProgressBarController;
import com.cyrorex.clock.Utils.SDKInitCall;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.ZszmNMConst;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.cyrorex.clock.databinding.ActivitySplashBinding;
import com.tencent.smtt.sdk.QbSdk;
import com.garvera.GarveRaListener;
import com.garvera.webservice.CustomerWebService;
import com.milaVo.AdsResultSlot;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

import java.util.Timer;
import java.util.TimerTask;

//第一次运行弹窗提示
public class SplashActivity extends Activity {

    /**
     * View binding inflated in onCreate; adContainer hosts the splash ads and itemRl anchors the
     * privacy popup.
     */
    private ActivitySplashBinding binding;
    /**
     * Created in processLoading and shared with the ad callbacks, which pause and restart it. It
     * stays null until initSDK has succeeded, which is why the ad methods are reached only through
     * its listener.
     */
    private ProgressBarController controller;
    /**
     * Holds the single delayed-start task so that onDestroy can cancel it if the activity closes
     * before the delay runs out.
     */
    private Timer timer;

    /**
     * Decides between the no-network hint, the first-launch consent popup and the returning-user
     * start. Each path that goes on is delayed through a Timer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Stays false until the user taps agree in the privacy popup, which writes true under the
        // same key. False here therefore means the popup must be shown, and true skips straight to
        // SDK setup.
        boolean isFirstStart = SharedPreferencesUtil.getBoolean("isfirststartappkey", false);
        //没有网络时界面提示联网
        if (!NetworkUtils.isConnected()) {//没有网络时,显示无网络提示
            // With no connection only the hint image is shown and nothing is scheduled, so the
            // activity stays on this screen.
            binding.networkIv.setVisibility(View.VISIBLE);
        } else {//必须有网络才进入app
            binding.networkIv.setVisibility(View.GONE);
            if (!isFirstStart) {
                timer = new Timer();
                // TimerTask runs on the Timer's background thread, which is why each task below
                // posts its work to the main thread before touching views.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The popup is built and shown on the main thread, because PopupWindow and
                        // the views it inflates must not be touched from the Timer thread.
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                ShowPrivacyPopupWindow();
                            }
                        });
                    }
                }, 300);//有网络时,延时300ms
            } else {//不是第一次,延时2000ms后初始化SDK
                // Returning users skip the popup but wait 2000 ms before running the same setup
                // steps as the agree button.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                            @Override
                            public void onMainThread() {
                                // QbSdk setup is started before initSDK, in the same order the
                                // agree button uses.
                                IntConfig();
                                // processLoading runs only from successful(). If that callback is
                                // never made, the loading bar never starts and the screen stays
                                // put.
                                MyApplication.get().initSDK(new SDKInitCall() {
                                    @Override
                                    public void successful() {
                                        processLoading();
                                    }
                                });
                                
                            }
                        });
                    }
                }, 2000);//延时2000ms
            }
        }
    }

    //进入主界面
    public void goToMain() {
        // Finishes this activity after starting MainActivity2, so Back does not return to the
        // splash. Several ad callbacks in initAdSplashSDK call this, one per outcome.
        Intent main = new Intent(this, MainActivity2.class);
        startActivity(main);
        finish();
    }

    /** 进度条进程 **/
    private void processLoading() {
            // The bar starts at 0 and advances by 10, with the interval of 100 passed to
            // ProgressBarController. Progress 10 is therefore the value reached after the first
            // step.
            ProgressBar progressBar = findViewById(R.id.progressBarLoading);
            controller = new ProgressBarController(progressBar);
            controller.setProgress(0);
            controller.setStep(10);
            controller.setInterval(100);
            controller.start();
            // The two callbacks below are the only link from the bar to the ad flow: one early
            // tick and the stop event.
            controller.setOnProgressChangedListener(new ProgressBarController.OnProgressChangedListener() {
                @Override
                public void onProgressChanged(int progress) {
                    // Fires the optional first ad once, at the value reached after the first step
                    // of 10 from 0. Every later value is ignored.
                    if (progress == 10) { //启动开屏
                        initAdSplashOneSDK();
                    }
                }

                @Override
                public void onStop() {  //开屏完毕  启动主页
                    // When the bar stops, the final ad step runs and decides when to leave for
                    // MainActivity2.
                    initAdSplashSDK();
                }
            });
    }

    //隐私协议弹窗
    private void ShowPrivacyPopupWindow() {
        //获取LayoutInflater服务获得LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(MyApplication.getContext());
        //根据布局文件创建一个View对象
        View layout = inflater.inflate(R.layout.popupwindow_item_splash, null);
        //            创建PopupWindow对象，指定宽度和高度
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置点击其他区域是否可以让popwindow窗口消失
        popupWindow.setOutsideTouchable(false);
        // Outside touches do not dismiss the popup, so it is meant to close through its two
        // buttons, both of which call dismiss.
        popupWindow.setFocusable(false);
        TextView hintTv = layout.findViewById(R.id.hintTv);
        // The heading is built from the app_name string resource.
        hintTv.setText("感谢您信任" + getString(R.string.app_name) + "APP!");
        TextView noText = layout.findViewById(R.id.noTv);
        RelativeLayout okLayout = layout.findViewById(R.id.okRl);
        TextView contentTv = layout.findViewById(R.id.contentTv);
        // The span offsets below are character indexes into this text. 《 sits at 31 and 》 at 36,
        // so the end-exclusive range 31–37 covers 《用户协议》. After 和 at 37, the range 38–44 covers
        // 《隐私政策》. Editing the text before or inside these titles shifts those indexes.
        SpannableString spannable = new SpannableString("我们非常重视您的隐私和个人信息保护。在您使用前，请务必认真阅读《用户协议》和《隐私政策》，了解详细信息。我们将严格按照前述条款，为您提供更好的服务。若您同意，请点击同意并继续”开始使用我们的产品及服务。");
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The agreement URL is fetched each time the link is tapped, not cached.
                CustomerWebService.getCustomerService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Opens the fetched URL in WebActivity, passing the title and address as
                        // the TitleWeb and UrlWeb extras.
                        Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                        intent.putExtra("TitleWeb", "《用户协议》");
                        intent.putExtra("UrlWeb", s);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // On failure the user only sees a centered dark toast, and the popup stays
                        // open.
                        ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("打开协议失败");
                    }
                });
            }
      /* 设置链接文字颜色并加下划线 */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text orange and underlined.
                ds.setColor(Color.parseColor("#FF9C35"));
                ds.setUnderlineText(true);
            }
        }, 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //这里是设置可点击的字符长度范围
//隐私政策
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same flow as the agreement link, but uses the privacy service URL and the 《隐私政策》
                // title.
                CustomerWebService.getPrivacyService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                        intent.putExtra("TitleWeb", "《隐私政策》");
                        intent.putExtra("UrlWeb", s);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("打开协议失败");
                    }
                });
            }
      /* 设置链接文字颜色并加下划线 */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF9C35"));
                ds.setUnderlineText(true);
            }
        }, 38, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //这里是设置可点击的字符长度范围
        // LinkMovementMethod, set on the next line, is what makes the ClickableSpans respond to
        // taps. Without it the text only renders.
        contentTv.setText(spannable);
        //设置SpannableString给TextView
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());    //开启TextView触摸焦点
//不同意
        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining dismisses the popup first, so its dismiss listener restores the
                // brightness before the app exits.
                popupWindow.dismiss();
                // The consent flag is not saved on this path, so the popup appears again on the
                // next launch.
                exitAPP();
            }
        });
//同意
        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing runs the same setup as a returning launch: QbSdk first, then initSDK,
                // then processLoading once it succeeds.
                IntConfig();
                // The flag is stored before initSDK, so the next launch takes the 2000 ms path
                // even if this one does not finish loading.
                SharedPreferencesUtil.setBoolean("isfirststartappkey", true);
                popupWindow.dismiss();
                MyApplication.get().initSDK(new SDKInitCall() {
                    @Override
                    public void successful() {
                        processLoading();
                    }
                });
            }
        });

        // The popup is centered over itemRl. The window behind it is dimmed to 0.5, and the
        // dismiss listener restores it to 1.
        popupWindow.showAtLocation(binding.itemRl, Gravity.CENTER, 0, 0);
        SystemUtils.setWindowBackgroundDim(this, 0.5f);
        //弹窗消失后恢复背景亮度
        popupWindow.setOnDismissListener(() -> {
            // Runs on any dismiss, from either button.
            SystemUtils.setWindowBackgroundDim(SplashActivity.this, 1f);
        });
    }

    /**
     * Starts QbSdk's X5 environment with the application context. Both callbacks are empty, so
     * nothing waits on the result.
     */
    private void IntConfig() {
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null when there was no network, hence the check. cancel drops a delayed
        // start that has not run yet.
        if (timer != null) {
            timer.cancel();
        }
    }

    //退出app
    public void exitAPP() {
        // Finishes this activity and those below it in the task, then ends the process.
        finishAffinity();
        System.exit(0);
    }

    /**
     * Optional first ad, shown while the loading bar runs. It pauses the bar while the ad is up
     * and restarts it on close or error, so the bar's stop callback, and with it the final ad,
     * waits until this ad is done.
     */
    private void initAdSplashOneSDK() {
        // With ads disabled, or with spl1 neither "Y" nor "Y3", nothing happens here and the bar
        // keeps running.
        if (ClockZsUtils.isAdEnable()) {
            // spl1 "Y" loads the KP slot and shows it inside adContainer. "Y3" loads the CP slot
            // through the interstitial call.
            if ("Y".equals(ZszmNMConst.appConfigMap.get("spl1"))) {
                ZszmAdNativeWrapper.getInstance().loadingAdsSlot("KP", new GarveRaListener<AdsResultSlot>() {
                    @Override
                    public void onSuccess(AdsResultSlot adsResultSlot) {
                        // A null or empty result, like onFail, never pauses the bar, so loading
                        // simply continues to the final step.
                        if (adsResultSlot != null && !adsResultSlot.getSlotItems().isEmpty()) {
                            // Paused before showing, so the bar cannot stop and start the final ad
                            // while this one is on screen.
                            controller.pause();
                            ZszmAdNativeWrapper.getInstance().showAggregationLoadSplashAd(SplashActivity.this, binding.adContainer, adsResultSlot, new OnAdResultListener() {
                                @Override
                                public void onError(int i, String s) {
                                    // A display error resumes the bar just as a close does, so the
                                    // flow never stalls here.
                                    controller.start();
                                }

                                @Override
                                public void onAdLoadFinish(AdsResultSlotItem adsResultSlotItem) {

                                }

                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClose() {
                                    // Resuming after close lets the bar reach its stop callback
                                    // and move on to initAdSplashSDK.
                                    controller.start();
                                }

                                @Override
                                public void adsRewards() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {

                    }
                });
            } else if ("Y3".equals(ZszmNMConst.appConfigMap.get("spl1"))) {  // 插屏
                ZszmAdNativeWrapper.getInstance().loadingAdsSlot("CP", new GarveRaListener<AdsResultSlot>() {
                    @Override
                    public void onSuccess(AdsResultSlot adsResultSlot) {
                        if (adsResultSlot != null && !adsResultSlot.getSlotItems().isEmpty()) {
                            // Uses the same pause-and-resume handling as the KP branch above.
                            controller.pause();
                            ZszmAdNativeWrapper.getInstance().showAggregationLoadInterstitialAd(SplashActivity.this, adsResultSlot, new OnAdResultListener() {
                                @Override
                                public void onError(int i, String s) {
                                    controller.start();
                                }

                                @Override
                                public void onAdLoadFinish(AdsResultSlotItem adsResultSlotItem) {

                                }

                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClose() {
                                    controller.start();
                                }

                                @Override
                                public void adsRewards() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {

                    }
                });
            }
        }


    }

    /**
     * 加载开屏广告
     */
    private void initAdSplashSDK() {
        // With ads disabled the app goes straight to MainActivity2.
        if (!ClockZsUtils.isAdEnable()) {
            goToMain();
            return;
        }
        // splBase picks the ad type. "JLY" loads the JL slot as a reward video, "CPY" loads the CP
        // slot as an interstitial, and any other value, including a missing one, loads the KP slot
        // into adContainer.
        if ("JLY".equals(ZszmNMConst.appConfigMap.get("splBase"))) {
            ZszmAdNativeWrapper.getInstance().loadingAdsSlot("JL", new GarveRaListener<AdsResultSlot>() {
                @Override
                public void onSuccess(AdsResultSlot adsResultSlot) {
                    // A null or empty slot list, a load failure, a display error and an ad close
                    // all lead to goToMain. onAdShow and adsRewards do nothing.
                    if (adsResultSlot != null && !adsResultSlot.getSlotItems().isEmpty()) {
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadRewardVideoAd(SplashActivity.this, adsResultSlot, new OnAdResultListener() {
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
            // Interstitial branch, with the same exits to goToMain as the reward video branch.
            ZszmAdNativeWrapper.getInstance().loadingAdsSlot("CP", new GarveRaListener<AdsResultSlot>() {
                @Override
                public void onSuccess(AdsResultSlot adsResultSlot) {
                    if (adsResultSlot != null && !adsResultSlot.getSlotItems().isEmpty()) {
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadInterstitialAd(SplashActivity.this, adsResultSlot, new OnAdResultListener() {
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
            // Default branch: the splash ad is drawn into adContainer.
            ZszmAdNativeWrapper.getInstance().loadingAdsSlot("KP", new GarveRaListener<AdsResultSlot>() {
                @Override
                public void onSuccess(AdsResultSlot adsResultSlot) {
                    if (adsResultSlot != null && !adsResultSlot.getSlotItems().isEmpty()) {
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadSplashAd(SplashActivity.this, binding.adContainer, adsResultSlot, new OnAdResultListener() {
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
        }
    }
}
