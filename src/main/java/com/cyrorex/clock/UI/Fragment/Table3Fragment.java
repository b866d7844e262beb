/*
 * Builds the profile tab: login state, VIP status with a live countdown, a money-visibility
 * toggle, rows that open other screens, and tappable agreement links. onCreateView inflates the
 * binding. IntData then starts a one-second Timer for the VIP countdown and calls InitUI, which
 * builds the links and calls SetInfo; InClick wires the rows. SetInfo maps login and VIP state to
 * views and runs at creation, whenever onFragmentVisible fires, and after logout. The money flag
 * is stored through APPDataManager and read back by onFragmentVisible and the toggle row to choose
 * the eye icon.
 */
package com.cyrorex.clock.UI.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrorex.clock.NetWork.Bean.UserInfoBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.Activity.AboutActivity;
import com.cyrorex.clock.UI.Activity.ApplyVipActivity;
import com.cyrorex.clock.UI.Activity.ContactUsActivity;
import com.cyrorex.clock.UI.Activity.HolidayActivity;
import com.cyrorex.clock.UI.Activity.KaoQinActivity;
import com.cyrorex.clock.UI.Activity.LogOffActivity;
import com.cyrorex.clock.UI.Activity.LoginActivity;
import com.cyrorex.clock.UI.Activity.SetActivity;
import com.cyrorex.clock.UI.Activity.WebActivity;
import com.cyrorex.clock.Utils.PopupWindowUtils;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.ToastUtils;
import com.cyrorex.clock.databinding.FragmentTable3Binding;
import com.garvera.GarveRaListener;
import com.garvera.webservice.CustomerWebService;

import java.util.Timer;
import java.util.TimerTask;

public class Table3Fragment extends BaseFragment {

    /**
     * Set in onCreateView; IntData, InClick and SetInfo all read it, so they may only run after
     * inflation.
     */
    private FragmentTable3Binding binding;
    /**
     * Started in IntData and cancelled in onDestroyView, so ticks stop once the view is destroyed.
     */
    private Timer timer;

    public static Table3Fragment newInstance() {
        return new Table3Fragment();
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onFragmentVisible() {

        // The icon is recomputed on each visibility change so that it follows the stored flag:
        // s_yanjin when amounts are shown, s_yz when they are hidden.
        boolean ISShow = APPDataManager.getInstance().GetMoneyISShow();
        if(ISShow){
            binding.moenyHintIv.setImageDrawable(getDrawable(R.drawable.s_yanjin));
        }else{
            binding.moenyHintIv.setImageDrawable(getDrawable(R.drawable.s_yz));
        }
        // Refreshes the login and VIP views each time the tab becomes visible, not only at
        // creation.
        SetInfo();
    }
    

    @Override
    protected void onFragmentInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTable3Binding.inflate(inflater, container, false);
        IntData();
        InClick();

        return binding.getRoot();
    }


