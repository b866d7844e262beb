/*
 * Sums the money strings of attendance records whose date falls in today, this week, this month or
 * this year. Each public method builds a LocalDate predicate from the system date and passes it to
 * calculateTotal. calculateTotal parses each record's "yyyy年M月d日" date, applies the predicate, and
 * adds the trimmed money string parsed as a float. A record with a bad date or amount is reported
 * to standard error and skipped, so the others are still counted.
 */
package com.cyrorex.clock.Utils;

import com.cyrorex.clock.NetWork.Bean.KaoQinBean;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * 方法名：calculateTodaySalary;今日工资
 * 方法名：calculateThisWeekSalary;这周工资
 * 方法名：calculateThisMonthSalary;这月工资
 * 方法名：calculateThisYearSalary;这年工资
 * 传入考勤记录，根据日期范围累加返回对应金额
 */
public class KaoQinUtils {



    // 日期格式化器，统一用于解析考勤记录中的日期字符串（格式：yyyy年M月d日）
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日");

    /**
     * 计算今日（系统当前日期）的总工资
     * 逻辑：遍历考勤记录，筛选日期与今日完全一致的记录，累加其中的金额（转换为数值）
     */
    public static float calculateTodaySalary(List<KaoQinBean> recordList) {
        LocalDate today = LocalDate.now(); // 获取系统当前日期（包含年、月、日）
        // Only records dated exactly today are counted; the time of day plays no part.
        return calculateTotal(recordList, date -> date.equals(today)); // 传入lambda：过滤「等于今日」的记录
    }

    /**
     * 计算本周（包含今日）的总工资
     * 逻辑：遍历考勤记录，筛选日期在「本周起始日到本周结束日」范围内的记录，累加金额
     */
    public static float calculateThisWeekSalary(List<KaoQinBean> recordList) {
        LocalDate today = LocalDate.now(); // 系统当前日期
        // Week boundaries and numbering follow the device's default locale, so the same record can
        // fall in a different week on another locale.
        WeekFields weekFields = WeekFields.of(Locale.getDefault()); // 获取本地化的周定义（如中国以周一为起始）

        // 获取本周在一年中的周数（如2025年第37周）
        int currentWeekOfYear = today.get(weekFields.weekOfWeekBasedYear());
        // 获取当前周所属的年份（避免跨年时周数重复导致的误判）
        int currentYear = today.get(weekFields.weekBasedYear());

        // 传入lambda：过滤「同一年+同一周」的记录
        return calculateTotal(recordList, date ->
                date.get(weekFields.weekBasedYear()) == currentYear && date.get(weekFields.weekOfWeekBasedYear()) == currentWeekOfYear);
    }

    /**
     * 计算本月的总工资
     * 逻辑：遍历考勤记录，筛选与本月「年+月」一致的记录，累加金额
     */
    public static float calculateThisMonthSalary(List<KaoQinBean> recordList) {
        LocalDate today = LocalDate.now(); // 系统当前日期

        // 传入lambda：过滤「同一年+同一月」的记录
        return calculateTotal(recordList, date ->
                date.getYear() == today.getYear() && date.getMonth() == today.getMonth());
    }

    /**
     * 计算本年的总工资
     * 逻辑：遍历考勤记录，筛选与本年「年份」一致的记录，累加金额
     */
    public static float calculateThisYearSalary(List<KaoQinBean> recordList) {
        // Reads the year once, so every record is compared against the same value.
        int currentYear = LocalDate.now().getYear(); // 获取系统当前年份

        // 传入lambda：过滤「同一年份」的记录
        return calculateTotal(recordList, date -> date.getYear() == currentYear);
    }

    /**
     * 通用方法：总金额计算（复用核心逻辑，通过日期过滤器判断是否累加）
     * @param recordList 考勤记录列表
     * @param filter 日期过滤器（lambda表达式）：返回true则累加该记录的金额，false则跳过
     */
    private static float calculateTotal(List<KaoQinBean> recordList, Predicate<LocalDate> filter) {
        // Amounts are summed as float, so large totals lose cents to float precision.
        float total = 0; // 累加结果（初始为0）

        for (KaoQinBean record : recordList) { // 遍历所有考勤记录
            try {
                // A date that does not match the pattern throws here and the record is skipped
                // through the catch.
                LocalDate recordDate = LocalDate.parse(record.getTimeDate(), dateFormatter);
                // 应用日期过滤器：不符合条件则跳过当前记录
                if (!filter.test(recordDate)) continue;

                // A blank or null amount is skipped without a message; a non-numeric one throws in
                // parseFloat and is reported.
                String moneyStr = record.getMoney(); // 获取该记录的金额字符串（如"90.26"）
                // 过滤空值、空字符串或非数字格式的金额（避免解析异常）
                if (moneyStr == null || moneyStr.trim().isEmpty()) continue; // 跳过空/空字符串

                // 解析金额并累加（try包裹：防止"abc"等无效数字格式导致异常）
                float recordMoney = Float.parseFloat(moneyStr.trim()); // trim()：去除金额前后空格
                total += recordMoney;

            } catch (Exception e) { // 捕获所有异常（日期解析失败、数字格式错误等）
                // 异常处理：跳过当前记录，避免单条数据错误导致整体计算失败
                System.err.println("跳过非法数据：日期=" + record.getTimeDate() + " 金额=" + record.getMoney());
            }
        }

        // 0 when the list is empty or no record matches.
        return total; // 返回最终累加结果
    }


}
