/*
 * Decides whether a day is off under the three rest schedules named 双休, 单休 and 大小周, and counts the
 * upcoming days off. isTodayOff and getFutureLeaveDays combine leave ranges with the schedule
 * rules from isRestDay and isBigSmallWeekRestDay. The leave ranges here keep future dates and drop
 * only Sundays. Any other schedule string makes the schedule switch throw
 * IllegalArgumentException. daysUntilJoinExcludingJoinDate stands apart and takes a yyyy-MM-dd
 * date.
 */
package com.cyrorex.clock.Utils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LeaveUtils {

    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日");

    /**
     * Leave is tested first, so a listed leave day is off even on a working weekday. In that case
     * restType is never examined, and an unknown value does not throw.
     */
    public static boolean isTodayOff(List<String> leaveDates, String restType) {
        LocalDate today = LocalDate.now();

        boolean isOnLeave = getValidLeaveDates(leaveDates).contains(today);
        if (isOnLeave) {
            return true;
        }
        switch (restType) {
            case "双休":
                return today.getDayOfWeek() == DayOfWeek.SATURDAY ||
                        today.getDayOfWeek() == DayOfWeek.SUNDAY;
            case "单休":
                return today.getDayOfWeek() == DayOfWeek.SUNDAY;
            case "大小周":
                return isBigSmallWeekRestDay(today);
            default:
                throw new IllegalArgumentException("Invalid restType. Please use '双休', '单休' or '大小周'.");
        }
    }
    /**
     * Same schedule test as isTodayOff but ignores leave. It gives the same result as
     * isRestDay(LocalDate.now(), restType).
     */
    public static boolean isTodayOff2(String restType) {
        LocalDate today = LocalDate.now();

        switch (restType) {
            case "双休":
                return today.getDayOfWeek() == DayOfWeek.SATURDAY ||
                        today.getDayOfWeek() == DayOfWeek.SUNDAY;
            case "单休":
                return today.getDayOfWeek() == DayOfWeek.SUNDAY;
            case "大小周":
                return isBigSmallWeekRestDay(today);
            default:
                throw new IllegalArgumentException("Invalid restType. Please use '双休', '单休' or '大小周'.");
        }
    }

    /**
     * Rest days are the first Saturday of the month and every Sunday. If the first Saturday is the
     * 3rd, the 3rd is off while the 10th, 17th and 24th are working Saturdays.
     */
    private static boolean isBigSmallWeekRestDay(LocalDate today) {
        LocalDate firstSatOfMonth = today.with(TemporalAdjusters.firstInMonth(DayOfWeek.SATURDAY));

        // 小周：当月第一个周六
        if (today.getDayOfWeek() == DayOfWeek.SATURDAY && today.equals(firstSatOfMonth)) {
            return true;
        }

        // 其他星期日为休息日
        return today.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /**
     * Keeps past, present and future dates, and keeps Saturdays, because Saturday can be a working
     * day under 单休 and 大小周. Only Sundays are dropped, since every schedule rests then. Parse
     * errors propagate to the caller.
     */
    public static Set<LocalDate> getValidLeaveDates(List<String> dateRanges) {
        Set<LocalDate> uniqueDates = new HashSet<>();

        for (String range : dateRanges) {
            String[] parts = range.split("-");
            LocalDate startDate = LocalDate.parse(parts[0].trim(), formatter);
            LocalDate endDate = LocalDate.parse(parts[1].trim(), formatter);

            LocalDate currentDate = startDate;
            while (!currentDate.isAfter(endDate)) {
                // 在有效日期范围内，排除周日（各工作制度都休息；周六单休、大小周可能上班）
                if (!currentDate.getDayOfWeek().equals(DayOfWeek.SUNDAY)) {
                    uniqueDates.add(currentDate);
                }
                currentDate = currentDate.plusDays(1);
            }
        }
        return uniqueDates;
    }


    /**
     * 获取未来休假天数（包括请假和公休）
     *
     * @param leaveDates  请假日期列表（字符串格式，例如："2023年5月1日-2023年5月5日"）
     * @param restType    休息类型（"单休"、"双休" 或 "大小周"）
     * @return 返回未来的休假天数
     */
    public static int getFutureLeaveDays(List<String> leaveDates, String restType) {
        // Today never counts, so leave covering only today contributes 0.
        LocalDate tomorrow = LocalDate.now().plusDays(1);  // 从明天开始
        Set<LocalDate> futureLeaveDates = new HashSet<>();

        // 解析传入的请假日期（字符串格式）
        if (leaveDates != null && !leaveDates.isEmpty()) {
            for (String dateRange : leaveDates) {
                String[] parts = dateRange.split("-");
                LocalDate startDate = LocalDate.parse(parts[0].trim(), DateTimeFormatter.ofPattern("yyyy年M月d日"));
                LocalDate endDate = LocalDate.parse(parts[1].trim(), DateTimeFormatter.ofPattern("yyyy年M月d日"));

                // 生成日期范围
                LocalDate currentDate = startDate;
                while (!currentDate.isAfter(endDate)) {
                    if (!currentDate.isBefore(tomorrow)) {
                        futureLeaveDates.add(currentDate);  // 只添加未来日期
                    }
                    currentDate = currentDate.plusDays(1);  // 逐天递增
                }

                // 继续检查是否有额外的公休日
                LocalDate extraDate = endDate.plusDays(1);
                // After each range, the unbroken run of rest days right after its end is added,
                // stopping at the first working day. Example under 双休 with today Thursday and
                // leave on Friday only: Friday, then Saturday and Sunday are added, and Monday
                // stops the run, giving 3. If the day after the end is already before tomorrow,
                // nothing is added.
                while (!extraDate.isBefore(tomorrow) && isRestDay(extraDate, restType)) {
                    futureLeaveDates.add(extraDate);
                    extraDate = extraDate.plusDays(1);
                }
            }
        } else {
            // 如果没有请假，只检查公休日
            LocalDate currentDate = tomorrow;
            // With no leave, counts the unbroken run of rest days starting tomorrow. A working
            // tomorrow gives 0.
            while (isRestDay(currentDate, restType)) {
                futureLeaveDates.add(currentDate);
                currentDate = currentDate.plusDays(1);
            }
        }

        // 返回未来的休假总天数
        return futureLeaveDates.size();
    }

    // 判断公休日的逻辑
    public static boolean isRestDay(LocalDate currentDate, String restType) {
        // Switching on a null restType throws NullPointerException.
        switch (restType) {
            case "双休":
                return currentDate.getDayOfWeek() == DayOfWeek.SATURDAY ||
                        currentDate.getDayOfWeek() == DayOfWeek.SUNDAY;
            case "单休":
                return currentDate.getDayOfWeek() == DayOfWeek.SUNDAY;
            case "大小周":
                return isBigSmallWeekRestDay(currentDate);
            default:
                throw new IllegalArgumentException("Invalid restType. Please use '双休', '单休' or '大小周'.");
        }
    }
    /**
     * Counts whole days strictly between today and the join date, but only when both fall in the
     * current year. Example: today the 10th and joining the 13th of the same month, between gives
     * 3, minus 1 is 2. Joining tomorrow gives 0, and so does any date in another year. A bad
     * format prints a message and returns 0.
     */
    public static int daysUntilJoinExcludingJoinDate(String joinDateStr) {
        try {
            // 定义日期格式: "yyyy-MM-dd"
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

            // 将传入的日期字符串转换为 LocalDate 对象
            LocalDate joinDate = LocalDate.parse(joinDateStr, formatter);

            // 获取当前日期
            LocalDate currentDate = LocalDate.now();

            // 如果加入日期在当前日期之后并且年份相同，计算剩余天数
            if (joinDate.getYear() == currentDate.getYear() && joinDate.isAfter(currentDate)) {
                long daysBetween = ChronoUnit.DAYS.between(currentDate, joinDate);
                return (int) daysBetween - 1; // 排除当天
            } else {
                return 0; // 如果加入日期小于或等于今天，或年份不同，则返回 0
            }
        } catch (DateTimeParseException e) {
            System.err.println("日期格式错误，请使用格式：yyyy-MM-dd（例如：2025-05-12）");
            return 0; // 如果解析失败，返回 0
        }
    }


}
