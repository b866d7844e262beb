/*
 * Persists work-hour records (WorkHoursBean) as one list under "WorkHoursBeanKey" via
 * SharedPreferencesUtil, with add, delete, update, exact-day lookup and date-range filtering. Each
 * operation reloads the stored list through GetALlWorkHours first; the mutating ones then write
 * the whole list back. Range queries take "yyyy.MM.dd-yyyy.MM.dd" text while each record's ymd is
 * parsed as "yyyy-M-d", and records inside the range, both ends included, are returned.
 */
package com.cyrorex.clock.NetWork.Date;

import com.cyrorex.clock.NetWork.Bean.WorkHoursBean;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;
import com.cyrorex.clock.Utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WorkHoursMangaer {

    private static WorkHoursMangaer _workHoursManager = null;

    public static WorkHoursMangaer getInstance() {
        if (null == _workHoursManager) {
            _workHoursManager = new WorkHoursMangaer();
        }
        return _workHoursManager;
    }

    private List<WorkHoursBean> WorkHoursBeanList = new ArrayList<>();


    /**
     * 设置工时
     */
    public void SetWorkHours(WorkHoursBean workHoursBean) {
        // Reloads before adding so the saved list keeps earlier records; duplicates are not
        // checked.
        WorkHoursBeanList = GetALlWorkHours();
        WorkHoursBeanList.add(workHoursBean);
        SharedPreferencesUtil.put("WorkHoursBeanKey", WorkHoursBeanList);
    }

    /**
     * 为ID的值删除指定工时
     */
    public void DeleteWorkHours(String id) {
        if (SystemUtils.isBlank(id))
            return;
        WorkHoursBeanList = GetALlWorkHours();
        for (WorkHoursBean workHoursBean : WorkHoursBeanList) {
            // Removes the first matching id only; breaking right after remove avoids
            // ConcurrentModificationException from the for-each.
            if (workHoursBean.getId().equals(id)) {
                WorkHoursBeanList.remove(workHoursBean);
                break;
            }
        }
        SharedPreferencesUtil.put("WorkHoursBeanKey", WorkHoursBeanList);
    }

    /**
     * 更新工时
     */
    public void UpDateWorkHours(WorkHoursBean workHoursBean) {
        if (workHoursBean == null)
            return;
        WorkHoursBeanList = GetALlWorkHours();
        for (WorkHoursBean workHoursBean2 : WorkHoursBeanList) {
            if (workHoursBean2.getId().equals(workHoursBean.getId())) {
                // Copies hMoney, beizhu and time; id and ymd stay as stored.
                workHoursBean2.sethMoney(workHoursBean.gethMoney());
                workHoursBean2.setBeizhu(workHoursBean.getBeizhu());
                workHoursBean2.setTime(workHoursBean.getTime());
                break;
            }
        }
        SharedPreferencesUtil.put("WorkHoursBeanKey", WorkHoursBeanList);
    }


    /**
     * 返回今天的
     */
    public List<WorkHoursBean> GetToDay(String YMD) {
        WorkHoursBeanList = GetALlWorkHours();
        List<WorkHoursBean> todayList = new ArrayList<>();
        for (WorkHoursBean workHoursBean : WorkHoursBeanList) {
            // Exact string match, so YMD must use the same text form as the stored ymd: an
            // unpadded month or day does not match a zero-padded one.
            if (workHoursBean.getYmd().equals(YMD)) {
                todayList.add(workHoursBean);
            }
        }
        return todayList;
    }

    /**
     * 获取保存的所有工时数据
     */
    public List<WorkHoursBean> GetALlWorkHours() {
        Object object = SharedPreferencesUtil.get("WorkHoursBeanKey");
        // A missing key gives a fresh empty list rather than null.
        if (object != null) {
            WorkHoursBeanList = (List<WorkHoursBean>) object;
        } else {
            WorkHoursBeanList = new ArrayList<>();
        }
        return WorkHoursBeanList;
    }

    /**
     * 获取日期范围内（yyyy.MM.dd-yyyy.MM.dd）的工时数据
     */
    public List<WorkHoursBean> getDataInWeekRange(String dateRangeStr) {
        List<WorkHoursBean> list = GetALlWorkHours();
        // Null or dash-less text returns an empty immutable list.
        if (dateRangeStr == null || !dateRangeStr.contains("-")) {
            return Collections.emptyList();
        }

        // The range must split into exactly two parts, which holds because its dates use dots, not
        // dashes.
        String[] parts = dateRangeStr.split("-");
        if (parts.length != 2) {
            return Collections.emptyList();
        }
        SimpleDateFormat fullSdf = new SimpleDateFormat("yyyy.MM.dd");
        // When parsing, SimpleDateFormat ignores the count of pattern letters, so both
        // single-digit and zero-padded month and day forms are accepted.
        SimpleDateFormat shortSdf = new SimpleDateFormat("yyyy-M-d");

        try {
            // The formats are lenient by default, so an out-of-range day such as the 30th of
            // February rolls into March instead of failing.
            Date startDate = fullSdf.parse(parts[0]);
            Date endDate = fullSdf.parse(parts[1]);

            List<WorkHoursBean> result = new ArrayList<>();
            for (WorkHoursBean bean : list) {
                // Records without a ymd are skipped instead of failing the parse.
                if (bean.ymd == null || bean.ymd.isEmpty()) {
                    continue;
                }
                Date beanDate = shortSdf.parse(bean.ymd);
                // Inclusive on both ends: every date parses to midnight, so with a range ending on
                // the 10th, a record for the 10th of that month equals the end and is kept.
                if (!beanDate.before(startDate) && !beanDate.after(endDate)) {
                    result.add(bean);
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Filters exactly as getDataInWeekRange does; only the range text decides whether it covers a
     * week or a month.
     */
    public List<WorkHoursBean> getDataInMonthRange(String dateRangeStr) {
        List<WorkHoursBean> list = GetALlWorkHours();
        if (dateRangeStr == null || !dateRangeStr.contains("-")) {
            return Collections.emptyList();
        }

        String[] parts = dateRangeStr.split("-");
        if (parts.length != 2) {
            return Collections.emptyList();
        }
        SimpleDateFormat fullSdf = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat shortSdf = new SimpleDateFormat("yyyy-M-d");

        try {
            Date startDate = fullSdf.parse(parts[0]);
            Date endDate = fullSdf.parse(parts[1]);

            List<WorkHoursBean> result = new ArrayList<>();
            for (WorkHoursBean bean : list) {
                if (bean.ymd == null || bean.ymd.isEmpty()) {
                    continue;
                }
                Date beanDate = shortSdf.parse(bean.ymd);
                if (!beanDate.before(startDate) && !beanDate.after(endDate)) {
                    result.add(bean);
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }
}