    private void IntData() {

        //定时器
        timer = new Timer();
        // The first tick comes after 1000 ms and then every 1000 ms; the Timer thread only
        // forwards the update to the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {

                        // Each VIP part is zero-padded to two digits, so 7 shows as 07; %02d needs
                        // an integer argument, so these fields must stay integral.
                        binding.vipTimeH.setText(String.format("%02d", APPTimerManager.VIP_Hours));
                        binding.vipTimeM.setText(String.format("%02d", APPTimerManager.VIP_Minutes));
                        binding.vipTimeS.setText(String.format("%02d", APPTimerManager.VIP_Seconds));

                    }
                });
            }
        }, 1000, 1000);

        //设置默认数据
        InitUI();

    }
    private void InClick() {
        
        // Opens LoginActivity only when the user is logged out; for a logged-in user the tap does
        // nothing.
        binding.loginLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(LoginActivity.class);
                }
            }
        });

        //去开通VIP
        binding.vipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This row and the others that need an account send a logged-out user to
                // LoginActivity instead of the target screen.
                if (UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(ApplyVipActivity.class);
                }else{
                    startActivity(LoginActivity.class);
                }

            }
        });


        //牛马设置
        binding.nmsjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(SetActivity.class);
                }else{
                    startActivity(LoginActivity.class);
                }
            }
        });

        //假期管理
        binding.jqglRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(HolidayActivity.class);
                }else{
                    startActivity(LoginActivity.class);
                }
            }
        });

        //考勤
        binding.kaoqinRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(KaoQinActivity.class);
                }else{
                    startActivity(LoginActivity.class);
                }

            }
        });

        //隐藏金额
        binding.ycjeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //展示插屏广告
                loadingInterstitialAd(getActivity());

                //切换金额显示状态
                boolean ISShow = APPDataManager.getInstance().GetMoneyISShow();
                // Saves the negation of the old flag, then picks the icon from the new value. An
                // old value of false means amounts are now shown, which gives s_yanjin, the same
                // mapping that onFragmentVisible uses.
                APPDataManager.getInstance().SaveMoneyISShow(!ISShow);
                if(!ISShow){
                    binding.moenyHintIv.setImageDrawable(getDrawable(R.drawable.s_yanjin));
                }
                else{
                    binding.moenyHintIv.setImageDrawable(getDrawable(R.drawable.s_yz));
                }


            }
        });

        //关于
        binding.aboutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(AboutActivity.class);

            }
        });

        //反馈
        binding.feekRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ContactUsActivity.class);
            }
        });

        //清理缓存
        binding.clearRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ToastUtils.show("缓存清理成功");

            }
        });

        //退出登录
        binding.exitLoginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logout happens only on confirm; cancel leaves the session as it was.
                PopupWindowUtils.showPopupWindow2(getActivity(), "是否退出登录", new PopupWindowUtils.OnClickListener() {
                    @Override
                    public void confirm() {
                        UserInfoManager.getInstance().ExitLogin();
                        // Runs right after ExitLogin so that the logged-in rows hide at once,
                        // without waiting for the tab to become visible again.
                        SetInfo();
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
        //注销
        binding.zhuxiaoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(LogOffActivity.class);
            }
        });

    }

    private void InitUI() {

        // The span ranges index this exact string. 《用户协议》 occupies 0–5 (end 6), the bar sits at 6,
        // and 《隐私政策》 occupies 7–12 (end 13). Editing the text means recomputing both ranges.
        String allText = "《用户协议》|《隐私政策》";
        SpannableString spannableString = new SpannableString(allText);

        // The first link covers characters 0–5; with EXCLUSIVE_EXCLUSIVE, text inserted at either
        // edge stays outside the link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

                // The agreement URL is fetched on every tap. WebActivity opens only on success,
                // with the title and URL passed as extras whose keys must match those the web
                // screen reads.
                CustomerWebService.getCustomerService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String url) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("TitleWeb", "《用户协议》");
                        intent.putExtra("UrlWeb", url);
                        startActivity(intent);

                    }

                    @Override
                    public void onFail(String errorCode, String message) {

                        // Fully qualified because the imported ToastUtils from the app's Utils
                        // package already takes the short name.
                        com.blankj.utilcode.util.ToastUtils.make().setMode("dark")
                                .setGravity(Gravity.CENTER, 0, 0)
                                .show("打开协议失败");

                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling from super, then overrides the color and removes
                // the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#53300E"));
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

                // Same flow as the agreement link, but it asks for the privacy policy URL and
                // titles the page 《隐私政策》.
                CustomerWebService.getPrivacyService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String url) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("TitleWeb", "《隐私政策》");
                        intent.putExtra("UrlWeb", url);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String s, String s1) {

                        com.blankj.utilcode.util.ToastUtils.make().setMode("dark")
                                .setGravity(Gravity.CENTER, 0, 0)
                                .show("打开协议失败");
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#53300E"));
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.HintTv.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpans would be drawn but would not react to
        // taps.
        binding.HintTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs at the end of setup so the login-dependent rows have the right visibility before
        // onCreateView returns the view.
        SetInfo();

    }


    /**
     * zhuxiaoRl, exitLoginRl and userInfoLl show only when the user is logged in, and noLoginTv
     * shows otherwise. For a logged-in user it fills in the name and picks the VIP text and icon:
     * the purchase time with icon_vip_ok for a VIP, otherwise 未开通 with icon_vip_no.
     */
    public void SetInfo()
    {
        boolean islogin = UserInfoManager.getInstance().GetUserIsLogin();
        binding.zhuxiaoRl.setVisibility(islogin?View.VISIBLE:View.GONE);
        binding.exitLoginRl.setVisibility(islogin?View.VISIBLE:View.GONE);
        binding.userInfoLl.setVisibility(islogin?View.VISIBLE:View.GONE);
        binding.noLoginTv.setVisibility(islogin?View.GONE:View.VISIBLE);
        if(islogin) {
            UserInfoBean bean = UserInfoManager.getInstance().GetUserInfo();
            binding.userNameTv.setText(bean.getName());
            if(bean.UserIsVip())
            {
                //已开通
                binding.VIPTimeTv.setText(bean.getBuyVIPTime());
                // The four-argument call puts the icon on the left at its intrinsic size and
                // clears the top, right and bottom slots.
                binding.VIPTimeTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.icon_vip_ok),null,null,null);
            }else{
                //未开通
                binding.VIPTimeTv.setText("未开通");
                binding.VIPTimeTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.icon_vip_no),null,null,null);
            }

        }

    }
}
