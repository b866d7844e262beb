/*
 * Produces "yyyy.MM.dd-yyyy.MM.dd" strings for Monday-to-Sunday weeks and for calendar months, and
 * shifts such a string one week or one month forward or back. The adjacent-range methods read only
 * the start date from the string and rebuild the end from it, so their output and the getCurrent
 * results can be fed back in repeatedly. Splitting on "-" depends on the date parts using dots.
 * All dates use Calendar in the device default time zone.
 */
package com.cyrorex.clock.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeekRangeUtil {

    /**
     * 获取当前周的起止日期
     * @return yyyy.MM.dd-yyyy.MM.dd
     */
    public static String getCurrentWeekRange() {
        Calendar cal = Calendar.getInstance();
        // 设置周一为每周第一天
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // 获取当前周一
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // The offset comes straight from DAY_OF_WEEK with Sunday treated as 8. Wednesday (4) gives
        // -2 and Sunday gives -6, so Sunday belongs to the week that started the previous Monday.
        int offset = Calendar.MONDAY - (dayOfWeek == Calendar.SUNDAY ? 8 : dayOfWeek);
        cal.add(Calendar.DATE, offset);
        Date monday = cal.getTime();
        // 获取当前周日
        cal.add(Calendar.DATE, 6);
        Date sunday = cal.getTime();
        // 格式化输出
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(monday) + "-" + sdf.format(sunday);
    }

    /**
     * 获取前一周或后一周的起止日期
     * @param currentRange 当前日期区间（yyyy.MM.dd-yyyy.MM.dd）
     * @param isNextWeek true-获取下一周，false-获取上一周
     * @return 相邻周的起止日期
     */
    public static String getAdjacentWeekRange(String currentRange, boolean isNextWeek) {
        if (currentRange == null || !currentRange.contains("-")) {
            throw new IllegalArgumentException("输入的周区间格式错误，必须为 yyyy.MM.dd-yyyy.MM.dd");
        }

        // A range containing more than one '-' yields more than two parts and throws.
        String[] parts = currentRange.split("-");
        if (parts.length != 2) {
            throw new IllegalArgumentException("输入的周区间格式错误，必须为 yyyy.MM.dd-yyyy.MM.dd");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over instead of failing. Only unparsable text throws ParseException.
            Date startDate = sdf.parse(parts[0]);
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);

            // 根据标志调整周数（向前/向后移动7天）
            cal.add(Calendar.DATE, isNextWeek ? 7 : -7);

            Date newMonday = cal.getTime();
            cal.add(Calendar.DATE, 6);
            Date newSunday = cal.getTime();

            return sdf.format(newMonday) + "-" + sdf.format(newSunday);
        } catch (ParseException e) {
            throw new RuntimeException("日期解析失败，请检查输入格式", e);
        }
    }



    /**
     * 获取当前月的起止日期
     */
    public static String getCurrentMonthRange() {
        Calendar cal = Calendar.getInstance();
        // 设置当月第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDayOfMonth = cal.getTime();

        // 设置当月最后一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastDayOfMonth = cal.getTime();

        // 格式化输出
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(firstDayOfMonth) + "-" + sdf.format(lastDayOfMonth);
    }

    /**
     * 获取前一月或后一月的起止日期
     * @param currentRange 当前日期区间（yyyy.MM.dd-yyyy.MM.dd）
     * @param isNextMonth true-获取下个月，false-获取上个月
     * @return 相邻月的起止日期
     */
    public static String getAdjacentMonthRange(String currentRange, boolean isNextMonth) {
        if (currentRange == null || !currentRange.contains("-")) {
            throw new IllegalArgumentException("输入的月区间格式错误，必须为 yyyy.MM.dd-yyyy.MM.dd");
        }

        String[] parts = currentRange.split("-");
        if (parts.length != 2) {
            throw new IllegalArgumentException("输入的月区间格式错误，必须为 yyyy.MM.dd-yyyy.MM.dd");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        try {
            Date startDate = sdf.parse(parts[0]);
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);

            // 调整月份（上月或下月）
            cal.add(Calendar.MONTH, isNextMonth ? 1 : -1);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            Date newFirstDay = cal.getTime();

            // 设置新月份的最后一天
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            Date newLastDay = cal.getTime();

            return sdf.format(newFirstDay) + "-" + sdf.format(newLastDay);
        } catch (ParseException e) {
            // ParseException is wrapped in an unchecked RuntimeException, while format problems
            // caught before parsing throw IllegalArgumentException.
            throw new RuntimeException("日期解析失败，请检查输入格式", e);
        }
    }
}
