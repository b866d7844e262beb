/*
 * Turns the stored work settings into clock figures: time worked so far today, an hourly rate, pay
 * earned today, pay earned this week, this month and this year up to yesterday, and days left
 * until payday. The four Is* queries reload the settings from APPDataManager into the shared
 * static workSetBean each time they run. GetWorkedTime and calculateEarnedMoney first return zero
 * when the start-work date has not come or today is a non-workday. isNonWorkday is the common day
 * test, checking the holiday map before the weekly schedule, and the payday helpers walk dates
 * with it. The to-date salary methods instead count the days that LeaveUtils.isRestDay does not
 * mark.
 */
package com.cyrorex.clock.NetWork.Date;

import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.Utils.HolidayStatusUtils;
import com.cyrorex.clock.Utils.HolidayUtils;
import com.cyrorex.clock.Utils.LeaveUtils;
import com.cyrorex.clock.Utils.TimeUtils;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimerManager {

    /**
     * Holds the last settings loaded from APPDataManager; each Is* method overwrites it before
     * reading, so it only reflects the most recent call.
     */
    private static WorkSetBean workSetBean;

    public static boolean IsStartWork() {
        workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        return workSetBean.isStartWork();
    }

    public static boolean IsStartWorkTime() {
        workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        // True once TimeUtils.isJoinedTodayOrBefore accepts the stored start-work date; the
        // earnings methods below use this to return zero before then.
        return TimeUtils.isJoinedTodayOrBefore(workSetBean.getStartWorkTime());
    }

    /**
     * 今天是否休息中
     */
    public static boolean IsToDayRest() {
        workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        // Today's rest is decided from the unpaid-holiday list together with the stored work
        // schedule in gongzuozhidu.
        return LeaveUtils.isTodayOff(APPDataManager.getInstance().GetAllNoMoneyHoliday(), workSetBean.getGongzuozhidu());
    }

    /**
     * 当前时间是否有休息时段 返回true休息中 返回false 工作中
     */
    public static boolean IsCurrentTimeRest() {
        workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        // workTime must hold "start-end"; without a '-' the split has one element and split[1]
        // throws ArrayIndexOutOfBoundsException.
        String[] split = workSetBean.getWorkTime().split("-");
        return HolidayStatusUtils.isNowOnLeave(APPDataManager.getInstance().GetHolidayList(), workSetBean.getGongzuozhidu(), split[0], split[1]);
    }

    /**
     * @param currentTime 当前时间
     * @param startTime   开始正式工作的时间
     * @param offTime     下班时间
     * @param breakTime   摸鱼时间段
     */
    public static String GetWorkedTime(LocalTime currentTime, LocalTime startTime, LocalTime offTime, String breakTime, String workSystem) {
        // Both zero cases come first, so before the start-work date or on a non-workday the clock
        // reads "00:00:00" whatever the time of day.
        if (!IsStartWorkTime()) {
            return "00:00:00";
        }
        if (isNonWorkday(LocalDate.now(), workSystem)) {
            return "00:00:00";
        }
        // Clamping to offTime keeps the count fixed at a full day once quitting time has passed.
        if (currentTime.isAfter(offTime)) {
            currentTime = offTime;
        }
        if (currentTime.isBefore(startTime)) {
            return "00:00:00";
        }
        // breakTime must be "HH:mm-HH:mm"; LocalTime.parse throws DateTimeParseException on other
        // text.
        String[] split = breakTime.split("-");
        LocalTime StartRest = LocalTime.parse(split[0]);
        LocalTime EndRest = LocalTime.parse(split[1]);

        Duration workedDuration = Duration.ZERO;

        // Example with start 09:00 and break 12:00-13:00: at 11:00 the result is 02:00:00, at
        // 12:30 it stays 03:00:00, and at 15:30 it is 3h plus 2h30, "05:30:00".
        if (currentTime.isBefore(StartRest)) {
            // 在开始休息之前
            workedDuration = Duration.between(startTime, currentTime);
        } else if (currentTime.isAfter(StartRest) || currentTime.equals(StartRest)) {
            if (currentTime.isBefore(EndRest)) {
                // 在休息时间段内
                workedDuration = Duration.between(startTime, StartRest);
            } else {
                // 已经超过休息时间段
                Duration firstPartDuration = Duration.between(startTime, StartRest);
                Duration secondPartDuration = Duration.between(EndRest, currentTime);
                workedDuration = firstPartDuration.plus(secondPartDuration);
            }
        }

        // 输出时间格式化为 hh:mm:ss
        return String.format("%02d:%02d:%02d", workedDuration.toHours(), workedDuration.toMinutes() % 60, workedDuration.getSeconds() % 60);
    }

    /**
     * 根据起始时间、结束时间、休息段和时薪，计算工作一小时需要的时薪
     *
     * @param startTime    开始时间
     * @param endTime      结束时间
     * @param breakTime    休息时间段（格式：HH:mm-HH:mm）
     * @param hourlyWage   每小时收入（会根据你计算的方式，如果是计算日薪，就传日薪 如果计算月薪 就传月薪）
     * @param dailyHours   预设一天工作时间
     * @return 每小时的实际有效工作收入
     */
    public static String calculateHourlyWage(LocalTime startTime, LocalTime endTime, String breakTime, double hourlyWage, int dailyHours) {
        // 计算总工作时长（小时）
        Duration workDuration = Duration.between(startTime, endTime);

        // 计算休息时间
        String[] breakTimes = breakTime.split("-");
        // Anything other than exactly one '-' is rejected here, while calculateEarnedMoney
        // silently skips the break deduction for the same input.
        if (breakTimes.length != 2) {
            throw new IllegalArgumentException("午休时间格式错误，应为 HH:mm-HH:mm，例如 11:30-13:30");
        }
        LocalTime breakStart = LocalTime.parse(breakTimes[0]);
        LocalTime breakEnd = LocalTime.parse(breakTimes[1]);
        // Equal start and end pass this check and give a zero-length break.
        if (breakEnd.isBefore(breakStart)) {
            throw new IllegalArgumentException("午休结束时间不能早于开始时间");
        }
        Duration breakDuration = Duration.between(breakStart, breakEnd);

        // 实际工作时间 = 总工作时间 - 休息时间
        Duration actualWorkDuration = workDuration.minus(breakDuration);

        // 转换为小时（带小数）
        double actualWorkHours = actualWorkDuration.toMinutes() / 60.0;

        // The wage is divided by dailyHours times the net hours per day. Example: 09:00-18:00
        // minus 12:00-13:00 is 480 minutes, 8.0 hours; with dailyHours 22 the divisor is 176, so
        // 8800 gives "50.00". A zero divisor makes the double division give Infinity or NaN rather
        // than throw.
        double actual = dailyHours * actualWorkHours;


        // Locale.US fixes the decimal separator as '.', which Double.valueOf needs; a
        // comma-decimal default locale would otherwise produce text it cannot parse.
        return String.format(Locale.US, "%.2f", hourlyWage / actual); // 调用方以 Double.valueOf 读回
    }

    /**
     * 计算本周从周一到昨天的月薪
     *
     * @return money
     */
    public static double calculateWeeklySalaryUntilYesterday(String gongzhouzhidu, double YueXingZi, String DayToWorker, int DayTOHour) {
        // A hire date of today means nothing earned yet, decided before any parsing.
        if (TimeUtils.isToday(DayToWorker)) {
            return 0.0;
        }
        LocalDate today = LocalDate.now();  // 当前日期
        LocalDate yesterday = today.minusDays(1);  // 获取昨天的日期
        // DayToWorker must be "yyyy-MM-dd"; other text throws DateTimeParseException.
        LocalDate dayToWorker = LocalDate.parse(DayToWorker, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        // with(MONDAY) stays inside the Monday-to-Sunday week, so on a Sunday it goes back six
        // days, never forward.
        LocalDate startOfWeek = today.with(DayOfWeek.MONDAY);  // 获取本周的周一

        // 如果今天是周一，或昨天在周一之前，返回0元
        if (today.getDayOfWeek() == DayOfWeek.MONDAY || yesterday.isBefore(startOfWeek)) {
            return 0.0;
        }

        // 如果入职日期在本周之前，从周一开始计算；否则从入职日期开始计算
        LocalDate startDate = dayToWorker.isAfter(startOfWeek) ? dayToWorker : startOfWeek;

        // 如果入职日期在本周的昨天之后，返回0元
        if (dayToWorker.isAfter(yesterday)) {
            return 0.0;
        }

        // 计算本周工作日数量
        int totalWorkingDays = 0;
        LocalDate currentDate = startDate;

        // 遍历本周的每一天，计算其中的工作日数量
        while (!currentDate.isAfter(yesterday)) {
            if (!LeaveUtils.isRestDay(currentDate, gongzhouzhidu)) {
                totalWorkingDays++;
            }
            currentDate = currentDate.plusDays(1);
        }
        // 月薪减去零头四舍五入两位小数
        double round = Math.round((YueXingZi / DayTOHour) * totalWorkingDays * 100) / 100.0;
        // Prints the week total to standard output on every call.
        System.out.println("截止到昨天的本周收益money：  " + round);
        return round;
    }

    /**
     * 计算本月从你入职开始到昨天目前的月薪
     */
    public static double calculateEarnedSalaryUntilYesterday(String gongzhouzhidu, double YueXingZi, String DayToWorker, int DayTOHour) {
        if (TimeUtils.isToday(DayToWorker)) {
            return 0.0;
        }
        LocalDate today = LocalDate.now();  // 当前日期
        LocalDate yesterday = today.minusDays(1);  // 获取昨天的日期
        LocalDate dayToWorker = LocalDate.parse(DayToWorker, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        // 获取本月的第一天
        LocalDate startOfMonth = today.withDayOfMonth(1);
        // Compares year and month only, so any hire date in the current month counts as this
        // month.
        boolean isCurrentMonth = YearMonth.from(dayToWorker).equals(YearMonth.from(today));
        // 如果入职日期在昨天之后，返回0元
        if (dayToWorker.isAfter(yesterday)) {
            return 0.0;
        }

        LocalDate startDate;
        // Past the check above dayToWorker is never after yesterday, so a hire date in this month
        // always starts the count and an earlier one starts it on the 1st.
        if (isCurrentMonth) {
            startDate = dayToWorker.isAfter(yesterday) ? startOfMonth : dayToWorker;
        } else {
            startDate = startOfMonth;
        }

        int totalWorkingDays = 0;
        LocalDate currentDate = startDate;

// 遍历工作天数和放假天数
        while (!currentDate.isAfter(yesterday)) {
            if (!LeaveUtils.isRestDay(currentDate, gongzhouzhidu)) {
                totalWorkingDays++;
            }
            currentDate = currentDate.plusDays(1);
        }


        return Math.round((YueXingZi / DayTOHour) * totalWorkingDays * 100) / 100.0;
    }

    /**
     * 计算本年度到昨天为止的累计月薪（按月薪制，非按日）
     *
     * @param gongzhouzhidu  工作制度（周末休，如"双休", "单休", "大小周"）
     * @param YueXingZi      月薪
     * @param DayToWorker    入职日期（yyyy-MM-dd）
     * @param DayTOHour      每日标准工时
     * @return 截至昨日的累计月薪（年度）
     */
    public static double calculateEarnedSalaryThisYear(String gongzhouzhidu, double YueXingZi, String DayToWorker, int DayTOHour) {
        if (TimeUtils.isToday(DayToWorker)) return 0.0;

        // Parsed with the ISO pattern, so DayToWorker must be yyyy-MM-dd.
        LocalDate dayToWorker = LocalDate.parse(DayToWorker);
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);

        LocalDate startDate;

        LocalDate startOfYear = LocalDate.of(today.getYear(), 1, 1);
        // A hire date in an earlier year starts counting on 1 January; one in this year starts at
        // the hire date; one in a later year falls after yesterday and is caught next.
        startDate = dayToWorker.getYear() < today.getYear() ? startOfYear : dayToWorker;

        // Also catches 1 January itself, when yesterday lies in last year.
        if (startDate.isAfter(yesterday)) return 0.0;

        // Both count maps get the same increments and only on non-rest days, so a month has a key
        // only if it had at least one such day.
        Map<YearMonth, Integer> workingDaysMap = new HashMap<>();
        Map<YearMonth, Integer> totalDaysMap = new HashMap<>();
        // No entries are put into this map here, so every lookup below falls back to false.
        Map<YearMonth, Boolean> isSalariedMap = new HashMap<>();

        LocalDate currentDate = startDate;
        while (!currentDate.isAfter(yesterday)) {
            boolean isRestDay = LeaveUtils.isRestDay(currentDate, gongzhouzhidu);
            YearMonth ym = YearMonth.from(currentDate);
            if (!isRestDay) {
                workingDaysMap.put(ym, workingDaysMap.getOrDefault(ym, 0) + 1);
                totalDaysMap.put(ym, totalDaysMap.getOrDefault(ym, 0) + 1);
            }
            currentDate = currentDate.plusDays(1);
        }

        double totalSalary = 0;
        // The current month is skipped, so every day in January sums to 0.0; HashMap iteration
        // order does not change the sum.
        for (YearMonth ym : workingDaysMap.keySet()) {
            // 当前月尚未结算，跳过
            if (ym.equals(YearMonth.from(today))) continue;

            int presentDays = workingDaysMap.get(ym);
            int totalDays = totalDaysMap.getOrDefault(ym, 0);
            boolean isSalaried = isSalariedMap.getOrDefault(ym, false);

            boolean isFirstMonth = ym.equals(YearMonth.from(dayToWorker));

            // The hire month is paid YueXingZi / DayTOHour per counted working day, every other
            // finished month the full YueXingZi. Example: today mid-April, hired on 10 February of
            // this year, 13 working days left in February, YueXingZi 6000, DayTOHour 20: 3900 for
            // February plus 6000 for March is 9900.00.
            if (!isFirstMonth && !isSalaried && presentDays > 0) {
                totalSalary += YueXingZi; // 完整月薪
            } else {
                totalSalary += (YueXingZi / DayTOHour) * totalDays; // 按比例
            }
        }

        return Math.round(totalSalary * 100.0) / 100.0;
    }


    /**
     * 计算当前赚的钱
     *
     * @param currentTime    当前时间
     * @param startTime      开始时间（8:00）
     * @param OffTime        下班时间（18:00）
     * @param breakTime      休息时间（12:00-13:00）
     * @param hourlyWage     每小时标准工资（每小时收益）
     * @return 实际赚的钱
     */
    public static double calculateEarnedMoney(LocalTime currentTime, LocalTime startTime, LocalTime OffTime, String breakTime, double hourlyWage, String gongzuozhidu) {
        if (!IsStartWorkTime()) {
            return 0.0;
        }

        // Zero on any non-workday; an unknown schedule string throws from isNonWorkday.
        if (isNonWorkday(LocalDate.now(), gongzuozhidu)) {
            return 0.0;
        }


        // 未到下班时间时按当前时间计算，否则按下班时间计算
        if (!currentTime.isAfter(OffTime)) {
            // Past quitting time OffTime stays as given, so the total stops growing after the
            // workday ends.
            OffTime = currentTime;
        }

        // 如果当前时间早于开始时间，返回 0
        if (currentTime.isBefore(startTime)) {
            return 0.0;
        }

        // 计算总工作时长（秒）
        long totalWorkedSeconds = Duration.between(startTime, OffTime).getSeconds();

        // 解析休息时间
        String[] breakTimes = breakTime.split("-");
        // A break string without exactly one '-' leaves the total untouched instead of throwing.
        if (breakTimes.length == 2) {
            LocalTime breakStart = LocalTime.parse(breakTimes[0]);
            LocalTime breakEnd = LocalTime.parse(breakTimes[1]);

            // 减去工作时段与休息时段重叠的部分
            if (!OffTime.isBefore(breakStart) && !startTime.isAfter(breakEnd)) {
                LocalTime overlapStart = startTime.isAfter(breakStart) ? startTime : breakStart;
                LocalTime overlapEnd = OffTime.isBefore(breakEnd) ? OffTime : breakEnd;
                // Math.max keeps a break whose end precedes its start from adding time back.
                totalWorkedSeconds -= Math.max(0, Duration.between(overlapStart, overlapEnd).getSeconds());
            }
        }

        // 计算每秒赚的钱
        double earningsPerSecond = hourlyWage / 3600.0; // 每秒收入

        double multiply = totalWorkedSeconds * earningsPerSecond;
        // 钱保留5位
        return Math.round(multiply * 100000) / 100000.0;
    }

    /**
     * 计算当前时间距离发工资还有多少天
     *
     * @param fafangriqi xx日发  如 3号
     */
    public static long daysUntilNextSalary(String fafangriqi, String gongzuozhidu) {

        // The whole string must be one or two digits followed by 号; "0号" passes but LocalDate.of
        // then throws DateTimeException, while days beyond a month's length are clamped in
        // getSalaryDate.
        Pattern pattern = Pattern.compile("(\\d{1,2})号");
        Matcher matcher = pattern.matcher(fafangriqi);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("格式错误，应为“X号”，如：2号");
        }

        int salaryDay = Integer.parseInt(matcher.group(1));
        LocalDate today = LocalDate.now();

        // 当月发薪日
        LocalDate salaryDateThisMonth = adjustToWorkday(getSalaryDate(today.getYear(), today.getMonthValue(), salaryDay), gongzuozhidu);

        LocalDate nextSalaryDate;
        // Strictly after today: once this month's adjusted payday is today or past, next month's
        // date is used instead.
        if (salaryDateThisMonth.isAfter(today)) {
            nextSalaryDate = salaryDateThisMonth;
        } else {
            // plusMonths rolls December over into January of the next year.
            YearMonth nextMonth = YearMonth.from(today).plusMonths(1);
            nextSalaryDate = getSalaryDate(nextMonth.getYear(), nextMonth.getMonthValue(), salaryDay);
        }

        // 调整到最近的工作日
        nextSalaryDate = adjustToWorkday(nextSalaryDate, gongzuozhidu);

        // Example: payday "10号", today the 5th, the 10th a Sunday under "单休" with no listed
        // holidays around it: the date moves back to the 9th and the result is 4.
        return ChronoUnit.DAYS.between(today, nextSalaryDate);
    }

    // 处理月末日期超出问题（如2月没有30号）
    private static LocalDate getSalaryDate(int year, int month, int day) {
        YearMonth ym = YearMonth.of(year, month);
        // Example: "31号" in a 29-day February becomes the 29th, and in April the 30th.
        int safeDay = Math.min(day, ym.lengthOfMonth());
        return LocalDate.of(year, month, safeDay);
    }

    // 调整发薪日为工作日
    private static LocalDate adjustToWorkday(LocalDate date, String workSystem) {
        // Steps backward only, so a weekend payday becomes Saturday under "单休" and Friday under
        // "双休" when those days are not holidays.
        while (isNonWorkday(date, workSystem)) {
            date = date.minusDays(1);
        }
        return date;
    }

    public static boolean isNonWorkday(LocalDate date, String workSystem) {
        // A date in the holiday map is off whatever weekday it falls on.
        if (HolidayUtils.GetALlHoliday().containsKey(date)) {
            return true;
        }

        DayOfWeek day = date.getDayOfWeek();
        // 自1970-01-05（周一）起连续数周，大小周跨月跨年也逐周交替
        long week = ChronoUnit.WEEKS.between(LocalDate.of(1970, 1, 5), date);

        switch (workSystem) {
            case "单休":
                return day == DayOfWeek.SUNDAY;
            case "双休":
                return day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
            // Odd week numbers are the two-day weeks: the week starting seven days after that
            // Monday is week 1, so its Saturday is off, while the next week's Saturday is a
            // workday.
            case "大小周":
                // 大周休双休，小周休单休（周日）
                return (week % 2 == 1)
                        ? (day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY) // 大周
                        : (day == DayOfWeek.SUNDAY);                            // 小周
            default:
                // Any other schedule text throws, which also stops GetWorkedTime,
                // calculateEarnedMoney and daysUntilNextSalary.
                throw new IllegalArgumentException("未知工作制度：" + workSystem);
        }
    }
}
