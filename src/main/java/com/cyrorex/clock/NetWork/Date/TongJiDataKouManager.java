/*
 * Keeps deduction records (TongjiBean) as one list stored under "ALlKouKey" via
 * SharedPreferencesUtil. Adding, deleting and updating each reload the full list through
 * GetALlKou, change it in memory and persist the whole list again, so KouList only mirrors the
 * latest load. The month query keeps records whose time text is identical to the current month's
 * "yyyy.MM.dd-yyyy.MM.dd" range.
 */
package com.cyrorex.clock.NetWork.Date;

import com.cyrorex.clock.NetWork.Bean.TongjiBean;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;
import com.cyrorex.clock.Utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TongJiDataKouManager {
    /**
     * Built on the first getInstance call and returned on every later one.
     */
    private static TongJiDataKouManager _tongJiDataKouManager;

    public static TongJiDataKouManager getInstance() {
        if (null == _tongJiDataKouManager)
            _tongJiDataKouManager = new TongJiDataKouManager();
        return _tongJiDataKouManager;
    }

    private final String ALlKouKey = "ALlKouKey";
    private List<TongjiBean> KouList = new ArrayList<>();

    /**
     * 设置扣款
     */
    public void SetKou(TongjiBean tongjiBean) {
        // Reloading first keeps the stored deductions in the list written below; duplicates are
        // not detected.
        this.KouList = GetALlKou();
        KouList.add(tongjiBean);
        SharedPreferencesUtil.put(ALlKouKey, KouList);
    }

    /**
     * 为ID的值删除指定扣款
     */
    public void DeleteKou(String id) {
        if (SystemUtils.isBlank(id))
            return;
        this.KouList = GetALlKou();
        // Stops at the first record with a matching id; breaking right after remove avoids a
        // ConcurrentModificationException from the for-each.
        for (TongjiBean tongjiBean : KouList) {
            if (tongjiBean.getId().equals(id)) {
                KouList.remove(tongjiBean);
                break;
            }
        }
        // Written back even if nothing was removed.
        SharedPreferencesUtil.put(ALlKouKey, KouList);
    }

    /**
     * 更新扣款
     */
    public void UpDateKou(TongjiBean tongjiBean) {
        if (tongjiBean == null)
            return;
        this.KouList = GetALlKou();
        for (TongjiBean tongjiBean2 : KouList) {
            // Copies money, beizhu and type only; the stored id and time stay unchanged.
            if (tongjiBean2.getId().equals(tongjiBean.getId())) {
                tongjiBean2.setMoney(tongjiBean.getMoney());
                tongjiBean2.setBeizhu(tongjiBean.getBeizhu());
                tongjiBean2.setType(tongjiBean.getType());
                break;
            }
        }
        SharedPreferencesUtil.put(ALlKouKey, KouList);
    }

    /**
     * 获取保存的所有扣款数据
     */
    public List<TongjiBean> GetALlKou() {
        Object object = SharedPreferencesUtil.get(ALlKouKey);
        // With no stored value a fresh empty list is used, never null.
        if (object != null) {
            KouList = (List<TongjiBean>) object;
        } else {
            KouList = new ArrayList<>();
        }
        return KouList;
    }

    public List<TongjiBean> getDataInMonthRangeKou(String dateRangeStr) {
        KouList = GetALlKou();
        List<TongjiBean> dateList = new ArrayList<>();
        for (TongjiBean tongjiBean : KouList) {
            // Records match only when their time string is exactly this range text, not a date
            // falling within it.
            if (tongjiBean.getTime().equals(dateRangeStr)) {
                dateList.add(tongjiBean);
            }
        }

        return dateList;
    }


    public List<TongjiBean> getCurrentMonthKou() {
        // 1. 获取当前月的起始和结束日期
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 本月第一天
        String startDate = sdf.format(calendar.getTime());
        // getActualMaximum supplies the true last day, so a 30-day month ends the range at ".30".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)); // 本月最后一天
        String endDate = sdf.format(calendar.getTime());
        // 2. 调用原有方法获取当前月的数据
        return getDataInMonthRangeKou(startDate + "-" + endDate);
    }
}
