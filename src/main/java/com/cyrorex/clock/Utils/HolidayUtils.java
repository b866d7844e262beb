/*
 * Keeps a fixed table of statutory holiday dates for 2025 to 2027, one LocalDate per holiday name,
 * filled once when the class loads. GetALlHoliday exposes the table, which HolidayMoneyUtils uses
 * to skip days. getNearestHoliday scans it for the closest date on or after a given day.
 */
package com.cyrorex.clock.Utils;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

/*
    工具类：管理法定节假日数据
    提供全部法定节假日数据和查询方法
 */
public class HolidayUtils {

    // 静态map存储节日数据（日期 -> 节日名称）
    private static final Map<LocalDate, String> holidayMap = new HashMap<>();

    // 静态初始化块，预加载2025-2027年的法定节假日
    static {
        // 2025年法定节假日
        holidayMap.put(LocalDate.of(2025, 1, 1), "元旦");
        // Each holiday is stored as a single date, so only that day is skipped by callers that
        // check this map.
        holidayMap.put(LocalDate.of(2025, 1, 29), "春节");
        holidayMap.put(LocalDate.of(2025, 4, 4), "清明节");
        holidayMap.put(LocalDate.of(2025, 5, 1), "劳动节");
        holidayMap.put(LocalDate.of(2025, 5, 31), "端午节");
        holidayMap.put(LocalDate.of(2025, 10, 1), "国庆节");
        holidayMap.put(LocalDate.of(2025, 10, 6), "中秋节");

        // 2026年法定节假日
        holidayMap.put(LocalDate.of(2026, 1, 1), "元旦");
        holidayMap.put(LocalDate.of(2026, 2, 17), "春节");
        holidayMap.put(LocalDate.of(2026, 4, 4), "清明节");
        holidayMap.put(LocalDate.of(2026, 5, 1), "劳动节");
        holidayMap.put(LocalDate.of(2026, 6, 19), "端午节");
        holidayMap.put(LocalDate.of(2026, 9, 25), "中秋节");
        holidayMap.put(LocalDate.of(2026, 10, 1), "国庆节");

        // 2027年法定节假日
        holidayMap.put(LocalDate.of(2027, 1, 1), "元旦");
        holidayMap.put(LocalDate.of(2027, 2, 6), "春节");
        holidayMap.put(LocalDate.of(2027, 4, 5), "清明节");
        holidayMap.put(LocalDate.of(2027, 5, 1), "劳动节");
        holidayMap.put(LocalDate.of(2027, 6, 9), "端午节");
        holidayMap.put(LocalDate.of(2027, 9, 15), "中秋节");
        holidayMap.put(LocalDate.of(2027, 10, 1), "国庆节");
    }

    // 获取所有节假日数据的方法
    public static Map<LocalDate, String> GetALlHoliday() {
        // Returns the shared static map itself, not a copy, so a caller's changes affect every
        // later lookup.
        return holidayMap;
    }

    // 查询最近节日方法
    public static String getNearestHoliday(LocalDate today) {
        // Stays null when no stored date is on or after today, which selects the "无" result.
        LocalDate nearestDate = null;
        String nearestName = "";// 最近节日
        long minDays = Long.MAX_VALUE;// 最小天数初始值（最大值，方便后续比较）

        // 遍历所有节假日，筛选最近的一个
        for (Map.Entry<LocalDate, String> entry : holidayMap.entrySet()) {
            LocalDate holidayDate = entry.getKey();// 节日日期
            // Today itself qualifies, giving a distance of 0 days.
            if (!holidayDate.isBefore(today)) {// 只处理今日及之后的节日
                long days = ChronoUnit.DAYS.between(today, holidayDate);// 计算天数差
                // HashMap order is arbitrary, but keys are unique dates, so the strict comparison
                // still finds one minimum.
                if (days < minDays) {// 发现更近的节日
                    minDays = days;
                    nearestDate = holidayDate;
                    // Example: today 2025-09-28 picks 2025-10-01 and returns "国庆节3天"; any day
                    // after 2027-10-01 returns "无".
                    nearestName = entry.getValue();
                }
            }
        }

        // 拼接节日名称和天数（处理无节日情况，如年末无后续节日）
        return nearestDate != null ? nearestName + minDays + "天" : "无";
    }

}
