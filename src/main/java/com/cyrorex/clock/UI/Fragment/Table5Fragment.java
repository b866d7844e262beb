/*
 * Statistics screen that switches between a weekly child page and a monthly child page and steps
 * the shown range back or forward. type picks the mode (1 for week, 2 for month) and decides which
 * range string the arrows move and which child gets data. SetTopTitle loads that range's records
 * from WorkHoursMangaer, hands them to the matching child and shows the range with its year parts
 * cut off as the title. The first SetTopTitle runs once, a second after setup, on the main thread
 * through a Timer that onDestroyView cancels.
 */
package com.cyrorex.clock.UI.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cyrorex.clock.NetWork.Bean.WorkHoursBean;
import com.cyrorex.clock.NetWork.Date.WorkHoursMangaer;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.FragmentUtils;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.WeekRangeUtil;
import com.cyrorex.clock.databinding.FragmentTable5Binding;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Table5Fragment extends BaseFragment{

    private String TAG = "统计";
    private FragmentTable5Binding binding;
    private Timer timer;
    private ZouFragment zouFragment;
    private YueFragment yueFragment;
    /**
     * Order matters: index 0 is the weekly page and index 1 the monthly page, the indices passed
     * to showHideFragments.
     */
    private Fragment[] fragments;

    public static Table5Fragment newInstance() {
        return new Table5Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTable5Binding.inflate(inflater, container, false);
        IntData();
        InClick();
        return binding.getRoot();

    }

    private void IntData(){
        for (Fragment old : getChildFragmentManager().getFragments()) {//视图重建时去掉上次加入的页面
            getChildFragmentManager().beginTransaction().remove(old).commit();
        }
        zouFragment = ZouFragment.newInstance();
        yueFragment = YueFragment.newInstance();
        fragments = new Fragment[]{zouFragment, yueFragment};
        FragmentUtils.addFragments(getChildFragmentManager(), fragments, R.id.fragment, 0);


        // Both ranges start at the current week and month and are kept separately, so switching
        // mode keeps where each one was.
        currentWeekRange = WeekRangeUtil.getCurrentWeekRange();
        currentYueRange = WeekRangeUtil.getCurrentMonthRange();
        timer = new Timer();
        // The TimerTask runs on the Timer's own thread, so the view update is posted to the main
        // thread; it runs once, after 1000 ms.
        timer.schedule(new TimerTask() {
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        SetTopTitle();
                    }
                });
            }
        }, 1000);

    }

    private void InClick(){
        binding.leftRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows move only the range of the active mode.
                if(type==1){
                    currentWeekRange = WeekRangeUtil.getAdjacentWeekRange(currentWeekRange, false);
                    Log.i(TAG, "currentWeekRange:" + currentWeekRange);
                }else {
                    currentYueRange = WeekRangeUtil.getAdjacentMonthRange(currentYueRange, false);
                }
                SetTopTitle();
            }
        });

        binding.rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==1){
                    currentWeekRange = WeekRangeUtil.getAdjacentWeekRange(currentWeekRange, true);
                    Log.i(TAG, "currentWeekRange:" + currentWeekRange);
                }else {
                    currentYueRange = WeekRangeUtil.getAdjacentMonthRange(currentYueRange, true);
                }
                SetTopTitle();
            }
        });

        //按周查看
        binding.zouRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is set first because SetTitle and SetTopTitle both read it.
                type=1;
                SetTitle();
                FragmentUtils.showHideFragments(0, fragments);
                SetTopTitle();
            }
        });

        //按月查看
        binding.yueRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=2;
                SetTitle();
                FragmentUtils.showHideFragments(1, fragments);
                SetTopTitle();
            }
        });


    }

    private String currentWeekRange;
    private String currentYueRange;
    private int type = 1;
    public void SetTopTitle() {
        if (type == 1) {
            // A blank range changes nothing, leaving the title and the child page as they were.
            if(SystemUtils.isNotBlank(currentWeekRange)){
                binding.pageTitleTV.setText(removeYear(currentWeekRange));

                List<WorkHoursBean> list = WorkHoursMangaer.getInstance().getDataInWeekRange(currentWeekRange);
                zouFragment.SetList(list);
            }
        }

        if (type == 2) {
            if(SystemUtils.isNotBlank(currentYueRange)){
                binding.pageTitleTV.setText(removeYear(currentYueRange));

                List<WorkHoursBean> list = WorkHoursMangaer.getInstance().getDataInMonthRange(currentYueRange);
                yueFragment.SetList(list,currentYueRange);
            }
        }
    }

    /**
     * Cuts the first five characters from each half of a start-end range, so abcde12-fghij34
     * becomes 12-34.
     */
    public static String removeYear(String date) {
        if (date == null || !date.contains("-")) {
            return "";
        }

        String[] parts = date.split("-");
        // A range with any other number of hyphens, such as a-b-c with three parts, gives an empty
        // title.
        if (parts.length != 2) {
            return "";
        }

        String start = parts[0];
        String end = parts[1];

        // 去掉每段开头的年份部分
        String newStart = start.substring(5);
        // Each half must be at least five characters long, or substring throws.
        String newEnd = end.substring(5);

        return newStart + "-" + newEnd;
    }

    private void SetTitle(){
        // Highlights the tab of the current type and resets the other.
        binding.zouRL.setBackground(type==1 ? getDrawable(R.drawable.shap_tongji_selete) : null);
        binding.zouTv.setTextColor(getColor(type==1 ? R.color.white : R.color.black));
        binding.yueRl.setBackground(type==2 ? getDrawable(R.drawable.shap_tongji_selete) : null);
        binding.yueTv.setTextColor(getColor(type==2 ? R.color.white : R.color.black));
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
        // Stops the pending first SetTopTitle if it has not run yet, so it cannot touch the
        // binding after the view is gone.
        timer.cancel();
    }

    @Override
    protected void onFirstVisible() {

    }


}
