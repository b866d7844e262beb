/*
 * Shows a live clock alongside work status, today's hours, earnings and a countdown. onCreate
 * sizes the top spacer, switches the status bar to light mode and starts a Timer that fires every
 * second. Each tick hops to the main thread and copies values held in static fields of
 * APPTimerManager into the views, so the screen shows only what that class last computed. The
 * labels depend on TimerManager and the current WorkTypeEnum type, and the timer is cancelled in
 * onDestroy.
 */
package com.cyrorex.clock.UI.Activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.cyrorex.clock.Constant.EnumManager;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.NetWork.Date.TimerManager;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.TimeUtils;
import com.cyrorex.clock.databinding.ActivityZhujianBinding;

import java.util.Timer;
import java.util.TimerTask;

public class ZhuJianActivity extends BaseActivity {
    private ActivityZhujianBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding             = ActivityZhujianBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SetStatusBarHeight(binding.viewTop);
        BarUtils.setStatusBarLightMode(this,true);
        InitData();
    }


    /**
     * Created in InitData and cancelled in onDestroy. Its task runs on the Timer's own thread, so
     * view updates must go through runOnMainThread.
     */
    private Timer timer;
    // 每秒刷新时间、收益与倒计时
    private void InitData(){
        // Read once, so a change to the money visibility setting shows only after the activity is
        // created again. While it is false, every earnings field shows four asterisks.
        boolean ISShow=APPDataManager.getInstance().GetMoneyISShow();

        timer = new Timer();
        // The first tick comes after one second and then every second, so for the first second the
        // fields keep whatever text the layout gives them.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        String h=TimeUtils.getHour();
                        String m=TimeUtils.getMinute();
                        String s=TimeUtils.getSecond();

                        binding.HHTv.setText(h);
                        binding.MMTv.setText(m);
                        binding.SSTv.setText(s);
                        binding.fxr1.setText(APPTimerManager.DaysUntilNextSalary);

                        binding.TodayWorkTime.setText(APPTimerManager.AlreadyWorkHours);

                        binding.jrgz1.setText(APPTimerManager.AlreadyWorkHours);
                        binding.jrgz2.setText(APPTimerManager.AlreadyWorkHours);
                        binding.TodayEarning.setText(ISShow?APPTimerManager.CalculateEarnedMoney:"****");
                        binding.jrsy1.setText(ISShow?APPTimerManager.CalculateEarnedMoney:"****");
                        binding.jrsy2.setText(ISShow?APPTimerManager.CalculateEarnedMoney:"****");
                        binding.jrsy3.setText(ISShow?APPTimerManager.CalculateEarnedMoney:"****");
                        // Status labels and countdown fields change only when IsStartWork() is
                        // true; otherwise only the clock, hours and earnings above are refreshed.
                        if (TimerManager.IsStartWork()){
                            // The 未入职 labels apply only when IsStartWorkTime() is false and the
                            // type is 未入职; every other combination falls to the else branch.
                            if (!TimerManager.IsStartWorkTime()&&APPTimerManager.WorkTypeEnumType==EnumManager.WorkTypeEnum.未入职.getType()){
                                binding.HintTitleTv.setText("未入职");
                                binding.WorkHintTv.setText("距离入职还有");
                                binding.xbTitle1.setText("距离入职还有");
                                binding.xbTitle2.setText("距离入职还有");
                                // The day box is shown only for a positive day count. For example,
                                // 0 days hides TianRl and leaves ConfigD with its earlier text,
                                // since it is not rewritten.
                                if (APPTimerManager.WorkCountdownD > 0) {
                                    binding.ConfigD.setText(""+APPTimerManager.WorkCountdownD );
                                    binding.TianRl.setVisibility(View.VISIBLE);
                                }else {
                                    binding.TianRl.setVisibility(View.GONE);
                                }

                            }else {
                                if (APPTimerManager.WorkCountdownD > 0) {
                                    binding.ConfigD.setText(""+APPTimerManager.WorkCountdownD );
                                    binding.TianRl.setVisibility(View.VISIBLE);
                                }else {
                                    binding.TianRl.setVisibility(View.GONE);
                                }
                                // Only the 上班中 branch hides HintTitleTv, while the 已下班 and 修假中
                                // branches show it again. A type matching none of the three leaves
                                // the labels from the previous tick.
                                if (APPTimerManager.WorkTypeEnumType==EnumManager.WorkTypeEnum.上班中.getType()){
                                    binding.HintTitleTv.setVisibility(View.GONE);
                                    binding.WorkHintTv.setText("距离下班还剩");
                                    binding.xbTitle1.setText("距离下班");
                                    binding.xbTitle2.setText("距离下班");

                                    binding.TodayEarning.setText(ISShow?APPTimerManager.CalculateEarnedMoney:"****");
                                    binding.TodayWorkTime.setText(APPTimerManager.AlreadyWorkHours);
                                }else if (APPTimerManager.WorkTypeEnumType==EnumManager.WorkTypeEnum.已下班.getType()){
                                    binding.HintTitleTv.setVisibility(View.VISIBLE);
                                    binding.HintTitleTv.setText("已下班");
                                    binding.WorkHintTv.setText("距离下次上班还有");

                                    binding.xbTitle1.setText("距离下次上班还有");
                                    binding.xbTitle2.setText("距离下次上班还有");
                                }else if (APPTimerManager.WorkTypeEnumType==EnumManager.WorkTypeEnum.修假中.getType()){
                                    binding.HintTitleTv.setVisibility(View.VISIBLE);
                                    binding.HintTitleTv.setText("休假中");
                                    binding.WorkHintTv.setText("距离下次上班还有");
                                    binding.xbTitle1.setText("距离下次上班还有");
                                    binding.xbTitle2.setText("距离下次上班还有");
                                }

                            }

                            // Folds days into hours for the xb fields. For example, 1 day and 3
                            // hours gives 27, while ConfigH below keeps the raw 3 next to the
                            // separate day box.
                            long hours=APPTimerManager.WorkCountdownD*24+APPTimerManager.WorkCountdownH;

                            String countdown=hours+":"+APPTimerManager.WorkCountdownM+":"+APPTimerManager.WorkCountdownS;

                            binding.xb1.setText(""+countdown);
                            binding.xb2.setText(""+countdown);

                            binding.ConfigH.setText(""+APPTimerManager.WorkCountdownH);
                            binding.ConfigM.setText(""+APPTimerManager.WorkCountdownM);
                            binding.ConfigS.setText(""+APPTimerManager.WorkCountdownS);
                        }


                    }
                });
            }
        },1000,1000);
    }

    /**
     * Cancelling stops the timer scheduling further ticks once the activity is destroyed. Without
     * it, the Timer thread would keep running and touching this binding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
        }
    }
}
