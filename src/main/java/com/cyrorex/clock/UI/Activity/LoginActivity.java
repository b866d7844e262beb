/*
 * Shows a login screen where the user must tick a consent toggle before the confirm button starts
 * a two-step login through ZszmPayWrapper. First, wxOauth2LoginForWxCode yields a code, and then
 * wxOauth2Login exchanges it for a WXOauth2LoginModel. On success the returned account fields are
 * copied into a UserInfoBean and saved through UserInfoManager, an APP_REGISTER event is reported,
 * and the activity finishes. The consent sentence has two clickable spans, and each one fetches a
 * page address from CustomerWebService and opens it in WebActivity. The prIsSelete flag is the
 * only state shared between the toggle and the confirm handler.
 */
package com.cyrorex.clock.UI.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyrorex.clock.NetWork.Bean.UserInfoBean;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.ToastUtils;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.cyrorex.clock.databinding.ActivityLoginBinding;
import com.garvera.GarveRaListener;
import com.garvera.webservice.CustomerWebService;
import com.garvera.webservice.resultModel.WXOauth2LoginModel;
import com.rentaRel.ZszmPayWrapper;

public class LoginActivity extends BaseActivity {

    /**
     * 倒计时时间 60秒
     */
    private static final int COUNTDOWN_TIME = 60000;

    /**
     * 倒计时的时间间隔 1秒
     */
    private static final int COUNTDOWN_INTERVAL = 1000;

    /**
     * View binding for the layout. It is set in onCreate before anything else reads it, so
     * InitData and OnClick must run after inflation.
     */
    private ActivityLoginBinding binding;

    //是否同意
    private boolean prIsSelete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        InitData();
        OnClick();
    }

    private void InitData() {
        SetPrData();
    }

    private void OnClick() {
        binding.prRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the consent flag and swaps the tick icon to match. Starting from
                // false, the first tap enables login and a second tap disables it again.
                prIsSelete = !prIsSelete;
                binding.seleteIv.setImageDrawable(getDrawable(prIsSelete ? R.drawable.selet_login_ok : R.drawable.icon_select_no));
            }
        });
        binding.okRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is blocked until consent is given: only the toast is shown and no network
                // call is made.
                if (!prIsSelete) {
                    ToastUtils.show("请先同意隐私政策");
                    return;
                }
                ZszmPayWrapper.wxOauth2LoginForWxCode(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String code) {
                        // The exchange call runs only after the code request succeeds, so a
                        // failure in either step ends the flow with a toast and leaves the
                        // activity open for another try.
                        ZszmPayWrapper.wxOauth2Login(code, new GarveRaListener<WXOauth2LoginModel>() {
                            @Override
                            public void onSuccess(WXOauth2LoginModel wxOauth2LoginModel) {
                                ToastUtils.show("登录成功");
                                UserInfoBean userInfoBean = new UserInfoBean();
                                userInfoBean.setUserAppId(wxOauth2LoginModel.getUserAppId());
                                userInfoBean.setName(wxOauth2LoginModel.getNickname());
                                userInfoBean.setBuyVIPTime(wxOauth2LoginModel.getCustomerVipEndTime());
                                // The bean stores VIP status as a string flag, so true becomes "1"
                                // and false becomes "0".
                                userInfoBean.setIsVip(wxOauth2LoginModel.isCustomerVipStatus() ? "1" : "0");
                                UserInfoManager.getInstance().SaveUserInfo(userInfoBean);
                                ClockZsUtils.spreadAppUpEvent(LoginActivity.this,"APP_REGISTER");
                                // The activity closes only on this success path. Both failure
                                // callbacks keep it open.
                                finish();
                            }

                            @Override
                            public void onFail(String s, String s1) {
                                // Only the first error string is shown, as the failure code, and
                                // the second is ignored. The utilcode toast is used here for a
                                // dark, centered message.
                                com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("登录失败code:" + s);
                            }
                        });
                    }

                    @Override
                    public void onFail(String s, String s1) {
                        com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("登录失败code:" + s);
                    }
                });
            }
        });
    }

    /**
     * 处理开通协议提示
     */
    private void SetPrData() {
        //设置协议
        String prString = "开通即表示同意《用户协议》及《隐私政策》";
        //设置样式
        SpannableString spannableString = new SpannableString(prString);
        //用户协议
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The page address is fetched each time the span is tapped, and WebActivity opens
                // only if that request succeeds.
                CustomerWebService.getCustomerService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                        intent.putExtra("TitleWeb", "《用户协议》");
                        intent.putExtra("UrlWeb", s);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String s, String s1) {
                        com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("打开协议失败");
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The super call applies the default link styling first. Then the colour is
                // overridden and the underline removed.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#53300E"));
                //去掉默认的下划线
                ds.setUnderlineText(false);
            }
        };
        // Offsets are character indices into prString, with the end exclusive. Index 7 is the
        // first opening bracket and index 12 its closing bracket, so 7..13 covers the six
        // characters of the first bracketed title. Changing the sentence means recomputing both
        // spans.
        spannableString.setSpan(clickableSpan1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CustomerWebService.getPrivacyService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                        intent.putExtra("TitleWeb", "《隐私政策》");
                        intent.putExtra("UrlWeb", s);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String s, String s1) {
                        com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("打开协议失败");
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#53300E"));
                //去掉默认的下划线
                ds.setUnderlineText(false);
            }
        };
        // Indices 14..19 are the second bracketed title, which ends the 20-character sentence.
        spannableString.setSpan(clickableSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.prTv.setText(spannableString);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        binding.prTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
