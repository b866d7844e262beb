/*
 * Home screen built on BaseFragment. It shows a flip clock with the current time, a work countdown
 * in days, hours, minutes and seconds, and earnings for today, the week, the month and the year,
 * all taken from static fields of APPTimerManager. onCreateView sizes the time cells, reads
 * settings, starts APPTimerManager and schedules a Timer that every second moves to the main
 * thread to redraw. Each time the fragment becomes visible, onFragmentVisible re-reads settings,
 * snaps the clock to the last stored time and resets the text styles. onDestroyView cancels the
 * timer.
 */
package com.cyrorex.clock.UI.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cyrorex.clock.Constant.EnumManager;
import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.NetWork.Date.TimerManager;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.Activity.AppSetActivity;
import com.cyrorex.clock.UI.Activity.LoginActivity;
import com.cyrorex.clock.UI.Activity.SetActivity;
import com.cyrorex.clock.UI.View.FlipLayout;
import com.cyrorex.clock.UI.View.TimeTAG;
import com.cyrorex.clock.Utils.HolidayUtils;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.databinding.FragmentTable1Binding;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class Table1Fragment extends BaseFragment {

    private FragmentTable1Binding binding;
    private final String TAG="主页面";
    private WorkSetBean workSetBean;
    /**
     * Cached from APPDataManager in SetData only, so a change to this setting takes effect the
     * next time the fragment becomes visible. When it is false, money fields show "****".
     */
    private boolean ISShow;
    private FlipLayout bit_second;
    private FlipLayout bit_minute;
    private FlipLayout bit_hour;
    private Timer timer;

    public static Table1Fragment newInstance() {
        return new Table1Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTable1Binding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initView();
        initData();
        onMainViewClicked();
        // The flip views are looked up after initData has scheduled the timer. The timer's first
        // tick comes 1000 ms later and is posted to the main thread, and onViewCreated, which
        // calls InitTopTime, runs only after onCreateView returns, so both find these fields
        // assigned.
        bit_second = view.findViewById(R.id.bit_flip_3);
        bit_minute = view.findViewById(R.id.bit_flip_2);
        bit_hour = view.findViewById(R.id.bit_flip_1);
        return view;
    }

    private void initView() {
        for (int i = 0; i < binding.timeRoot.getChildCount(); i++) {
            resetTimeView(binding.timeRoot.getChildAt(i));
        }
    }

    private void resetTimeView(View childAt) {
        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
        // Divides the screen width, minus 58dp of margins, equally among the cells. For example, a
        // 1080px screen at density 3 gives 58dp = 174px, and (1080 − 174) / 4 = 226px with integer
        // division.
        layoutParams.width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(58)) / 4;
        childAt.setLayoutParams(layoutParams);
    }

    private void initData() {
        // Started before the first tick so the static fields read by the timer are being updated.
        // This runs on every onCreateView.
        APPTimerManager.getInstance().StartAPPTimer();
        SetData();
        InitTextConfig();
        timer = new Timer();
        // Runs first after 1 s and then every 1 s on the Timer's own thread. The view updates must
        // therefore be posted through runOnMainThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        startTopTime();
                        binding.TodayEarning.setText(ISShow ? APPTimerManager.CalculateEarnedMoney : "****");
                        binding.TodayWorkTime.setText(APPTimerManager.AlreadyWorkHours);
                        binding.weekEarning.setText(ISShow ? APPTimerManager.CalculateWeeklyEarning : "****");
                        binding.MEarning.setText(ISShow ? APPTimerManager.CalculateMonthEarning : "****");
                        binding.YEarning.setText(ISShow ? APPTimerManager.CalculateYearEarning : "****");
                        // When IsStartWork() is false, none of the countdown or status texts are
                        // touched, and the hint set in SetData stays.
                        if (TimerManager.IsStartWork()) {
                            // Pre-employment case: the work time has not started and the state is
                            // 未入职. The hint title is not made visible here, so it keeps whatever
                            // visibility an earlier tick gave it.
                            if (!TimerManager.IsStartWorkTime() &&
                                    APPTimerManager.WorkTypeEnumType == EnumManager.WorkTypeEnum.未入职.getType()) {
                                binding.HintTitleTv.setText("未入职");
                                binding.WorkHintTv.setText("距离入职还有");
                                // The days cell is hidden whenever the day count is zero, leaving
                                // only hours, minutes and seconds.
                                if (APPTimerManager.WorkCountdownD > 0) {
                                    binding.ConfigD.setText(APPTimerManager.WorkCountdownD + "");
                                    binding.TianRl.setVisibility(View.VISIBLE);
                                } else {
                                    binding.TianRl.setVisibility(View.GONE);
                                }
                            }else{
                                Log.i(TAG, "===天=" + APPTimerManager.WorkCountdownD);
                                if (APPTimerManager.WorkCountdownD > 0) {
                                    binding.ConfigD.setText(APPTimerManager.WorkCountdownD + "");
                                    binding.TianRl.setVisibility(View.VISIBLE);
                                } else {
                                    binding.TianRl.setVisibility(View.GONE);
                                }
                                // Only these three states change the hint. Any other state value
                                // leaves the hint title and text as the previous tick set them.
                                if (APPTimerManager.WorkTypeEnumType == EnumManager.WorkTypeEnum.上班中.getType()) {
                                    binding.HintTitleTv.setVisibility(View.GONE);
                                    binding.WorkHintTv.setText("距离下班还剩");
                                    binding.TodayEarning.setText(ISShow ? APPTimerManager.CalculateEarnedMoney : "****");
                                    binding.TodayWorkTime.setText(APPTimerManager.AlreadyWorkHours);
                                } else if (APPTimerManager.WorkTypeEnumType == EnumManager.WorkTypeEnum.已下班.getType()) {
                                    binding.HintTitleTv.setVisibility(View.VISIBLE);
                                    binding.HintTitleTv.setText("已下班");
                                    binding.WorkHintTv.setText("距离下次上班还有");
                                } else if (APPTimerManager.WorkTypeEnumType == EnumManager.WorkTypeEnum.修假中.getType()) {
                                    binding.HintTitleTv.setVisibility(View.VISIBLE);
                                    binding.HintTitleTv.setText("休假中");
                                    binding.WorkHintTv.setText("距离下次上班还有");
                                }
                            }
                            // The hour, minute and second cells are written in every state once
                            // IsStartWork() is true, including the pre-employment case.
                            binding.ConfigH.setText(APPTimerManager.WorkCountdownH + "");
                            binding.ConfigM.setText(APPTimerManager.WorkCountdownM + "");
                            binding.ConfigS.setText(APPTimerManager.WorkCountdownS + "");

                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * The top area opens the app settings. The other area opens SetActivity only for a logged-in
     * user whose work set exists and has not started, and sends logged-out users to LoginActivity.
     * Otherwise a tap does nothing.
     */
    public void onMainViewClicked() {
        binding.setTopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AppSetActivity.class);
            }
        });
        binding.xiabanLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoManager.getInstance().GetUserIsLogin()) {
                    if (workSetBean != null && !workSetBean.isStartWork()) {
                        startActivity(SetActivity.class);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
    }

    /**
     * Reloads the settings into workSetBean and ISShow. It then sets the starting hint, the days
     * until the next salary, the hourly wage (masked when ISShow is false) and the nearest holiday
     * counted from today's date.
     */
    private void SetData() {
        workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        ISShow = APPDataManager.getInstance().GetMoneyISShow();
        if (TimerManager.IsStartWork() && !TimerManager.IsStartWorkTime()) {
            binding.WorkHintTv.setText("还未入职");
        } else {
            binding.WorkHintTv.setText("未配置牛马时钟");
        }
        binding.SenMoneyDayTv.setText(APPTimerManager.DaysUntilNextSalary);
        binding.CalculateHourlyWageTv.setText(ISShow ? APPTimerManager.CalculateHourlyWage : "****");
        binding.HolidayTv.setText(HolidayUtils.getNearestHoliday(LocalDate.now()));
    }

    /**
     * Resets every counter cell and earnings field to a zero value, plus the money type prefix
     * where relevant. Because onFragmentVisible calls this, the values show zero for up to one
     * second until the next timer tick fills them in.
     */
    private void InitTextConfig() {
        binding.ConfigD.setTextColor(getColor(R.color.white));
        binding.ConfigD.setTextSize(32F);
        binding.ConfigD.setBold(true);
        binding.ConfigD.setText("0");
        binding.ConfigH.setTextColor(getColor(R.color.white));
        binding.ConfigH.setTextSize(32F);
        binding.ConfigH.setBold(true);
        binding.ConfigH.setText("0");
        binding.ConfigM.setTextColor(getColor(R.color.white));
        binding.ConfigM.setTextSize(32F);
        binding.ConfigM.setBold(true);
        binding.ConfigM.setText("0");
        binding.ConfigS.setTextColor(getColor(R.color.white));
        binding.ConfigS.setTextSize(32F);
        binding.ConfigS.setBold(true);
        binding.ConfigS.setText("0");

        binding.TodayEarning.setTextColor(getColor(R.color.color53300E));
        binding.TodayEarning.setTextSize(28F);
        binding.TodayEarning.setBold(true);
        binding.TodayEarning.setText(APPTimerManager.MoneyType + "0");

        binding.TodayWorkTime.setTextColor(getColor(R.color.color53300E));
        binding.TodayWorkTime.setTextSize(28F);
        binding.TodayWorkTime.setBold(true);
        binding.TodayWorkTime.setText("00:00:00");

        binding.weekEarning.setTextColor(getColor(R.color.colorff9c612a));
        binding.weekEarning.setTextSize(19F);
        binding.weekEarning.setBold(true);
        binding.weekEarning.setText(APPTimerManager.MoneyType + "0");
        binding.MEarning.setTextColor(getColor(R.color.colorff9c612a));
        binding.MEarning.setTextSize(19F);
        binding.MEarning.setBold(true);
        binding.MEarning.setText(APPTimerManager.MoneyType + "0");
        binding.YEarning.setTextColor(getColor(R.color.colorff9c612a));
        binding.YEarning.setTextSize(19F);
        binding.YEarning.setBold(true);
        binding.YEarning.setText(APPTimerManager.MoneyType + "0");

    }


    /**
     * The time last pushed to the flip clock. It starts at the fragment's construction time and is
     * replaced on every tick.
     */
    private Calendar oldNumber = Calendar.getInstance();
    public void startTopTime() {
        Calendar time = Calendar.getInstance();
        int hour = time.get(Calendar.HOUR_OF_DAY);
        int minute = time.get(Calendar.MINUTE);
        int second = time.get(Calendar.SECOND);
        int old_hour = oldNumber.get(Calendar.HOUR_OF_DAY);
        int old_minute = oldNumber.get(Calendar.MINUTE);
        int old_second = oldNumber.get(Calendar.SECOND);
        // Stored before the differences are used, so the next tick compares against this tick's
        // time.
        oldNumber=time;
        // The differences can be negative when a field wraps, so each one is brought into range
        // before use. For 23:59:59 to 00:00:00, seconds give (0 − 59 + 60) % 60 = 1 and hours give
        // (0 − 23 + 24) % 24 = 1. A late tick that skips a second gives 2.
        int temp_hour = hour - old_hour;
        int temp_minute = minute - old_minute;
        int temp_second = second - old_second;
        if (temp_hour != 0) {
            bit_hour.smoothFlip((temp_hour + 24) % 24, 24, TimeTAG.hour, false);
        }
        if (temp_minute != 0) {
            bit_minute.smoothFlip((temp_minute + 60) % 60, 60, TimeTAG.min, false);
        }
        if (temp_second != 0) {
            bit_second.smoothFlip((temp_second + 60) % 60, 60, TimeTAG.sec, false);
        }
    }


    /**
     * Sets each flip digit directly to oldNumber's absolute values, so after the fragment becomes
     * visible again the clock starts from the last ticked time. From there, startTopTime continues
     * with differences.
     */
    public void InitTopTime() {
        bit_hour.flip(oldNumber.get(Calendar.HOUR_OF_DAY), 24, TimeTAG.hour);
        bit_minute.flip(oldNumber.get(Calendar.MINUTE), 60, TimeTAG.min);
        bit_second.flip(oldNumber.get(Calendar.SECOND), 60, TimeTAG.sec);
    }


    /**
     * Left empty because onFragmentVisible also runs on the first show and does all the setup.
     */
    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onFragmentVisible() {
        SetData();
        InitTopTime();
        InitTextConfig();
    }

    @Override
    protected void onFragmentInvisible() {

    }

    /**
     * Stops the ticks that write to binding once the view is gone. The next onCreateView creates
     * and schedules a new Timer.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }

}
