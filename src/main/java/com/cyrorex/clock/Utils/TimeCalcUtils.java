/*
 * Formats a minute count as hour and minute text, and counts the working minutes a leave span
 * covers. The working hours, noon break and schedule are all read from the saved work settings.
 */
package com.cyrorex.clock.Utils;

import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.TimerManager;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/*
    请假时长计算：请假区间按天与上班时间取交集，去掉午休，跳过休息日和节假日，单位分钟
 */
public class TimeCalcUtils {
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy年M月d日");

    //分钟数显示为 X小时Y分钟
    public static String GetTime(int minutes) {
        int hour = minutes / 60;
        int minute = minutes % 60;
        // Hours appear when positive or when there are no minutes. So 0 gives 0小时, 45 gives only
        // 45分钟, 120 gives 2小时 and 150 gives 2小时30分钟.
        return (hour > 0 || minute == 0 ? hour + "小时" : "") + (minute > 0 ? minute + "分钟" : "");
    }

    //请假的工作时长（分钟）：日期 yyyy年M月d日，时间 HH:mm
    public static int calculateWorkingHours(String startDate, String startTime, String endDate, String endTime) {
        // Any failure, such as a missing setting or an unparsable date or time, is caught and the
        // method returns 0.
        try {
            WorkSetBean workSetBean = APPDataManager.getInstance().GetWorkSetBean();
            String[] work = workSetBean.getWorkTime().split("-");
            String[] noon = workSetBean.getNoonBreak().split("-");
            int noonStart = toMinutes(noon[0]);
            int noonEnd = toMinutes(noon[1]);
            LocalDate start = LocalDate.parse(startDate, DATE_FORMAT);
            LocalDate end = LocalDate.parse(endDate, DATE_FORMAT);
            int total = 0;
            // Walks each day from start to end inclusive. An end date before the start date runs
            // no days and gives 0.
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                if (TimerManager.isNonWorkday(day, workSetBean.getGongzuozhidu())) continue;
                // Only the first and last day are clipped by the leave times; every day is then
                // cut to working hours.
                int from = Math.max(day.equals(start) ? toMinutes(startTime) : 0, toMinutes(work[0]));
                int to = Math.min(day.equals(end) ? toMinutes(endTime) : 24 * 60, toMinutes(work[1]));
                if (to <= from) continue;
                // Subtracts the part of the day's span that overlaps the noon break. Example: work
                // 09:00-18:00, noon 12:00-13:00, leave 10:00-15:00 on one day gives from 600 and
                // to 900. The overlap is 780 - 720 = 60, so the day adds 240 minutes.
                total += to - from - Math.max(0, Math.min(to, noonEnd) - Math.max(from, noonStart));
            }
            return total;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static int toMinutes(String hm) {
        // Accepts H:mm or HH:mm; whitespace around the value is trimmed first.
        String[] parts = hm.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
