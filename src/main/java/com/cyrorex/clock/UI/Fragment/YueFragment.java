/*
 * Shows one month's figures: the hours worked, the pay those hours earn, and two lists of
 * allowance (补贴) and deduction (扣款) entries, all combined into a net total. The host calls SetList
 * with the month's work-hour records and a range string. SetList computes the hours and their pay,
 * then calls SetBuTieAndKouKuan. That method pulls the allowance and deduction entries for the
 * same range from two singleton managers, fills both lists and writes the net total. Tapping a row
 * or a list footer opens AddBuTieActivity or AddKouKuanActivity with the range. An EventBus
 * TongjiBean event re-runs only the allowance/deduction step.
 */
package com.cyrorex.clock.UI.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.panshicalendar.UI.View.MyInnerPainter2;
import com.cyrorex.clock.NetWork.Bean.TongjiBean;
import com.cyrorex.clock.NetWork.Bean.WorkHoursBean;
import com.cyrorex.clock.NetWork.Date.TongJiDataBuManager;
import com.cyrorex.clock.NetWork.Date.TongJiDataKouManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.Activity.AddBuTieActivity;
import com.cyrorex.clock.UI.Activity.AddKouKuanActivity;
import com.cyrorex.clock.databinding.FragmentYueBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YueFragment extends BaseFragment {

    private FragmentYueBinding binding;
    private MyInnerPainter2 innerPainter;
    private String time;
    private String TAG = "工时";
    private List<TongjiBean> buttie;
    private List<TongjiBean> koukuan;
    /**
     * Pay from work hours alone. It is kept between SetList and SetBuTieAndKouKuan so the net
     * total can be rebuilt when only the two lists change.
     */
    private double currentYueMoney = 0;
    private BuTieAdapter buTieAdapter;
    private BuTieAdapter koukuanAdapter;
    /**
     * Range string passed to both managers and to every activity launch. It is null until SetList
     * has run.
     */
    private String currentYueRange;

    public static YueFragment newInstance() {
        return new YueFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYueBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);
        // Creates both adapters and the field lists. SetList and the event handler use these
        // adapters, so they must not run before onCreateView.
        IntData();
        InClick();
        return root;
    }

    public void SetList(List<WorkHoursBean> workHoursBeans, String currentYueRange) {
        this.currentYueRange = currentYueRange;
        // Reset so that calling SetList again for another month does not add onto the previous
        // total.
        currentYueMoney = 0.0;
        // 加载全部数据
        if (workHoursBeans.size() != 0) {
            int allMinutes = 0;
            for (WorkHoursBean bean : workHoursBeans) {
                allMinutes += bean.time;
                // Each record's pay is rounded to cents by calculateSalary before it is added, so
                // the sum is a sum of rounded amounts.
                currentYueMoney += calculateSalary(bean.time, bean.gethMoney());
            }

            // Minutes become hours rounded to one decimal. For example, 500 minutes gives 8.333,
            // times 10 is 83.33, which rounds to 83 and shows as 8.3.
            double timeHour = allMinutes/60.0;
            timeHour = timeHour * 10;
            timeHour = Math.round(timeHour) / 10.0;
            // AllMMTv shows hours pay only for now; SetBuTieAndKouKuan overwrites it with the net
            // total.
            binding.AllMMTv.setText(String.format("%.2f元", currentYueMoney));
            binding.gongshiMoneyTv.setText(String.format("%.2f元", currentYueMoney));
            binding.allGongshiTv.setText(timeHour + "小时");
        } else {
            // With no records the zero strings are shown. SetBuTieAndKouKuan still runs and
            // replaces AllMMTv with allowances minus deductions, because currentYueMoney is 0.
            binding.AllMMTv.setText("0.0" + "元");
            binding.gongshiMoneyTv.setText("0.0" + "元");
            binding.allGongshiTv.setText("0.0" + "小时");
        }
        SetBuTieAndKouKuan();

    }

    /**
     * 设置工资
     */
    private void SetBuTieAndKouKuan() {

        // The field is reassigned so the row click handlers read positions from the list just
        // handed to the adapter.
        buttie = TongJiDataBuManager.getInstance().getDataInMonthRangeButie(currentYueRange);
        buTieAdapter.setList(buttie);

        Double butieMoney = 0.0;
        for (int i = 0; i < buttie.size(); i++) {
            TongjiBean data = buttie.get(i);
            butieMoney += data.getMoney();
        }
        // Unlike the totals, this sum uses Double's default string form, so 50 shows as "50.0元".
        binding.butieTv.setText(butieMoney + "元");

        koukuan = TongJiDataKouManager.getInstance().getDataInMonthRangeKou(currentYueRange);
        koukuanAdapter.setList(koukuan);

        Double kouMoney = 0.0;
        for (int i = 0; i < koukuan.size(); i++) {
            TongjiBean data = koukuan.get(i);
            kouMoney += data.getMoney();
        }
        binding.koukuanTTv.setText(kouMoney + "元");

        // Net total is hours pay plus allowances minus deductions. For example, 1200.00 + 50.0 −
        // 30.0 shows "1220.00元".
        binding.AllMMTv.setText(String.format("%.2f元", currentYueMoney + butieMoney - kouMoney));
    }

    /**
     * 添加补贴和扣款
     */
    private void IntData() {
        buttie = new ArrayList<>();
        // Both lists use the same adapter class and row layout; only the data and click targets
        // differ.
        buTieAdapter = new BuTieAdapter(R.layout.item_tongji, buttie);

        binding.butieRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.butieRecyclerView.setAdapter(buTieAdapter);

        // 设置列表点击事件
        buTieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The tapped entry goes to the activity under TongjiDataKey, together with the
                // current range.
                TongjiBean tongjiBean = buttie.get(i);
                Intent intent = new Intent(getActivity(), AddBuTieActivity.class);
                intent.putExtra("currentYueRange", currentYueRange);
                intent.putExtra("TongjiDataKey", tongjiBean);
                startActivity(intent);
            }
        });

        // 设置列表尾部添加事件
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_add_tongji, null);
        buTieAdapter.addFooterView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddBuTieActivity.class);
                intent.putExtra("currentYueRange", currentYueRange);
                startActivity(intent);
            }
        });

        koukuan = new ArrayList<>();
        koukuanAdapter = new BuTieAdapter(R.layout.item_tongji, koukuan);

        binding.koukuanRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.koukuanRecyclerView.setAdapter(koukuanAdapter);

        // 设置列表点击事件
        koukuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                TongjiBean tongjiBean = koukuan.get(i);
                Intent intent = new Intent(getActivity(), AddKouKuanActivity.class);
                intent.putExtra("currentYueRange", currentYueRange);
                intent.putExtra("TongjiDataKey", tongjiBean);
                startActivity(intent);
            }
        });

        // 设置列表尾部添加事件
        View inflate2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_add_tongji2, null);
        koukuanAdapter.addFooterView(inflate2);
        inflate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddKouKuanActivity.class);
                intent.putExtra("currentYueRange", currentYueRange);
                startActivity(intent);
            }
        });

    }

    /**
     * Two tab-like headers. The tapped one gets the blue background and white text, the other is
     * cleared to black text, and only its RecyclerView stays visible.
     */
    private void InClick() {
        binding.butieRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.butieRl.setBackgroundColor(getColor(R.color.color1E87F4));
                binding.butietv.setTextColor(getColor(R.color.white));
                binding.koukuanRl.setBackground(null);
                binding.koukuanTv.setTextColor(getColor(R.color.black));
                binding.butieRecyclerView.setVisibility(View.VISIBLE);
                binding.koukuanRecyclerView.setVisibility(View.GONE);
            }
        });

        binding.koukuanRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.butieRl.setBackground(null);
                binding.butietv.setTextColor(getColor(R.color.black));
                binding.koukuanRl.setBackgroundColor(getColor(R.color.color1E87F4));
                binding.koukuanTv.setTextColor(getColor(R.color.white));
                binding.butieRecyclerView.setVisibility(View.GONE);
                binding.koukuanRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. Without it, a later event would reach a
        // fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds each entry's type to the title and its money, as a plain string, to the amount text.
     */
    private class BuTieAdapter  extends BaseQuickAdapter<TongjiBean, BaseViewHolder> {

        public BuTieAdapter(int layoutResId, List<TongjiBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TongjiBean tongji) {
            baseViewHolder.setText(R.id.title, tongji.getType());
            baseViewHolder.setText(R.id.moneyTv, tongji.getMoney() + "");
        }
    }

    /**
     * This hook and the two below are left empty; refreshing is driven only by SetList and the
     * EventBus callback.
     */
    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onFragmentVisible() {

    }

    @Override
    protected void onFragmentInvisible() {

    }

    /**
     * Converts the hourly rate to a per-minute rate, multiplies by minutes and rounds to cents.
     * For example, 50 minutes at 20.0 per hour gives 16.666…, times 100 rounds to 1667, so 16.67.
     * A null hMoney throws when unboxed.
     */
    public double calculateSalary(int minutes, Double hMoney) {
        double minuteWage = hMoney / 60.0; // 每分钟工资

        double dailySalary = minutes * minuteWage; // 每天实际工资

        // 保留两位小数
        dailySalary = Math.round(dailySalary * 100.0) / 100.0;

        return dailySalary;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTongjiChanged(TongjiBean tongjiBean) {
        Log.d("EventBus", "收到消息：===============");
        // 添加、删除之后，更新本月的数据
        SetBuTieAndKouKuan();
    }
}
