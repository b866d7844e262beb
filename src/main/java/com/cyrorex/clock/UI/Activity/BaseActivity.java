/*
 * Common base for the app's screens. Its setContentView overloads keep the screen on and wire any
 * view with id back_rl to dismiss the loading popup and go back, and the View overload also draws
 * content under a transparent status bar. It forces the default font scale whenever resources are
 * read and adds slide transitions to navigation. It also loads interstitial and reward ads when
 * ads are enabled, and hides the soft keyboard when a touch lands outside the focused EditText.
 */
package com.cyrorex.clock.UI.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.cyrorex.clock.MyApplication;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.DimenUtils;
import com.cyrorex.clock.Utils.PopupWindowUtils;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.garvera.GarveRaListener;
import com.milaVo.AdsResultSlot;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // setWhiteStatusBar is an empty hook here that subclasses can override; autoBindBackBtn
        // must run after super.setContentView so findViewById can see the inflated layout.
        setWhiteStatusBar();
        autoBindBackBtn();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setWhiteStatusBar();
        autoBindBackBtn();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Only this overload makes the status bar transparent and lays content out behind it,
        // which is why screens using it size a spacer with SetStatusBarHeight.
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setWhiteStatusBar(){}

    public Resources getResources() {
        Resources resources = super.getResources();
        // Any non-default font scale is replaced by a default Configuration, so text sizes ignore
        // the system font setting; for example, a fontScale of 1.3 is reset on the next call.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Resets the font scale before the superclass handles the new configuration.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    private void autoBindBackBtn() {
        // Returns null on layouts without back_rl, in which case nothing is bound.
        View view = findViewById(R.id.back_rl);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupWindowUtils.dismissLoadPop();
                    onBackPressed();
                }
            });
        }
    }


    public void onBackPressed() {
        // Exceptions from back handling are caught and printed rather than thrown, and the exit
        // animation is applied only when super returns normally.
        try {
            super.onBackPressed();
            setBackPendingTransition();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGoPendingTransition() {
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public void setBackPendingTransition() {
        // Uses no enter animation; the closing screen slides out to the right.
        overridePendingTransition(0, R.anim.out_to_right);
    }

    public void startActivity(Class clazz) {
        startActivity(clazz, false);
    }

    /**
     * Opens clazz with a slide-in-from-right transition and, when isfinish is true, also closes
     * this screen.
     */
    public void startActivity(Class clazz, boolean isfinish) {
        startActivity(new Intent(this, clazz));
        setGoPendingTransition();
        if (isfinish) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置状态栏高度
     */
    public void SetStatusBarHeight(View view) {
        // Falls back to 30 dp when the reported height is zero or negative. The view must already
        // have layout params, so it has to be part of the content that was set.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        Log.i("状态栏", "状态栏高度：" + statusBarHeight);
        if (statusBarHeight <= 0) {
            statusBarHeight = DimenUtils.dp2pxInt(30.0F);
        }
        //设置状态栏的参数
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    public static int GetColor(int AppColor) {
        // Resolves the color through the application context, not this activity.
        return ContextCompat.getColor(MyApplication.getContext(), AppColor);
    }


    /**
     * 加载插屏广告
     */
    public void loadingInterstitialAd(Activity activity) {
        // Nothing is requested when ads are disabled; a null or empty slot result ends silently,
        // and so does a load failure.
        if (!ClockZsUtils.isAdEnable()) return;

        ZszmAdNativeWrapper.getInstance().loadingAdsSlot(
                "CP", new GarveRaListener<AdsResultSlot>() {
                    @Override
                    public void onSuccess(AdsResultSlot result) {
                        if (result == null || result.getSlotItems().isEmpty()) {
                            return;
                        }

                        //聚合平台
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadInterstitialAd(activity, result, new OnAdResultListener() {
                            @Override
                            public void onAdLoadFinish(AdsResultSlotItem adsResultSlotItem) {

                            }

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void adsRewards() {

                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {

                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                }
        );
    }

    /**
     * 加载激励视频广告
     */
    public void loadingRewardAd(Activity activity) {
        if (!ClockZsUtils.isAdEnable()) return;

        // Follows the same flow as the interstitial loader but for slot "JL"; here only the reward
        // callback does anything.
        ZszmAdNativeWrapper.getInstance().loadingAdsSlot(
                "JL", new GarveRaListener<AdsResultSlot>() {
                    @Override
                    public void onSuccess(AdsResultSlot result) {
                        if (result == null || result.getSlotItems().isEmpty()) {
                            return;
                        }

                        //聚合平台
                        ZszmAdNativeWrapper.getInstance().showAggregationLoadRewardVideoAd(
                                activity, result, new OnAdResultListener() {
                                    @Override
                                    public void onAdLoadFinish(AdsResultSlotItem adsResultSlotItem) {

                                    }

                                    @Override
                                    public void onAdShow() {

                                    }

                                    @Override
                                    public void onAdClose() {

                                    }

                                    @Override
                                    public void adsRewards() {
                                        //上传激励广告事件
                                        ClockZsUtils.spreadAppUpEventForAdsActive(activity);
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMessage) {

                                    }
                                }
                        );
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                }
        );
    }


    /**
     * 点击非输入框，隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN; the event is always passed on to normal dispatch
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据view和点击位置，判断是否隐藏输入法
     */
    private boolean shouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch's screen coordinates with the focused EditText's on-screen rectangle,
        // using strict bounds so a touch on an edge counts as outside. For example, left 100, top
        // 200, width 300 and height 50 give right 400 and bottom 250, so a touch at (150, 300) is
        // below it and this returns true.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的 location 位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 隐藏输入法
     */
    private void hideKeyboard(View v) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing if the input service is missing or no view has focus.
        if (manager != null && v != null) {
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
