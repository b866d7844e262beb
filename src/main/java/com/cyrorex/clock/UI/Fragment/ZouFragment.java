/*
 * Shows an overall total of work hours and pay, plus a daily sentence from DailySentenceUtil set
 * when the view is built. The host calls SetList with work-hour records after onCreateView; the
 * method sums minutes and per-record pay and writes both to the layout.
 */
package com.cyrorex.clock.UI.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.panshicalendar.UI.View.MyInnerPainter2;
import com.cyrorex.clock.NetWork.Bean.WorkHoursBean;
import com.cyrorex.clock.Utils.DailySentenceUtil;
import com.cyrorex.clock.databinding.FragmentZouBinding;

import java.util.List;

public class ZouFragment extends BaseFragment {

    private FragmentZouBinding binding;
    private MyInnerPainter2 innerPainter;
    private String time;
    private String TAG = "工时";

    public static ZouFragment newInstance() {
        return new ZouFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentZouBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();
        IntData();
        return root;
    }

    private void IntData() {
        binding.dailyTv.setText(DailySentenceUtil.getTodaySentence2());

    }


    public void SetList(List<WorkHoursBean> workHoursBeans) {
        // 加载全部数据
        if (workHoursBeans.size() != 0) {
            // The total is built from per-record amounts already rounded to cents. It is printed
            // with Double's default string form, without a two-decimal format.
            double all = 0;
            int allMinutes = 0;

            for (WorkHoursBean bean : workHoursBeans) {
                allMinutes += bean.time;
                all += calculateSalary(bean.time, bean.gethMoney());
            }

            // Rounded to one decimal hour. For example, 95 minutes gives 1.583, times 10 is 15.83,
            // which rounds to 16 and shows 1.6.
            double timeHour = allMinutes/60.0;
            timeHour = timeHour * 10;
            timeHour = Math.round(timeHour) / 10.0;

            binding.allMoneyTv.setText(all + "元");
            // allGongShiTv receives the same money total as allMoneyTv.
            binding.allGongShiTv.setText(all + "元");
            binding.allTimeTv.setText(timeHour  + "小时");
        } else {
            binding.allMoneyTv.setText("0.0" + "元");
            binding.allTimeTv.setText("0.0" + "小时");
            binding.allGongShiTv.setText("0.0" + "元");
        }
    }

    /**
     * Same rule as YueFragment: hourly rate divided by 60, times minutes, rounded to cents. For
     * example, 90 minutes at 25.0 per hour gives 37.5.
     */
    public double calculateSalary(int minutes, Double hMoney) {
        double minuteWage = hMoney / 60.0; // 每分钟工资

        double dailySalary = minutes * minuteWage; // 每天实际工资

        // 保留两位小数
        dailySalary = Math.round(dailySalary * 100.0) / 100.0;

        return dailySalary;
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

}
