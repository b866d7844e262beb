/*
 * Shows a live work dashboard: a clock, payday and seniority text, today's earnings, and a
 * countdown whose labels depend on the current work state. onCreateView inflates the binding, and
 * InitData then starts a java.util.Timer whose task fires every second and hands the view updates
 * to SystemUtils.runOnMainThread. Every number shown comes from static fields of APPTimerManager
 * and TimerManager; this fragment only formats them. onDestroyView cancels the timer so that no
 * tick writes to views after the layout is gone. Two static helpers handle the exact-alarm
 * permission and ask the launcher to pin the TimeWidget0 widget.
 */
package com.cyrorex.clock.UI.Fragment;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cyrorex.clock.Constant.EnumManager;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.NetWork.Date.TimerManager;
import com.cyrorex.clock.UI.Activity.ZhuJianFAQActivity;
import com.cyrorex.clock.UI.View.TimeWidget0;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.TimeUtils;
import com.cyrorex.clock.databinding.FragmentTable2Binding;

import java.util.Timer;
import java.util.TimerTask;

public class Table2Fragment extends BaseFragment {

    /**
     * Created in onCreateView before InitData, because the timer task writes into these views on
     * every tick.
     */
    private FragmentTable2Binding binding;
    private Timer timer;

    public static Table2Fragment newInstance() {
        return new Table2Fragment();
    }


    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onFragmentVisible() {

    }

    @Override
    protected void onFragmentInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the one-second task, which would otherwise keep posting updates to the views of a
        // destroyed layout.
        timer.cancel();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTable2Binding.inflate(inflater, container, false);
        SetStatusBarHeight(binding.viewTop);

        InitData();

