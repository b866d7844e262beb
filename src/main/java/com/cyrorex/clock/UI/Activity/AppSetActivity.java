/*
 * Drives a settings screen that shows the user's login and VIP state, a live VIP countdown, and
 * rows that open other screens or toggle a money-visibility preference. onCreate inflates the view
 * binding, then IntData starts a once-a-second timer that copies the hour, minute and second
 * fields of APPTimerManager onto the screen and calls InitUI, after which InClick attaches the row
 * listeners. SetInfo is the one place that switches views between the logged-in and logged-out
 * layouts. It runs from InitUI, from onResume and after a confirmed logout, so returning from the
 * login or other screens refreshes the header. The timer belongs to this activity and is cancelled
 * in onDestroy.
 */
package com.cyrorex.clock.UI.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import com.cyrorex.clock.NetWork.Bean.UserInfoBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.PopupWindowUtils;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.ToastUtils;
import com.cyrorex.clock.databinding.ActivityApSetBinding;
import com.garvera.GarveRaListener;
import com.garvera.webservice.CustomerWebService;

import java.util.Timer;
import java.util.TimerTask;

public class AppSetActivity extends BaseActivity {
    /**
     * Created in onCreate before any other method runs; every listener, the timer task and SetInfo
     * read their views through it.
     */
    private ActivityApSetBinding binding;
    /**
     * Background timer started in IntData; it has to be cancelled in onDestroy, or its thread
     * keeps firing after the screen is gone.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        IntData();
        InClick();
    }

    private void IntData() {
        timer = new Timer();
        // First tick comes after a one-second delay, then one every second. TimerTask.run executes
        // on the timer's own thread, so the view updates are posted to the main thread, where
        // Android requires views to be touched.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        // %02d pads to two digits, so a VIP_Minutes of 5 shows as "05" and 12
                        // shows as "12"; values of 100 or more are not cut.
                        binding.vipTimeH.setText(String.format("%02d", APPTimerManager.VIP_Hours));
                        binding.vipTimeM.setText(String.format("%02d", APPTimerManager.VIP_Minutes));
                        binding.vipTimeS.setText(String.format("%02d", APPTimerManager.VIP_Seconds));
                    }
                });
            }
        }, 1000, 1000);
        InitUI();
    }

    private void InClick() {
        // Opens the login screen only when nobody is logged in; a tap while logged in does
        // nothing.
        binding.loginLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(LoginActivity.class);
                }
            }
        });
        // Logged-in users go to ApplyVipActivity; everyone else is sent to log in first.
        binding.vipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(ApplyVipActivity.class);
                }else{
                    startActivity(LoginActivity.class);
                }
            }
        });
        binding.nmsjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadingInterstitialAd is called on every tap before the login check, so it runs
                // whether or not the user is logged in; the same login gate as vipRl then picks
                // the target screen.
                loadingInterstitialAd(AppSetActivity.this);
                if (UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(SetActivity.class);
                }else{
                    startActivity(LoginActivity.class);
                }
            }
        });
        binding.jqglRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingInterstitialAd(AppSetActivity.this);
                if (UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(HolidayActivity.class);
                }else{
                    startActivity(LoginActivity.class);
                }
            }
        });
        binding.ycjeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingInterstitialAd(AppSetActivity.this);
                // Flips the stored flag, then picks the icon for the new state. A stored false
                // becomes true and shows s_yanjin; a stored true becomes false and shows s_yz, the
                // same mapping onResume uses.
                boolean isShow = APPDataManager.getInstance().GetMoneyISShow();
                APPDataManager.getInstance().SaveMoneyISShow(!isShow);
                if (!isShow){
                    binding.moenyHintIv.setImageDrawable(getDrawable(R.drawable.s_yanjin));
                }else{
                    binding.moenyHintIv.setImageDrawable(getDrawable(R.drawable.s_yz));
                }
            }
        });
        binding.aboutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutActivity.class);
            }
        });
        binding.feekRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ContactUsActivity.class);
            }
        });
        binding.clearRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("缓存清理成功");
            }
        });
        binding.exitLoginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout happens only in confirm, and cancel leaves the session as it is. SetInfo
                // runs right after ExitLogin so the logged-in rows hide at once instead of waiting
                // for onResume.
                PopupWindowUtils.showPopupWindow2(AppSetActivity.this,"是否退出登录", new PopupWindowUtils.OnClickListener() {
                    @Override
                    public void confirm() {
                        UserInfoManager.getInstance().ExitLogin();
                        SetInfo();
                    }
                    @Override
                    public void cancel() {
                    }
                });

            }
        });
        binding.zhuxiaoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LogOffActivity.class);
            }
        });
    }



    private void InitUI() {
        // Span indices are char positions in this 13-char string. 0..6 covers the first bracketed
        // title, index 6 is the bar, and 7..13 covers the second title, so the bar itself is not
        // clickable. Changing the text means recomputing both ranges.
        SpannableString spannableString = new SpannableString("《用户协议》|《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The page URL is fetched from the web service on each tap. On success it goes to
                // WebActivity together with a title, under the keys TitleWeb and UrlWeb; on
                // failure a centred dark toast is shown.
                CustomerWebService.getCustomerService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String url) {
                        Intent intent = new Intent(AppSetActivity.this, WebActivity.class);

                        intent.putExtra("TitleWeb", "《用户协议》");
                        intent.putExtra("UrlWeb", url);

                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String s, String s1) {
                        com.blankj.utilcode.util.ToastUtils.make().setMode(com.blankj.utilcode.util.ToastUtils.MODE.DARK).setGravity(Gravity.CENTER, 0, 0).show("打开协议失败");
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the base link style, then overrides the color with a fixed hex value and
                // turns off the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#53300E"));//设置颜色
                ds.setUnderlineText(false);//设置文字是否为下划线
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                CustomerWebService.getPrivacyService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String url) {
                        Intent intent = new Intent(AppSetActivity.this, WebActivity.class);

                        intent.putExtra("TitleWeb", "《隐私政策》");
                        intent.putExtra("UrlWeb", url);

                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String s, String s1) {
                        com.blankj.utilcode.util.ToastUtils.make().setMode(com.blankj.utilcode.util.ToastUtils.MODE.DARK).setGravity(Gravity.CENTER, 0, 0).show("打开协议失败");
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#53300E"));//设置颜色
                ds.setUnderlineText(false);//设置文字是否为下划线
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.HintTv.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        binding.HintTv.setMovementMethod(LinkMovementMethod.getInstance());

        SetInfo();
    }

    /**
     * GetUserInfo is read only when logged in and is used directly, so a logged-in state must come
     * with user info available.
     */
    public void SetInfo(){
        boolean isLogin = UserInfoManager.getInstance().GetUserIsLogin();
        binding.zhuxiaoRl.setVisibility(isLogin?View.VISIBLE:View.GONE);
        binding.exitLoginRl.setVisibility(isLogin?View.VISIBLE:View.GONE);
        binding.userInfoLl.setVisibility(isLogin?View.VISIBLE:View.GONE);
        binding.noLoginTv.setVisibility(isLogin?View.GONE:View.VISIBLE);
        if (isLogin){
            UserInfoBean userInfoBean = UserInfoManager.getInstance().GetUserInfo();
            binding.userNameTv.setText(userInfoBean.getName());
            // VIP users see their purchase time with the ok icon; others see a fixed not-purchased
            // label with the no icon.
            if (userInfoBean.UserIsVip()){
                binding.VIPTimeTv.setText(userInfoBean.getBuyVIPTime());
                binding.VIPTimeTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.icon_vip_ok), null, null, null);
            }else{
                binding.VIPTimeTv.setText("未购买VIP会员");
                binding.VIPTimeTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.icon_vip_no), null, null, null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the preference and the login state each time the screen comes back to the
        // front, so changes made on other screens, such as logging in or logging off, show here.
        boolean isShow = APPDataManager.getInstance().GetMoneyISShow();
        binding.moenyHintIv.setImageDrawable(getDrawable(isShow ? R.drawable.s_yanjin : R.drawable.s_yz));
        SetInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before IntData ran; cancel stops further
        // ticks so the task no longer posts updates to a finished screen's views.
        if (timer != null) {
            timer.cancel();
        }
    }
}
