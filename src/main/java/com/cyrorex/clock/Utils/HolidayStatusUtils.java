/*
 * Answers whether the current moment falls inside a leave record and whether two leave records
 * overlap. isNowOnLeave returns false on a rest day from isRestDay or outside the work hours.
 * Otherwise it parses each record's date and H:mm bounds and returns true on the first record
 * covering now. isTimeOverlap separately compares a new record against existing ones with
 * SimpleDateFormat.
 */
package com.cyrorex.clock.Utils;

import com.cyrorex.clock.NetWork.Bean.HolidayBean;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.List;

/*
    请假状态判断，通过传入一个请假信息工集合和 工作信息参数，返回一个现在是否处于请假的状态
 */
public class HolidayStatusUtils {
    // 日期格式化器，用于解析"yyyy年M月d日"格式的日期
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy年M月d日");
    // 时间格式化器，用于解析"H:mm"格式的时间
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("H:mm");

    /**
     * 判断现在是否处于请假时间内
     * @param holidays 请假列表
     * @param gongzuozhidu 工作制度类型（单休、双休、大小周）
     * @param workStartStr 上班时间（格式：H:mm）
     * @param workEndStr 下班时间（格式：H:mm）
     * @return 当前处于请假时间内返回true，否则返回false
     */
    public static boolean isNowOnLeave(
            List<HolidayBean> holidays,
            String gongzuozhidu,
            String workStartStr,
            String workEndStr) {
        // 获取当前日期和时间
        LocalDateTime now = LocalDateTime.now();
        // now and today come from one clock reading, so the date and time checks agree.
        LocalDate today = now.toLocalDate();

        // 检查今天是否为休息日
        if (isRestDay(today, gongzuozhidu)) {
            // isRestDay throws for an unsupported gongzuozhidu, and that exception leaves this
            // method uncaught.
            return false; // 休息日不需要考勤
        }

        // 解析工作时间
        LocalTime currentTime = now.toLocalTime();

        // 将上下班时间字符串解析为LocalTime对象
        LocalTime workStart = LocalTime.parse(workStartStr, TIME_FORMAT);
        // Both times must match "H:mm", e.g. "9:00" or "18:30"; a full-width colon throws here
        // without being caught.
        LocalTime workEnd = LocalTime.parse(workEndStr, TIME_FORMAT);

        // 检查当前时间是否在工作时间内（工作时间外不需要考勤）
        boolean isOutsideWorkTime;
        // Both bounds are inclusive: exactly 09:00 or exactly 18:00 counts as working time.
        isOutsideWorkTime = (currentTime.isBefore(workStart) || currentTime.isAfter(workEnd));

        if (isOutsideWorkTime){
            return false;
        }

        // 检查所有请假记录
        for (HolidayBean holiday : holidays) {
            // Each record is parsed in its own try, so one malformed record is reported to
            // standard error and the rest are still checked.
            try {
                // 解析请假开始日期和结束日期
                LocalDate startDate = LocalDate.parse(holiday.startTime, DATE_FORMAT);
                LocalDate endDate = LocalDate.parse(holiday.endtTime, DATE_FORMAT);

                // 解析请假开始时间和结束时间
                LocalTime startTime = LocalTime.parse(holiday.startTimeHM, TIME_FORMAT);
                // Leave times use the same "H:mm" formatter as the work hours.
                LocalTime endTime = LocalTime.parse(holiday.endtTimeHM, TIME_FORMAT);

                // 创建完整的开始和结束日期时间
                LocalDateTime leaveStart = LocalDateTime.of(startDate, startTime);
                LocalDateTime leaveEnd = LocalDateTime.of(endDate, endTime);

                // 检查当前时间是否在请假时间范围内
                if (!now.isBefore(leaveStart) && !now.isAfter(leaveEnd)) {
                    // Inclusive at both ends, so now equal to the leave start or end counts as on
                    // leave.
                    return true; // 在请假时间内，不需要考勤
                }
            } catch (Exception e) {
                // 处理解析异常
                System.err.println("请假数据解析失败: " + e.getMessage());
            }
        }

        // 不在任何请假时间内
        return false;
    }

    /**
     * 判断指定日期是否为休息日
     * @param date 检查的日期
     * @param gongzuozhidu 工作制度类型
     * @return 如果是休息日返回true，否则返回false
     */
    public static boolean isRestDay(LocalDate date, String gongzuozhidu) {
        // 获取指定日期是星期几
        DayOfWeek dayOfWeek = date.getDayOfWeek();

        // 根据不同的工作制度判断休息日
        switch (gongzuozhidu) {
            // Saturday or Sunday is a rest day.
            case "双休": // 双休制：周六和周日休息
                return dayOfWeek == DayOfWeek.SATURDAY ||
                        dayOfWeek == DayOfWeek.SUNDAY;

            // Only Sunday is a rest day.
            case "单休": // 单休制：只有周日休息
                return dayOfWeek == DayOfWeek.SUNDAY;

            // Delegated because Saturday depends on its position in the month.
            case "大小周": // 大小周制：需要特殊处理
                return isBigSmallWeekRestDay(date);

            // Any other value, including an empty string, throws IllegalArgumentException.
            default:
                // 其他制度暂不处理
                throw new IllegalArgumentException("不支持的休息制度类型: " + gongzuozhidu);
        }
    }

    /**
     * 判断大小周制度的休息日
     * @param date 检查的日期
     * @return 如果是休息日返回true，否则返回false
     */
    private static boolean isBigSmallWeekRestDay(LocalDate date) {
        // 获取指定日期是星期几
        DayOfWeek dayOfWeek = date.getDayOfWeek();

        // 大小周制度的基本逻辑：
        // 1. 周日固定休息
        // 2. 周六只有是本月第一个周六时才休息
        // 3. 其他周六照常上班

        // 如果是周日，直接返回true
        if (dayOfWeek == DayOfWeek.SUNDAY) {
            // Sunday is always a rest day under this rule.
            return true;
        }

        // 如果是周六
        if (dayOfWeek == DayOfWeek.SATURDAY) {
            // 获取本月1日
            LocalDate firstWorkDay = LocalDate.of(date.getYear(), date.getMonth(), 1);
            // 找到本月第一个周六
            LocalDate satOfFirstWeek = firstWorkDay.with(TemporalAdjusters.firstInMonth(DayOfWeek.SATURDAY));

            // 如果当前日期就是本月第一个周六，则休息
            return date.equals(satOfFirstWeek);
        }

        // 其他情况，非休息日
        return false;
    }



    //判断相关时间是否重叠
    public static boolean isTimeOverlap(List<HolidayBean> existingHolidays, HolidayBean newHoliday) {
        // The pattern accepts both "3月5日" and "03月05日" dates.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日 HH:mm");

        // On any parse failure the exception is printed and false is returned, even if later
        // records would overlap.
        try {
            Date newStart = sdf.parse(newHoliday.startTime + " " + newHoliday.startTimeHM);
            Date newEnd = sdf.parse(newHoliday.endtTime + " " + newHoliday.endtTimeHM);

            for (HolidayBean existing : existingHolidays) {
                Date exStart = sdf.parse(existing.startTime + " " + existing.startTimeHM);
                Date exEnd = sdf.parse(existing.endtTime + " " + existing.endtTimeHM);

                // 两个区间有交集即为重叠
                if (newStart.before(exEnd) && newEnd.after(exStart)) {
                    // Strict comparisons mean back-to-back leaves, one ending 12:00 and the next
                    // starting 12:00, do not count as overlapping.
                    return true; // 有重叠
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also reached for an empty existing list.
        return false; // 无重叠
    }


}
