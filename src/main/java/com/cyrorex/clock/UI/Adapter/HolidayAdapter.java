/*
 * Binds each HolidayBean in the list to one row of the given item layout through BaseQuickAdapter.
 * Each row shows the start and the end, each as two getters joined by a space, along with the
 * holiday type. It also shows a duration formatted from the bean's integer value by
 * TimeCalcUtils.GetTime and an optional description.
 */
package com.cyrorex.clock.UI.Adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrorex.clock.NetWork.Bean.HolidayBean;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.TimeCalcUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HolidayAdapter  extends BaseQuickAdapter<HolidayBean, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The holiday list to show
     */
    public HolidayAdapter(int layoutResId, @Nullable List<HolidayBean> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for each visible row, including recycled holders, so every field
     * is set again on each call.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HolidayBean holidayBean) {
        baseViewHolder.setText(R.id.startTimeTv,holidayBean.getStartTime()+" "+holidayBean.getStartTimeHM());
        baseViewHolder.setText(R.id.endTimeTv,holidayBean.getEndtTime()+" "+holidayBean.getEndtTimeHM());
        baseViewHolder.setText(R.id.typeTv,holidayBean.getHolidyType());
        int shichang=holidayBean.getShichang();
        baseViewHolder.setText(R.id.jiangeTv, TimeCalcUtils.GetTime(shichang));
        // Because rows are recycled, the description view is explicitly shown or hidden in both
        // cases. An empty description hides descTv instead of leaving a blank line or the previous
        // row's text.
        if (holidayBean.getHolidyDesc().length()>0){
            baseViewHolder.setText(R.id.descTv,holidayBean.getHolidyDesc());
            baseViewHolder.setGone(R.id.descTv,false);
        }else {
            baseViewHolder.setGone(R.id.descTv,true);
        }
    }
}
