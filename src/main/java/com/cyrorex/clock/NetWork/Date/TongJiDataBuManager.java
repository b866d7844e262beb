/*
 * Keeps allowance records (TongjiBean) as one list stored under the key "ALlButieKey" through
 * SharedPreferencesUtil. Every add, delete and update reloads the full list with GetALlButie,
 * edits it and writes the whole list back, so butieList is only the copy from the latest load.
 * Month lookups return records whose time text equals the current month's "yyyy.MM.dd-yyyy.MM.dd"
 * range.
 */
package com.cyrorex.clock.NetWork.Date;

import com.cyrorex.clock.NetWork.Bean.TongjiBean;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;
import com.cyrorex.clock.Utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TongJiDataBuManager {
    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static TongJiDataBuManager _tongJiDataBuManager;

    public static TongJiDataBuManager getInstance() {
        if (null == _tongJiDataBuManager)
            _tongJiDataBuManager = new TongJiDataBuManager();
        return _tongJiDataBuManager;
    }

    private final String ALlButieKey = "ALlButieKey";
    private List<TongjiBean> butieList = new ArrayList<>();

    /**
     * 设置补贴
     */
    public void SetButie(TongjiBean tongjiBean) {
        // Reloading first means the write below holds what is stored plus the new record; no id
        // check is made, so adding the same record twice stores it twice.
        this.butieList = GetALlButie();
        butieList.add(tongjiBean);
        SharedPreferencesUtil.put(ALlButieKey, butieList);
    }

    /**
     * 为ID的值删除指定补贴
     */
    public void DeleteButie(String id) {
        if (SystemUtils.isBlank(id))
            return;
        this.butieList = GetALlButie();
        // Only the first record with this id is removed; the break right after remove stops the
        // for-each from continuing over the changed list, which would throw
        // ConcurrentModificationException.
        for (TongjiBean tongjiBean : butieList) {
            if (tongjiBean.getId().equals(id)) {
                butieList.remove(tongjiBean);
                break;
            }
        }
        // The list is written back even when no id matched.
        SharedPreferencesUtil.put(ALlButieKey, butieList);
    }

    /**
     * 更新补贴
     */
    public void UpDateButie(TongjiBean tongjiBean) {
        if (tongjiBean == null)
            return;
        this.butieList = GetALlButie();
        for (TongjiBean tongjiBean2 : butieList) {
            // Only money, beizhu and type are copied; id and time keep their stored values.
            if (tongjiBean2.getId().equals(tongjiBean.getId())) {
                tongjiBean2.setMoney(tongjiBean.getMoney());
                tongjiBean2.setBeizhu(tongjiBean.getBeizhu());
                tongjiBean2.setType(tongjiBean.getType());
                break;
            }
        }
        SharedPreferencesUtil.put(ALlButieKey, butieList);
    }

    /**
     * 获取保存的所有补贴数据
     */
    public List<TongjiBean> GetALlButie() {
        Object object = SharedPreferencesUtil.get(ALlButieKey);
        // A missing key yields a new empty list, so callers never get null.
        if (object != null) {
            butieList = (List<TongjiBean>) object;
        } else {
            butieList = new ArrayList<>();
        }
        return butieList;
    }

    public List<TongjiBean> getDataInMonthRangeButie(String dateRangeStr) {
        butieList = GetALlButie();
        List<TongjiBean> dateList = new ArrayList<>();
        for (TongjiBean tongjiBean : butieList) {
            // Exact text match: a record is returned only if its time holds this very range
            // string, not merely a date inside the range.
            if (tongjiBean.getTime().equals(dateRangeStr)) {
                dateList.add(tongjiBean);
            }
        }

        return dateList;
    }


    public List<TongjiBean> getCurrentMonthButie() {
        // 1. 获取当前月的起始和结束日期
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 本月第一天
        String startDate = sdf.format(calendar.getTime());
        // getActualMaximum gives the month's real length, so a 29-day February yields a range
        // ending in ".02.29".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)); // 本月最后一天
        String endDate = sdf.format(calendar.getTime());
        // 2. 调用原有方法获取当前月的数据
        return getDataInMonthRangeButie(startDate + "-" + endDate);
    }
}
