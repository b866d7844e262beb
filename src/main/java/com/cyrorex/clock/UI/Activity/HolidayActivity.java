/*
 * Lists the user's holiday records, totals paid and unpaid leave with their money value in a list
 * header, and lets the user add a record through a popup form or delete one with a long-press.
 * Adding is gated by ads: the OK button, or a sticky ToAdsEvent, first runs a ClockZsUtils ad
 * step, and only its success callback opens AddHolidayPop. The form validates its input, then
 * writes into the shared list and APPDataManager and refreshes the header through
 * SetTopHolidayInfo. The holidayType and timeJiaQi fields carry the form's current type and
 * computed length from the pickers to the save button.
 */
package com.cyrorex.clock.UI.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.cyrorex.clock.NetWork.Bean.HolidayBean;
import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.Adapter.HolidayAdapter;
import com.cyrorex.clock.Utils.HolidayStatusUtils;
import com.cyrorex.clock.Utils.KeyboardUtil;
import com.cyrorex.clock.Utils.PopupWindowUtils;
import com.cyrorex.clock.Utils.SDKInitCall;
import com.cyrorex.clock.Utils.SetPopuWindowUtils;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.TimeCalcUtils;
import com.cyrorex.clock.Utils.TimeUtils;
import com.cyrorex.clock.Utils.ZszmNMConst;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.cyrorex.clock.Utils.adsdt.ToAdsEvent;
import com.cyrorex.clock.databinding.ActivityHolidayBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.garvera.GarveRaListener;
import com.milaVo.AdsResultSlot;
import com.milaVo.ZszmAdNativeWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that owns the in-memory holiday list shown by the adapter; every add or delete updates
 * this list, the stored data in APPDataManager and the header totals together.
 */
public class HolidayActivity extends BaseActivity {
    private ActivityHolidayBinding binding;
    /**
     * Header labels for the unpaid and paid totals; they are null until InitData inflates the
     * header, so SetTopHolidayInfo must not run before that.
     */
    private TextView qingjianTimeTv,qingjiaMoneyTv,xiujiaTimeTv,xiujiaMoneyTv;
    private HolidayAdapter holidayAdapter;
    private PopupWindow popupWindow;
    /**
     * Loaded from APPDataManager in InitData and handed to the adapter; adding inserts at index 0,
     * so the newest record shows first.
     */
    private List<HolidayBean> list = new ArrayList<>();
    /**
     * Type written into a new record; AddHolidayPop resets it to the unpaid value each time the
     * form opens, and the two type buttons overwrite it.
     */
    private String holidayType = "无薪假";
    private static final String TAG = "假期";
    /**
     * Recomputed whenever a date or time in the open form changes; the save button stores this
     * value as the record's shichang without recomputing it.
     */
    private int timeJiaQi;//时长

