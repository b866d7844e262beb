/*
 * Counts past leave days from ranges written as two 年月日 dates joined by a hyphen. Every public
 * method first expands all ranges into one set of Monday-to-Friday dates strictly before today. It
 * then counts the whole set, or only the part in the current week, month or year. Each call reads
 * the clock again.
 */
package com.cyrorex.clock.Utils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LeaveCalculator {
    /**
     * Single M and d accept unpadded months and days. A side that does not match makes
     * LocalDate.parse throw DateTimeParseException out of every public method.
     */
    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日");

    // 提取有效请假日期的工具方法
    private static Set<LocalDate> getValidLeaveDates(List<String> dateRanges) {
        // A set makes overlapping or repeated ranges count each day once. For example, past ranges
        // Mon–Wed and Tue–Thu of the same week give 4, not 6.
        Set<LocalDate> uniqueDates = new HashSet<>();
        LocalDate today = LocalDate.now();

        for (String range : dateRanges) {
            // Expects exactly one hyphen. Without one, parts has one element and parts[1] throws.
            // A range whose start is after its end adds nothing, because the loop never runs.
            String[] parts = range.split("-");
            LocalDate startDate = LocalDate.parse(parts[0].trim(), formatter);
            LocalDate endDate = LocalDate.parse(parts[1].trim(), formatter);

            LocalDate currentDate = startDate;
            while (!currentDate.isAfter(endDate)) {
                // 1. 只统计今天之前的日期（排除今天及未来日期）
                // 2. 在有效日期范围内，排除周六和周日
                if (currentDate.isBefore(today) &&
                        !currentDate.getDayOfWeek().equals(DayOfWeek.SATURDAY) &&
                        !currentDate.getDayOfWeek().equals(DayOfWeek.SUNDAY)) {
                    uniqueDates.add(currentDate);
                }
                currentDate = currentDate.plusDays(1);
            }
        }
        return uniqueDates;
    }

    // 计算有效总请假天数（今天之前的日期，排除周六周日）
    public static int getTotalLeaveDays(List<String> dateRanges) {
        Set<LocalDate> uniqueDates = getValidLeaveDates(dateRanges);
        return uniqueDates.size();
    }

    // 计算本周有效请假天数（今天之前，本周内，排除周六周日）
    public static int getThisWeekLeaveDays(List<String> dateRanges) {
        Set<LocalDate> validDates = getValidLeaveDates(dateRanges);
        // with(MONDAY) stays inside the Monday-based week, so on a Sunday it goes back six days.
        // Combined with the before-today rule, this counts Monday through yesterday, and gives 0
        // on a Monday.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);

        return (int) validDates.stream()
                .filter(date -> !date.isBefore(monday))
                .count();
    }

    // 计算本月有效请假天数（今天之前，本月内，排除周六周日）
    public static int getThisMonthLeaveDays(List<String> dateRanges) {
        Set<LocalDate> validDates = getValidLeaveDates(dateRanges);
        YearMonth currentMonth = YearMonth.now();

        // On the 1st of a month, no date can be both before today and in this month, so the result
        // is 0.
        return (int) validDates.stream()
                .filter(date -> YearMonth.from(date).equals(currentMonth))
                .count();
    }

    // 计算本年有效请假天数（今天之前，本年内，排除周六周日）
    public static int getThisYearLeaveDays(List<String> dateRanges) {
        Set<LocalDate> validDates = getValidLeaveDates(dateRanges);
        int currentYear = LocalDate.now().getYear();

        return (int) validDates.stream()
                .filter(date -> date.getYear() == currentYear)
                .count();
    }
}