        binding.pageFAQTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ZhuJianFAQActivity.class);
            }
        });

        return binding.getRoot();
    }

    /**
     * Returns true when exact alarms may be scheduled. On API 31 (S) and later it asks
     * AlarmManager; if the permission is missing, it opens the system settings screen for this
     * package and returns false, so the caller has to check again after the user returns. Below
     * API 31 it returns true without any check.
     */
    public static boolean ensureExactAlarmPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                // NEW_TASK lets the settings screen start even when the context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return false; // 跳转到设置界面，等待用户操作
            }
        }
        return true;
    }

    public static void requestPinWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName widgetProvider = new ComponentName(context, TimeWidget0.class);

        if (appWidgetManager.isRequestPinAppWidgetSupported()) {

            // The extras and the success callback are both null, so the app gets no notice when
            // the user accepts the pin.
            appWidgetManager.requestPinAppWidget(widgetProvider, null, null);

        } else {
            Toast.makeText(context, "系统不支持桌面小组件自动添加", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * ISShow is read once here and captured by the task, so a later change to the money-visibility
     * setting only shows after the view is recreated.
     */
    private void InitData() {


        boolean ISShow = APPDataManager.getInstance().GetMoneyISShow();

        //定时器
        timer = new Timer();
        // The first run comes after 1000 ms and then every 1000 ms after that. The Timer runs the
        // task off the main thread, so the task only forwards the work.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        binding.HHTv.setText(TimeUtils.getHour());
                        binding.MMTv.setText(TimeUtils.getMinute());
                        binding.SSTv.setText(TimeUtils.getSecond());

                        //几天之后发薪
                        binding.fxr1.setText(APPTimerManager.DaysUntilNextSalary);
                        //工龄
                        binding.TodayWorkTime.setText(APPTimerManager.AlreadyWorkHours);
                        binding.jrgz1.setText(APPTimerManager.AlreadyWorkHours);
                        binding.jrgz2.setText(APPTimerManager.AlreadyWorkHours);

                        // When ISShow is false, every earnings field shows four asterisks instead
                        // of the amount.
                        binding.TodayEarning.setText(ISShow ? APPTimerManager.CalculateEarnedMoney : "****");
                        //今天收益
                        binding.jrsy1.setText(ISShow ? APPTimerManager.CalculateEarnedMoney : "****");
                        binding.jrsy2.setText(ISShow ? APPTimerManager.CalculateEarnedMoney : "****");
                        binding.jrsy3.setText(ISShow ? APPTimerManager.CalculateEarnedMoney : "****");


                        // The whole countdown block below runs only when IsStartWork() is true;
                        // otherwise the countdown views keep their last text.
                        if(TimerManager.IsStartWork())
                        {
                            //未入职：显示距离入职的倒计时
                            if(!TimerManager.IsStartWorkTime()  && APPTimerManager.WorkTypeEnumType == EnumManager.WorkTypeEnum.未入职.getType()){
                                // This branch is taken only when the start time has not been
                                // reached and the work type is 未入职; if either condition fails, the
                                // employed branch below runs instead.
                                binding.HintTitleTv.setText("未入职");
                                binding.WorkHintTv.setText("距离入职还有");
                                binding.xbTitle1.setText("距离入职还有");
                                binding.xbTitle2.setText("距离入职还有");
                                // The day cell appears only for a positive day count: 2 days shows
                                // 2 with TianRl visible, while 0 hides TianRl and leaves hours,
                                // minutes and seconds.
                                if(APPTimerManager.WorkCountdownD > 0){
                                    //倒计时有整天数时显示天
                                    binding.ConfigD.setText(APPTimerManager.WorkCountdownD + "");
                                    binding.TianRl.setVisibility(View.VISIBLE);
                                }else{
                                    //只显示时分秒
                                    binding.TianRl.setVisibility(View.GONE);
                                }
                            }else{
                            //已入职：按上班中、已下班、休假中分别显示
                            if(APPTimerManager.WorkCountdownD > 0){
                                //倒计时有整天数时显示天
                                binding.ConfigD.setText(APPTimerManager.WorkCountdownD + "");
                                binding.TianRl.setVisibility(View.VISIBLE);
                            }else{
                                //只显示时分秒
                                binding.TianRl.setVisibility(View.GONE);
                            }

                            // The work type picks the titles. On duty hides the title and counts
                            // down to the end of work; off duty and on leave show their title and
                            // count to the next start. A type that matches none of the three keeps
                            // the previous labels.
                            if(APPTimerManager.WorkTypeEnumType == EnumManager.WorkTypeEnum.上班中.getType()){
                                //上班中：隐藏标题，提示距离下班还剩
                                binding.HintTitleTv.setVisibility(View.GONE);
                                binding.WorkHintTv.setText("距离下班还剩");
                                binding.xbTitle1.setText("距离下班");
                                binding.xbTitle2.setText("距离下班");


                                binding.TodayEarning.setText(ISShow ? APPTimerManager.CalculateEarnedMoney : "****");
                                binding.TodayWorkTime.setText(APPTimerManager.AlreadyWorkHours);

                            }else if(APPTimerManager.WorkTypeEnumType == EnumManager.WorkTypeEnum.已下班.getType()){
                                //如果已经下班，则标题显示：已下班，距离下次上班还有
                                binding.HintTitleTv.setVisibility(View.VISIBLE);
                                binding.HintTitleTv.setText("已下班");
                                binding.WorkHintTv.setText("距离下次上班还有");
                                binding.xbTitle1.setText("距离下次上班还有");
                                binding.xbTitle2.setText("距离下次上班还有");

                            }else if(APPTimerManager.WorkTypeEnumType == EnumManager.WorkTypeEnum.修假中.getType()){
                                //如果已经修假中，则标题显示：休假中，距离下次上班还有
                                binding.HintTitleTv.setVisibility(View.VISIBLE);
                                binding.HintTitleTv.setText("休假中");
                                binding.WorkHintTv.setText("距离下次上班还有");
                                binding.xbTitle1.setText("距离下次上班还有");
                                binding.xbTitle2.setText("距离下次上班还有");

                            }

                            }

                            //倒计时总小时数（天数换算为小时）
                            long hours = APPTimerManager.WorkCountdownD * 24 + APPTimerManager.WorkCountdownH;
                            // Days are folded into hours for the xb labels, so 1 day, 3 h, 5 min,
                            // 9 s becomes 27:5:9; no part is zero-padded.
                            binding.xb1.setText(hours + ":" + APPTimerManager.WorkCountdownM + ":" + APPTimerManager.WorkCountdownS);
                            binding.xb2.setText(hours + ":" + APPTimerManager.WorkCountdownM + ":" + APPTimerManager.WorkCountdownS);

                            // Unlike xb1 and xb2, the Config cells show hours without days,
                            // because the day count has its own cell.
                            binding.ConfigH.setText(APPTimerManager.WorkCountdownH + "");
                            binding.ConfigM.setText(APPTimerManager.WorkCountdownM + "");
                            binding.ConfigS.setText(APPTimerManager.WorkCountdownS + "");

                        }
                    }
                });
            }
        }, 1000, 1000);
    }


}