    /**
     * The "holiday" config value chooses the ad preloaded for this screen: "Y2" loads a rewarded
     * ad, "Y" an interstitial, and any other value loads none. Clicks are wired before the data is
     * loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHolidayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if("Y2".equals(ZszmNMConst.appConfigMap.get("holiday"))){
            loadingRewardAd(this);
        }else if("Y".equals(ZszmNMConst.appConfigMap.get("holiday"))){
            loadingInterstitialAd(this);
        }
        InClick();
        InitData();
    }

    /**
     * Registration is paired with the unregister in onStop, so events are handled only while the
     * screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event is sticky, so one posted while the screen was stopped still arrives on the next
     * register in onStart. Removing it before handling stops the same event from firing again on
     * every later onStart. The ad slot "JL" is loaded next, and the config value "timeClockModel"
     * picks the flow. With "N01" the form opens after that flow succeeds. With "N02" the form
     * opens too, but the result of ClockZsUtils.getSimpleDay() is first stored under
     * "lockAllString". With any other value, an empty slot list or a failed load, the form never
     * opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQueryFileSuccessEvent(ToAdsEvent event) {
        SystemUtils.runOnMainThread(() -> {
            if (event != null && event.isToAds()) {
                EventBus.getDefault().removeStickyEvent(event);
                ZszmAdNativeWrapper.getInstance().loadingAdsSlot("JL", new GarveRaListener<AdsResultSlot>() {
                    @Override
                    public void onSuccess(AdsResultSlot data) {
                        if (data != null && !data.getSlotItems().isEmpty()) {
                            if ("N01".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                                ClockZsUtils.NTwoMethodForOne(HolidayActivity.this, data, new SDKInitCall() {
                                    @Override
                                    public void successful() {
                                        AddHolidayPop(HolidayActivity.this);
                                    }
                                });
                            } else if ("N02".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                                ClockZsUtils.NTwoMethod(HolidayActivity.this, data, new SDKInitCall() {
                                    @Override
                                    public void successful() {
                                        SPUtils.getInstance().put("lockAllString", ClockZsUtils.getSimpleDay());
                                        AddHolidayPop(HolidayActivity.this);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {

                    }
                });
            }
        });
    }

    /**
     * Builds the list. The adapter gets the same list object this screen edits, and the empty view
     * is set before the header. setHeaderWithEmptyEnable(true) keeps the totals header on screen
     * even when there are no records. hintTv is shown only when at least one record exists.
     */
    private void InitData() {
        KeyboardUtil.attach(this, binding.panlRl);
        list = APPDataManager.getInstance().GetHolidayList();
        Log.i(TAG, "0数据： "+ list.size());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        holidayAdapter = new HolidayAdapter(R.layout.item_holiday, list);
        binding.recyclerview.setAdapter(holidayAdapter);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = inflater.inflate(R.layout.item_empty2, binding.panlRl, false);
        holidayAdapter.setEmptyView(emptyView);
        binding.hintTv.setVisibility(list.size() == 0?RelativeLayout.GONE:RelativeLayout.VISIBLE);
        // A long-press asks for confirmation. On confirm, the record is removed from storage
        // before it is removed from the list, because DeleteHoliday needs the bean that is still
        // at that position. The hint and header are then refreshed, and the shared timer is
        // stopped, set up again through InitConfig and restarted, in that order. Returning false
        // reports the long-press as not consumed.
        holidayAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                PopupWindowUtils.showPopupWindow2(HolidayActivity.this, "是否删除此条记录", new PopupWindowUtils.OnClickListener() {
                    @Override
                    public void confirm() {
                        APPDataManager.getInstance().DeleteHoliday(list.get(position));
                        list.remove(position);
                        holidayAdapter.setList(list);
                        binding.hintTv.setVisibility(list.size() == 0?RelativeLayout.GONE:RelativeLayout.VISIBLE);
                        SetTopHolidayInfo();
                        APPTimerManager.getInstance().stop();
                        APPTimerManager.getInstance().InitConfig();
                        APPTimerManager.getInstance().StartAPPTimer();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                return false;
            }
        });
        //添加头部显示，无薪假，带薪假
        LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Header fields are looked up only after the header is inflated. The first
        // SetTopHolidayInfo call comes last because it writes into these four TextViews.
        View headerView = inflater2.inflate(R.layout.item_hliday, binding.panlRl, false);
        holidayAdapter.addHeaderView(headerView);
        holidayAdapter.setHeaderWithEmptyEnable(true);
        qingjianTimeTv = headerView.findViewById(R.id.qingjianTimeTv);
        qingjiaMoneyTv = headerView.findViewById(R.id.qingjiaMoneyTv);
        xiujiaTimeTv = headerView.findViewById(R.id.xiujiaTv);
        xiujiaMoneyTv = headerView.findViewById(R.id.xiujiaMoneyTv);
        SetTopHolidayInfo();
    }
    //设置头部假期的信息
    public void SetTopHolidayInfo(){
        // Without an hourly wage string, the method returns before touching the labels, so they
        // keep their inflated text. Each total is the sum of shichang over one stored list. Money
        // is that sum times wage/60. For example, with wage "30" and a total of 90, the amount is
        // 90 * 0.5 = 45.00, shown as "-" plus MoneyType plus 45.00 for the first list, or with "+"
        // for the second.
        if(SystemUtils.isBlank(APPTimerManager.getInstance().CalculateHourlyWageA))return;
        //请假总时长
        int qinjiaTimeCount = 0;
        int xiuJiaTimeCount = 0;
        List<HolidayBean> qingjlist = APPDataManager.getInstance().GetNoMoneyHoliday2();
        for (int i = 0; i < qingjlist.size(); i++) {
            qinjiaTimeCount += qingjlist.get(i).getShichang();
        }
        qingjianTimeTv.setText(TimeCalcUtils.GetTime(qinjiaTimeCount));
        qingjiaMoneyTv.setText("-" +APPTimerManager.getInstance().MoneyType + String.format("%.2f", qinjiaTimeCount * (Double.valueOf(APPTimerManager.getInstance().CalculateHourlyWageA)/60)));
        //带薪休假时长
        List<HolidayBean> xiujiaList = APPDataManager.getInstance().GetMoneyHoliday();
        for (int i = 0; i < xiujiaList.size(); i++) {
            xiuJiaTimeCount += xiujiaList.get(i).getShichang();
        }
        xiujiaTimeTv.setText(TimeCalcUtils.GetTime(xiuJiaTimeCount));
        xiujiaMoneyTv.setText("+" +APPTimerManager.getInstance().MoneyType + String.format("%.2f", xiuJiaTimeCount * (Double.valueOf(APPTimerManager.getInstance().CalculateHourlyWageA)/60)));
    }
    /**
     * Tapping OK does not open the form directly; ClockZsUtils.requestAdsFunc must call
     * successful() first.
     */
    private void InClick() {
        binding.okRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClockZsUtils.requestAdsFunc(HolidayActivity.this, new SDKInitCall() {
                    @Override
                    public void successful() {
                        AddHolidayPop(HolidayActivity.this);
                    }
                });

            }
        });
    }


    //添加假期弹窗
    public void AddHolidayPop(Context context) {
        // Full-screen, focusable popup set to resize for the keyboard, so the remark EditText can
        // get input. Both dates default to today, the times to 09:00 and 18:00, and the type to
        // unpaid, so each opening starts from the same state. timeJiaQi is computed once here so
        // the length shown matches the defaults before any picker is used.
        View contentView = View.inflate(context, R.layout.item_popupwindow_holiday, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        // 确保 EditText 能够弹出键盘
        popupWindow.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE );
        popupWindow.setInputMethodMode( PopupWindow.INPUT_METHOD_NEEDED );
        RelativeLayout startTimeRl = contentView.findViewById(R.id.startTimeRl);
        RelativeLayout startTime = contentView.findViewById(R.id.startTime);
        RelativeLayout endTimeRl = contentView.findViewById(R.id.endTimeRl);
        RelativeLayout endTiRl = contentView.findViewById(R.id.endTiRl);
        //假期类型
        RelativeLayout WuTypeRl = contentView.findViewById(R.id.WuTypeRl);
        TextView WuTypeTv = contentView.findViewById(R.id.WuTypeTv);
        RelativeLayout DaiTypeRl = contentView.findViewById(R.id.DaiTypeRl);
        TextView DaiTypeTv = contentView.findViewById(R.id.DaiTypeTv);
        //假期时长
        TextView shichangTv = contentView.findViewById(R.id.shichangTv);
        //开始时间
        TextView startTv = contentView.findViewById(R.id.startTv);
        TextView startTimeTv = contentView.findViewById(R.id.startTimeTv);
        TextView endTv = contentView.findViewById(R.id.endTv);
        TextView endTimeTv = contentView.findViewById(R.id.endTimeTv);
        //默认早9到晚6点
        startTimeTv.setText("09:00");
        endTimeTv.setText("18:00");
        holidayType = "无薪假";
        //备注内容
        EditText beizhuEt = contentView.findViewById(R.id.beizhuEt);
        String currentYear = TimeUtils.getCurrentYear() + "";
        String currentMonth = TimeUtils.getCurrentMonth() + "";
        String currentDay = TimeUtils.getCurrentDay() + "";
        startTv.setText(currentYear+"年"+currentMonth+"月"+currentDay+"日");
        endTv.setText(currentYear+"年"+currentMonth+"月"+currentDay+"日");
        //计算时间长
        timeJiaQi = TimeCalcUtils.calculateWorkingHours(startTv.getText().toString(), startTimeTv.getText().toString(), endTv.getText().toString(), endTimeTv.getText().toString());
        shichangTv.setText(TimeCalcUtils.GetTime(timeJiaQi));
        // The checks run in order and stop at the first failure, each showing its own hint. They
        // require the end to be after the start, the start date to follow the hire date from
        // WorkSetBean, the start and end not to be the same, the range not to lie wholly inside
        // the noon break, and no overlap with the records already listed. Only then is the record
        // built. Its id is the current time in milliseconds, and it is added to the list, saved
        // and reflected in the header.
        contentView.findViewById(R.id.okTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TimeUtils.isEndAfterStart(startTv.getText().toString(),startTimeTv.getText().toString(),endTv.getText().toString(),endTimeTv.getText().toString())){
                    //请假时间不正确
                    ShowPopHint("请假开始时间必须早于结束时间");
                    return;
                }
                WorkSetBean workSetBean = APPDataManager.getInstance().GetWorkSetBean();
                if(!TimeUtils.isEndAfterStart2(workSetBean.getStartWorkTime(),startTv.getText().toString())){
                    //请假时间不正确
                    ShowPopHint("请假日期需要在入职日期之后");
                    return;
                }
                if(startTv.getText().toString().equals(endTv.getText().toString()) && startTimeTv.getText().toString().equals(endTimeTv.getText().toString())){
                    ShowPopHint("请假时间不可重复");
                    return;
                }
                if(!isLeaveNotOnlyDuringNoonBreak(workSetBean.getNoonBreak(),startTimeTv.getText().toString(),endTimeTv.getText().toString())){
                    ShowPopHint("请假时间不能全部为午休时间");
                    return;
                }
                HolidayBean bean = new HolidayBean();
                bean.setId(System.currentTimeMillis());
                bean.setStartTime(startTv.getText().toString());//开始时间
                bean.setStartTimeHM(startTimeTv.getText().toString());
                bean.setEndtTime(endTv.getText().toString());
                bean.setEndtTimeHM(endTimeTv.getText().toString());
                bean.setHolidyType(holidayType);
                bean.setHolidyDesc(beizhuEt.getText().toString());
                bean.setShichang(timeJiaQi);//假期时长
                //判断两个请假时间不可重叠
                if(HolidayStatusUtils.isTimeOverlap(list,bean)){
                    ShowPopHint("请假时间不能重叠和重复");
                    return;
                }
                // The adapter is told about the new row through notifyDataSetChanged on this
                // shared list, then the record is persisted. Dismissing fires the dismiss
                // listener, which restores the window alpha.
                list.add(0,bean);
                holidayAdapter.notifyDataSetChanged();
                APPDataManager.getInstance().SaveHoliday(bean);
                binding.hintTv.setVisibility(list.size() == 0?RelativeLayout.GONE:RelativeLayout.VISIBLE);
                popupWindow.dismiss();
                SetTopHolidayInfo();
            }
        });
        contentView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The date picker always opens on today's date, not on the date currently shown. After a
        // confirm, the length is recomputed from all four fields, so the stored shichang follows
        // the latest choice.
        startTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentYear = TimeUtils.getCurrentYear() + "";
                String currentMonth = TimeUtils.getCurrentMonth() + "";
                String currentDay = TimeUtils.getCurrentDay() + "";
                SetPopuWindowUtils.SetStartWorkDay(context, "日期选择",
                        currentYear, currentMonth, currentDay, new SetPopuWindowUtils.OnClickListener2() {
                            @Override
                            public void confirm(String year, String moth, String day) {
                                startTv.setText(year+"年"+moth+"月"+day+"日");
                                //计算时间长
                                timeJiaQi = TimeCalcUtils.calculateWorkingHours(startTv.getText().toString(), startTimeTv.getText().toString(), endTv.getText().toString(), endTimeTv.getText().toString());
                                shichangTv.setText(TimeCalcUtils.GetTime(timeJiaQi));
                            }
                            @Override
                            public void cancel() {
                            }
                        });
            }
        });
        // The form is hidden while the time picker is shown and made visible again on both confirm
        // and cancel. Otherwise a cancel would leave the popup invisible but still open. Unlike
        // the date pickers, this picker starts from the time currently shown.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentView.setVisibility(View.INVISIBLE);
                SetPopuWindowUtils.SetTime(HolidayActivity.this, startTimeTv.getText().toString(), new SetPopuWindowUtils.OnClickListener() {
                    @Override
                    public void confirm(String time) {
                        contentView.setVisibility(View.VISIBLE);
                        startTimeTv.setText(time);
                        //计算时间长
                        timeJiaQi = TimeCalcUtils.calculateWorkingHours(startTv.getText().toString(), startTimeTv.getText().toString(), endTv.getText().toString(), endTimeTv.getText().toString());
                        shichangTv.setText(TimeCalcUtils.GetTime(timeJiaQi));
                    }

                    @Override
                    public void cancel() {
                        contentView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        // Same pattern as the start-time picker, but for the end time. The length is recomputed
        // only on confirm.
        endTiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentView.setVisibility(View.INVISIBLE);
                SetPopuWindowUtils.SetTime(HolidayActivity.this, endTimeTv.getText().toString(), new SetPopuWindowUtils.OnClickListener() {
                    @Override
                    public void confirm(String time) {
                        contentView.setVisibility(View.VISIBLE);
                        endTimeTv.setText(time);
                        //计算时间长
                        timeJiaQi = TimeCalcUtils.calculateWorkingHours(startTv.getText().toString(), startTimeTv.getText().toString(), endTv.getText().toString(), endTimeTv.getText().toString());
                        shichangTv.setText(TimeCalcUtils.GetTime(timeJiaQi));
                    }

                    @Override
                    public void cancel() {
                        contentView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        // Sets the end date from a picker that also starts on today. The length is recomputed with
        // the new end date.
        endTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentYear = TimeUtils.getCurrentYear() + "";
                String currentMonth = TimeUtils.getCurrentMonth() + "";
                String currentDay = TimeUtils.getCurrentDay() + "";
                SetPopuWindowUtils.SetStartWorkDay(context, "日期选择",
                        currentYear, currentMonth, currentDay, new SetPopuWindowUtils.OnClickListener2() {
                            @Override
                            public void confirm(String year, String moth, String day) {
                                endTv.setText(year+"年"+moth+"月"+day+"日");
                                //计算时间长
                                timeJiaQi = TimeCalcUtils.calculateWorkingHours(startTv.getText().toString(), startTimeTv.getText().toString(), endTv.getText().toString(), endTimeTv.getText().toString());
                                shichangTv.setText(TimeCalcUtils.GetTime(timeJiaQi));
                            }

                            @Override
                            public void cancel() {
                            }
                        });
            }
        });

        //假期类型
        WuTypeRl.setOnClickListener(new View.OnClickListener() {
            // Choosing unpaid highlights that button and greys the paid one. holidayType is what
            // the save button reads.
            @Override
            public void onClick(View v) {
                holidayType = "无薪假";
                WuTypeRl.setBackground(getDrawable(R.drawable.shap_bg_colord_7_ok));
                WuTypeTv.setTextColor(getColor(R.color.white));
                DaiTypeRl.setBackground(getDrawable(R.drawable.shap_bg_eeeee_10));
                DaiTypeTv.setTextColor(getColor(R.color.black));
            }
        });
        // Choosing paid does the reverse: it highlights the paid button and stores the paid type
        // string.
        DaiTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holidayType = "带薪假";
                WuTypeRl.setBackground(getDrawable(R.drawable.shap_bg_eeeee_10));
                WuTypeTv.setTextColor(getColor(R.color.black));
                DaiTypeRl.setBackground(getDrawable(R.drawable.shap_bg_colord_7_ok));
                DaiTypeTv.setTextColor(getColor(R.color.white));
            }
        });
        // 窗口背景颜色
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        //监听窗口的关闭，将背景颜色调整回来
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popup窗口关闭恢复原样
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        // 显示弹窗
        ViewGroup rootViewGroup = activity.findViewById(android.R.id.content);
        View rootView = rootViewGroup.getChildAt(0);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
    //提示内容
    private void ShowPopHint(String hintStr){
        // A one-button notice used for every validation failure. Both callbacks are empty because
        // the form stays open for the user to correct the input.
        PopupWindowUtils.showPopupWindowOk(HolidayActivity.this, "提示", hintStr, "好的，我知道了", new PopupWindowUtils.OnClickListener() {
            @Override
            public void confirm() {
            }
            @Override
            public void cancel() {
            }
        });
    }
    /**
     * Compares only the times of day, in "HH:mm" form; the dates are ignored. noonBreakTime is
     * split on "-", so "12:00-13:30" gives the break bounds. It returns false only when the leave
     * starts at or after the break start and ends at or before the break end. For example, with
     * 12:00 to 13:00 and a break of 12:00-13:30, the result is false and the save is refused. If
     * the end time is before the start time, as in a range that runs past midnight, or if parsing
     * or splitting throws, the result is true and the check passes.
     */
    public static boolean isLeaveNotOnlyDuringNoonBreak(String noonBreakTime, String startTime, String endTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

            // 获取午休开始时间和结束时间
            String[] noonBreak = noonBreakTime.split("-");
            Date noonBreakStart = sdf.parse(noonBreak[0]);
            Date noonBreakEnd = sdf.parse(noonBreak[1]);

            // 获取请假开始时间和结束时间
            Date leaveStart = sdf.parse(startTime);
            Date leaveEnd = sdf.parse(endTime);
            if(leaveEnd.before(leaveStart)){
                return true;
            }else {
                // 判断请假并非只在午休时间内
                return !(!leaveStart.before(noonBreakStart) && !leaveEnd.after(noonBreakEnd));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 处理异常
            return true;
        }
    }
}
