/*
 * Shows a month calendar of logged work hours: every date that has records gets its summed hours
 * drawn in place of the lunar text, and picking a date loads that date's records into a list where
 * a popup adds, edits or deletes them. The selected-day key in time is set by the calendar
 * listener and shared by both popups and AddBiaozhu, so these act on whichever day the calendar
 * last reported. After each change SetTopAllHourMoney recomputes the hours for the current system
 * month and, through onTongjiChanged, its wages plus allowances minus deductions. EventBus
 * delivery is active only while the view exists.
 */
package com.cyrorex.clock.UI.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.panshicalendar.UI.View.MyInnerPainter2;
import com.cyrorex.clock.MyApplication;
import com.cyrorex.clock.NetWork.Bean.TongjiBean;
import com.cyrorex.clock.NetWork.Bean.WorkHoursBean;
import com.cyrorex.clock.NetWork.Date.TongJiDataBuManager;
import com.cyrorex.clock.NetWork.Date.TongJiDataKouManager;
import com.cyrorex.clock.NetWork.Date.WorkHoursMangaer;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.DailySentenceUtil;
import com.cyrorex.clock.Utils.KeyboardUtil;
import com.cyrorex.clock.Utils.PopupWindowUtils;
import com.cyrorex.clock.Utils.WorkHoursUtils;
import com.cyrorex.clock.databinding.FragmentTable4Binding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Table4Fragment extends BaseFragment{

    private String TAG = "工时";
    private FragmentTable4Binding binding;
    private MyInnerPainter2 innerPainter;
    /**
     * Key of the selected day: year, month and day joined by hyphens with no zero padding, so
     * month 4 day 7 ends in -4-7; null until the calendar listener first runs.
     */
    private  String time;


    public static Table4Fragment newInstance() {
        return new Table4Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTable4Binding.inflate(inflater, container, false);
        // Paired with the unregister in onDestroyView, so a recreated view registers again without
        // EventBus seeing a duplicate registration.
        EventBus.getDefault().register(this);
        KeyboardUtil.attach(getActivity(), binding.panlRl);
        IntData();
        InClick();
        return binding.getRoot();

    }



    private GongShiAdapter gongShiAdapter;
    /**
     * Maps a day key to the hours label drawn on that date; an empty string blanks a date's label.
     */
    private Map<String ,String> replaceLunarMap = new HashMap<>();
    /**
     * The selected day's records; the same list instance is handed to the adapter, so it is only
     * cleared and refilled, never replaced.
     */
    private List<WorkHoursBean> workList  = new ArrayList<>();
    private void IntData(){

        // The painter reads replaceLunarMap, so every change to the map is pushed to it again
        // through setReplaceLunarStrMap.
        innerPainter = new MyInnerPainter2(MyApplication.getContext(), binding.monthCalendar);
        binding.monthCalendar.setCalendarPainter(innerPainter);

        binding.dailyTv.setText(DailySentenceUtil.getTodaySentence1());

        gongShiAdapter =new GongShiAdapter(R.layout.item_gongshi,workList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerview.setAdapter(gongShiAdapter);
        gongShiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Captured here so the delete callback can remove this exact record from workList.
                WorkHoursBean bean = workList.get(position);
                PopupWindowUtils.showSetWorkHoursPop(getActivity(), bean, time, new PopupWindowUtils.OnClickListener3() {
                    @Override
                    public void confirm(Object o) {
                        WorkHoursBean hoursBean = (WorkHoursBean) o;
                        hoursBean.sethMoney(hoursBean.gethMoney());
                        hoursBean.setBeizhu(hoursBean.getBeizhu());
                        hoursBean.setTime(hoursBean.getTime());
                        gongShiAdapter.notifyDataSetChanged();
                        // Redraws the rows, then refreshes the month totals and the selected
                        // date's label from the edited list.
                        binding.gongshiCar.setVisibility(View.VISIBLE);
                        SetTopAllHourMoney();
                        AddBiaozhu();
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void delete() {
                        // Removal uses equals on the bean; the list is then re-set on the adapter
                        // and, if now empty, the card is hidden.
                        workList.remove(bean);
                        gongShiAdapter.setList(workList);
                        SetTopAllHourMoney();
                        if(workList.size() == 0){
                            binding.gongshiCar.setVisibility(View.GONE);
                        }
                        AddBiaozhu();
                    }
                });
            }
        });

        // Builds the starting labels from every stored record. For each record it collects that
        // record plus any others with the same ymd, sums their minutes and stores one label per
        // day. Example: two records on one day with 90 and 30 minutes sum to 120, which goes
        // through convertMinutesToHours and gets an H suffix. A day with several records is
        // recomputed once per record, each time with the same result.
        List<WorkHoursBean> list = WorkHoursMangaer.getInstance().GetALlWorkHours();
        for (WorkHoursBean bean : list) {
            String ymd = bean.getYmd();
            List<WorkHoursBean> sameDayBeans = new ArrayList<>();
            sameDayBeans.add(bean);
            for (WorkHoursBean hoursBean : list) {
                // The id check keeps the outer record from being added a second time; records that
                // share its id are skipped as well.
                if(ymd.equals(hoursBean.ymd) && !bean.getId().equals(hoursBean.getId())){
                    sameDayBeans.add(hoursBean);
                }
            }
            // This local shadows the field time; here it is a minute sum, not a day key.
            int time = 0;
            for (WorkHoursBean hoursBean : sameDayBeans) {
                time = time + hoursBean.getTime();
            }
            String time1 = WorkHoursUtils.convertMinutesToHours(time) + "H";
            replaceLunarMap.put(ymd,time1);
            innerPainter.setReplaceLunarStrMap(replaceLunarMap);
        }

    }
    /**
     * Totals come from all records held by WorkHoursMangaer, not from workList. The null argument
     * is fine because onTongjiChanged never reads its parameter.
     */
    private void SetTopAllHourMoney(){
        Double totalHoursThisMonth = getTotalHoursThisMonth(WorkHoursMangaer.getInstance().GetALlWorkHours());
        binding.allWorkHoursTv.setText(totalHoursThisMonth+"H");
        onTongjiChanged(null);
    }

    /**
     * Refreshes only the selected day's label, using the minutes summed from workList. An empty
     * list stores an empty string under that day, which blanks its label instead of removing the
     * entry.
     */
    public void AddBiaozhu(){
        if(workList.size()==0){
            replaceLunarMap.put(time,"");
            innerPainter.setReplaceLunarStrMap(replaceLunarMap);
        }else {
            binding.gongshiCar.setVisibility(View.VISIBLE);
            int time = 0;
            for (WorkHoursBean bean : workList) {
                time = time + bean.getTime();
            }
            String time1 = WorkHoursUtils.convertMinutesToHours(time) + "H";
            // this.time is the day key; the plain time in this block is the local minute sum.
            replaceLunarMap.put(this.time,time1);
            innerPainter.setReplaceLunarStrMap(replaceLunarMap);
        }
    }

    private void InClick(){
        //  回到今天
        binding.todayTextBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.monthCalendar.toToday();
            }
        });
        // 上一月
        binding.arrowLeftRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.monthCalendar.toLastPager();
            }
        });
        // 下一月
        binding.arrowRightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.monthCalendar.toNextPager();
            }
        });

        binding.monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                // 月份区间文本
                updateMonthRangeLabel(localDate);
                Log.i(TAG, "year: "+year+", month:"+month+", "+localDate.getDayOfMonth());
                // The key must match the ymd format held by WorkHoursMangaer for GetToDay to find
                // the day's records.
                time = year+"-"+month+"-"+localDate.getDayOfMonth();
                // Clearing and refilling keeps the list instance that the adapter already holds.
                workList.clear();
                List<WorkHoursBean> gongShis = WorkHoursMangaer.getInstance().GetToDay(time);
                workList.addAll(gongShis);
                AddBiaozhu();

                SetTopAllHourMoney();
                // The card is shown only when the day has records and hidden otherwise.
                if(workList.size() != 0){
                    binding.gongshiCar.setVisibility(View.VISIBLE);
                    gongShiAdapter.setList(workList);
                    gongShiAdapter.notifyDataSetChanged();
                }else {
                    binding.gongshiCar.setVisibility(View.GONE);
                }



            }
        });

        //添加工时记录
        binding.workOkRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingInterstitialAd(getActivity());
                // A null bean opens the popup for a new record on the selected day; the result is
                // added to workList.
                PopupWindowUtils.showSetWorkHoursPop(getActivity(), null,time, new PopupWindowUtils.OnClickListener3() {
                    @Override
                    public void confirm(Object o) {
                        WorkHoursBean bean = (WorkHoursBean) o;
                        workList.add(bean);
                        gongShiAdapter.setList(workList);
                        binding.gongshiCar.setVisibility(View.VISIBLE);
                        SetTopAllHourMoney();
                        AddBiaozhu();

                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void delete() {

                    }
                });
            }
        });
    }

    /**
     * Zero-padded month and day, so a February focus date in a non-leap year gives 02.01-02.28.
     */
    private final DateTimeFormatter LABEL_FMT = DateTimeFormatter.ofPattern("MM.dd");
    /**
     * A null date leaves the label as it was.
     */
    private void updateMonthRangeLabel(LocalDate focusedDate) {
        if (focusedDate == null) return;
        LocalDate start = focusedDate.withDayOfMonth(1);
        LocalDate end = focusedDate.withDayOfMonth(focusedDate.lengthOfMonth());
        String text = start.format(LABEL_FMT) + "-" + end.format(LABEL_FMT);
        binding.monthRangeTv.setText(text);
    }


    @Override
    protected void onFragmentVisible() {

    }

    @Override
    protected void onFragmentInvisible() {

    }

    @Override
    protected void onFirstVisible() {

    }

    //  获取当月所有的工时
    public static double getTotalHoursThisMonth(List<WorkHoursBean> workList) {
        // 获取当前年月，格式如 "2025-4"
        String currentYearMonth = getCurrentYearMonth();
        // Only records whose ymd begins with the current system year and month count, whichever
        // month the calendar shows.
        int totalMinutes = 0;

        // 遍历，筛选出当月数据并累加时间（分钟）
        for (WorkHoursBean bean : workList) {
            // The trailing hyphen keeps month 1 from matching month 11: the prefix for month 1
            // ends in -1-, so a key ending in -11-3 does not match.
            if (bean.ymd != null && bean.ymd.startsWith(currentYearMonth + "-")) {
                totalMinutes += bean.time;
            }
        }
        // 1小时 = 60分钟，总小时数保留一位小数
        double totalHours = totalMinutes / 60.0;
        // Rounds to one decimal place: 125 minutes gives 2.0833, times 10 is 20.833, which rounds
        // to 21, so the result is 2.1.
        totalHours = Math.round(totalHours * 10.0) / 10.0;
        return totalHours;
    }

    //  获取当月所有的工资
    public static double getTotalIncomeThisMonth(List<WorkHoursBean> workList) {
        // Uses the same month filter as getTotalHoursThisMonth.
        String currentYearMonth = getCurrentYearMonth();
        double totalIncome = 0.0;

        for (WorkHoursBean bean : workList) {
            if (bean.ymd != null && bean.ymd.startsWith(currentYearMonth + "-")) {
                // Pay is minutes converted to hours times the hourly rate: 90 minutes at hMoney 20
                // gives 1.5 × 20 = 30.
                double hours = bean.time / 60.0;
                totalIncome += hours * bean.hMoney;
            }
        }

        // Rounded to cents only after summing, so each record's pay stays unrounded until then.
        totalIncome = Math.round(totalIncome * 100.0) / 100.0;
        return totalIncome;
    }

    private static String getCurrentYearMonth() {
        // M gives an unpadded month, matching the ymd keys built in the calendar listener.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M");
        return sdf.format(new Date());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // 注意：必须为public，且参数需与发送的Bean类型一致
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTongjiChanged(TongjiBean bean) {
        // Recomputes from stored data on every call and never reads the posted bean, so a null
        // argument is fine.
        Log.d("EventBus", "收到消息：" + "===============");

        List<TongjiBean> currentMonthButie = TongJiDataBuManager.getInstance().getCurrentMonthButie();
        Double butieMoney = 0.0;
        for (int i = 0; i < currentMonthButie.size(); i++) {
            TongjiBean tongjiBean1 = currentMonthButie.get(i);
            butieMoney =butieMoney + tongjiBean1.getMoney();
        }

        List<TongjiBean> currentMonthKou = TongJiDataKouManager.getInstance().getCurrentMonthKou();
        Double kouMoney = 0.0;
        for (int i = 0; i < currentMonthKou.size(); i++) {
            TongjiBean tongjiBean1 = currentMonthKou.get(i);
            kouMoney =kouMoney + tongjiBean1.getMoney();
        }

        Double totalIncomeThisMonth = getTotalIncomeThisMonth(WorkHoursMangaer.getInstance().GetALlWorkHours());
        // Net month income is wages plus allowances minus deductions: 300 + 50 − 20 shows
        // ￥330.00元.
        binding.moneyTv.setText(String.format("￥%.2f元", (totalIncomeThisMonth+butieMoney-kouMoney)));
    }


    /**
     * One row per record, showing the hourly rate, the duration in hours and the pay from
     * calculateSalary.
     */
    public class GongShiAdapter extends BaseQuickAdapter<WorkHoursBean, BaseViewHolder> {

        public GongShiAdapter(int layoutResId, List<WorkHoursBean> workList) {
            super(layoutResId, workList);
        }

        @Override
        protected void convert(BaseViewHolder holder, WorkHoursBean bean) {
            ((TextView)holder.getView(R.id.priceTv)).setText("￥"+bean.hMoney);
            ((TextView)holder.getView(R.id.hhTv)).setText(WorkHoursUtils.convertMinutesToHours(bean.getTime()) +"H");
            // Takes the hourly rate and the duration in minutes.
            String val = WorkHoursUtils.calculateSalary(bean.gethMoney() ,bean.getTime());
            ((TextView)holder.getView(R.id.moneyTv)).setText("￥"+val);
        }
    }

}
