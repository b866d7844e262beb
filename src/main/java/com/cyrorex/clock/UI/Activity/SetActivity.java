/*
 * Shows a saved work-schedule record and lets the user edit it. IntData copies the record from
 * APPDataManager into the text views. Each row click opens a SetPopuWindowUtils picker, and its
 * confirm callback updates both the view and the same in-memory bean. Nothing is saved until
 * clickMethod runs, which the confirm button reaches through ClockZsUtils.requestAdsFunc and a
 * sticky ToAdsEvent reaches through an ad slot load. The event subscription is live only between
 * onStart and onStop.
 */
package com.cyrorex.clock.UI.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.Utils.SDKInitCall;
import com.cyrorex.clock.Utils.SetPopuWindowUtils;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.TimeUtils;
import com.cyrorex.clock.Utils.ZszmNMConst;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.cyrorex.clock.Utils.adsdt.ToAdsEvent;
import com.cyrorex.clock.databinding.ActivitySetBinding;
import com.garvera.GarveRaListener;
import com.garvera.common.ZszmToastUtils;
import com.milaVo.AdsResultSlot;
import com.milaVo.ZszmAdNativeWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetActivity extends BaseActivity {
    private ActivitySetBinding binding;
    /**
     * Loaded once in IntData. Every picker confirm changes this same instance and clickMethod
     * saves it, so edits made before the activity closes without reaching clickMethod are lost.
     */
    private WorkSetBean workSetBean;
    boolean isRewards = false;
    Handler handler = new Handler();
    boolean isRewardsTips = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // IntData sets workSetBean, which every click handler from InClick reads, so it runs
        // first.
        IntData();
        InClick();
        //激励视频开关
        if ("Y2".equals(ZszmNMConst.appConfigMap.get("dateSetting"))) {
            // A "dateSetting" of "Y2" calls loadingRewardAd and "Y" calls loadingInterstitialAd;
            // any other value, or a missing key, preloads nothing.
            loadingRewardAd(this);
        } else if ("Y".equals(ZszmNMConst.appConfigMap.get("dateSetting"))) {
            loadingInterstitialAd(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the subscriber takes sticky events, registering here delivers a pending
        // ToAdsEvent right away on each start; unregistering in onStop keeps events from reaching
        // a stopped screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts only when isToAds is true. The sticky event is removed first so the next onStart does
     * not deliver it again and load the slot a second time. After a load with at least one slot
     * item, "timeClockModel" picks the path: "N01" runs NTwoMethodForOne and then clickMethod.
     * "N02" runs NTwoMethod, stores ClockZsUtils.getSimpleDay() under "lockAllString", and then
     * calls clickMethod. Any other value, an empty result or a failure saves nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQueryFileSuccessEvent(ToAdsEvent toAdsEvent) {
        SystemUtils.runOnMainThread(() -> {
            if (toAdsEvent != null && toAdsEvent.isToAds()) {
                EventBus.getDefault().removeStickyEvent(toAdsEvent);
                ZszmAdNativeWrapper.getInstance().loadingAdsSlot("JL", new GarveRaListener<AdsResultSlot>() {
                    @Override
                    public void onSuccess(AdsResultSlot data) {
                        if (data != null && !data.getSlotItems().isEmpty()) {
                            if ("N01".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                                ClockZsUtils.NTwoMethodForOne(SetActivity.this, data, new SDKInitCall() {
                                    @Override
                                    public void successful() {
                                        clickMethod();
                                    }
                                });
                            } else if ("N02".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                                ClockZsUtils.NTwoMethod(SetActivity.this,data, new SDKInitCall() {
                                    @Override
                                    public void successful() {
                                        SPUtils.getInstance().put("lockAllString", ClockZsUtils.getSimpleDay());
                                        clickMethod();
                                    }
                                });
                            }
                        }

                    }

                    // A failed slot load is ignored, so the settings stay unsaved and the user
                    // stays on this screen.
                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
            }
        });
    }


    /**
     * Copies each bean field into its view. The salary label is the currency string from
     * GetCurrentMoneyType joined directly to the monthly amount with no separator, so currency
     * text C and amount "5000" show "C5000".
     */
    private void IntData() {
        workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        binding.gzsjTv.setText(workSetBean.getWorkTime());
        binding.wuxiuTv.setText(workSetBean.getNoonBreak());
        String currentMoneyType = APPDataManager.getInstance().GetCurrentMoneyType(workSetBean.getMoneyType());
        binding.yuexinTv.setText(currentMoneyType + workSetBean.getMothMoney());
        binding.workTypeTv.setText(workSetBean.getGongzuozhidu());
        binding.startWorkDayTv.setText(workSetBean.getStartWorkTime());
        binding.sendMoneyTimeTv.setText(workSetBean.getSendMoney());
        binding.moneyNameTv.setText(workSetBean.getMoneyType());
    }

    private void InClick() {
        binding.gzsjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The work time is stored as "start-end". For example, "09:00-18:00" gives "09:00"
                // and "18:00" as the picker's initial values. The value must contain a hyphen, or
                // split[1] throws ArrayIndexOutOfBoundsException.
                String[] split = workSetBean.getWorkTime().split("-");
                SetPopuWindowUtils.SetWorkTime(SetActivity.this, split[0], split[1], "设置工作时间", "上班时间", "下班时间", new SetPopuWindowUtils.OnClickListener() {
                    @Override
                    public void confirm(String time) {
                        binding.gzsjTv.setText(time);
                        workSetBean.setWorkTime(time);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        binding.wuxiuRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The noon break uses the same "start-end" form as the work time and needs a
                // hyphen for split[1] to exist.
                String[] split = workSetBean.getNoonBreak().split("-");
                SetPopuWindowUtils.SetWorkTime(SetActivity.this, split[0], split[1], "设置午休时间", "开始时间", "结束时间", new SetPopuWindowUtils.OnClickListener() {
                    @Override
                    public void confirm(String time) {
                        binding.wuxiuTv.setText(time);
                        workSetBean.setNoonBreak(time);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        binding.mSalaryRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The currency text is read once, when the row is clicked, and confirm reuses it.
                // Changing the currency later through moneyTypeRl updates only moneyNameTv, so the
                // salary label keeps this text until IntData runs again.
                String currentMoneyType = APPDataManager.getInstance().GetCurrentMoneyType(workSetBean.getMoneyType());
                SetPopuWindowUtils.SetMSalary(SetActivity.this, workSetBean.getMothMoney(), currentMoneyType, new SetPopuWindowUtils.OnClickListener() {
                    @Override
                    public void confirm(String salary) {
                        binding.yuexinTv.setText(currentMoneyType+salary);
                        workSetBean.setMothMoney(salary);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        binding.workLemitRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given the row view itself, unlike the time pickers, which take the
                // current value.
                SetPopuWindowUtils.SetWorkLemit(SetActivity.this, binding.workLemitRl, new SetPopuWindowUtils.OnClickListener() {
                    @Override
                    public void confirm(String gongzuozhidu) {
                        binding.workTypeTv.setText(gongzuozhidu);
                        workSetBean.setGongzuozhidu(gongzuozhidu);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        binding.startWorkRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start date must have at least three hyphen-separated parts, year-month-day.
                // Each part is passed to the picker as a string, and a shorter value makes the [1]
                // or [2] index throw.
                String nowDay=workSetBean.getStartWorkTime();
                String yearS = nowDay.split("-")[0];
                String monthS = nowDay.split("-")[1];
                String dayS = nowDay.split("-")[2];
                SetPopuWindowUtils.SetStartWorkDay(SetActivity.this, "设置入职时间", yearS, monthS, dayS, new SetPopuWindowUtils.OnClickListener2() {
                    @Override
                    public void confirm(String year, String month, String day) {
                        // The picker's parts are joined with hyphens and passed through
                        // formatDateBu. The view and the bean get the same formatted string, so
                        // the next click splits it the same way.
                        binding.startWorkDayTv.setText(TimeUtils.formatDateBu(year+"-"+month+"-"+day));
                        workSetBean.setStartWorkTime(TimeUtils.formatDateBu(year+"-"+month+"-"+day));
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        binding.sendMoneyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current pay-day value seeds the picker. The confirmed string is stored as
                // given, with no parsing.
                SetPopuWindowUtils.SetSendMoneyTime(SetActivity.this, workSetBean.getSendMoney(), new SetPopuWindowUtils.OnClickListener() {
                    @Override
                    public void confirm(String time) {
                        binding.sendMoneyTimeTv.setText(time);
                        workSetBean.setSendMoney(time);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        binding.moneyTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetPopuWindowUtils.SetMoneyType(SetActivity.this, binding.moneyTypeRl, new SetPopuWindowUtils.OnClickListener() {
                    @Override
                    public void confirm(String moneyType) {
                        binding.moneyNameTv.setText(moneyType);
                        workSetBean.setMoneyType(moneyType);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });

        binding.okRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button saves only through this callback. If requestAdsFunc never
                // reports successful, clickMethod does not run and the edits stay unsaved.
                ClockZsUtils.requestAdsFunc(SetActivity.this, new SDKInitCall() {
                    @Override
                    public void successful() {
                        clickMethod();
                    }
                });
            }
        });

    }

    private void clickMethod() {
        // The timer is stopped before the bean is changed and saved, and restarted only after
        // SaveWorkSetBean. That way StartAPPTimer begins after the updated record has been stored.
        APPTimerManager.getInstance().stop();
        // Every save marks the schedule as started, whichever path reached clickMethod.
        workSetBean.setStartWork(true);
        //保存
        APPDataManager.getInstance().SaveWorkSetBean(workSetBean);
        //开启
        APPTimerManager.getInstance().StartAPPTimer();
        // This activity is not finished here, so it stays on the back stack under MainActivity2.
        startActivity(MainActivity2.class);
        ZszmToastUtils.showToastCenter("牛马时间设置成功", "DARK");
    }
}
