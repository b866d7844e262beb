/*
 * Works out how much money unpaid leave costs today, this week, this month and this year, from
 * HolidayBean records, an hourly wage, a "start-end" work-time string, a noon-break string and a
 * gongzuozhidu value. The week, month and year methods each build a start and end date string and
 * hand them to calculateIncome. calculateIncome walks every leave record day by day and skips
 * "带薪假" records, dates in HolidayUtils' holiday map and rest days from isWorkday. It keeps the
 * leave time inside each day's work window, minus the noon break, and multiplies hours by the
 * wage. Today's amount instead comes from getTodayLeaveDurationInWorkSeconds, which clips each
 * leave to today's work window and the current time and cuts the rest interval out with
 * subtractRestTime. Every method reads the system clock when it is called.
 */
package com.cyrorex.clock.Utils;

import com.cyrorex.clock.NetWork.Bean.HolidayBean;
import com.cyrorex.clock.NetWork.Date.TimerManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/*
    普通假期扣钱计算工具类
    本类为独立计算普通假期导致的金额变动结果的实用工具类，根据不同参数返回对应的本金额变动结果
 */
public class HolidayMoneyUtils {
    //定义日期格式化对象（中国区域）
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    /**
     * Reads a DATE_FORMAT-style date followed by " HH:mm"; calculateIncome parses leave bounds,
     * work bounds and noon bounds with it, so all three must share this pattern.
     */
    private static final SimpleDateFormat DATETIME_FORMAT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

    /**
     * 计算今日因缺勤损失的金额（从上班时间到当前实时时间）
     * @param holidayList  请假数据列表（包含多个假期信息）
     * @param hourMoney    时薪（每小时的金额）
     * @return 今日从上班到当前时刻因请假未工作部分应扣除的金额（正数）
     */
    public static double getTodayIncome(List<HolidayBean> holidayList, double hourMoney,String gongzuozhidu,String noonBreak,String workTime) {
        // 单位：秒（抵扣后的有效请假时长）
        long seconds = getTodayLeaveDurationInWorkSeconds(holidayList, workTime,noonBreak,gongzuozhidu);
        // 时薪/3600 = 每秒金额；总非工作秒数 × 每秒金额 = 应扣除的总金额
        double calculatedIncome = seconds * (hourMoney / 3600)*100000;
        // 四舍五入保留5位小数：向最近的长整型值舍入，再缩小10万倍实现5位小数截断
        calculatedIncome = (double) Math.round(calculatedIncome) / 100000;
        // Example: 1800 leave seconds at hourMoney 30 gives 1800 × 30 / 3600 = 15, scaled to
        // 1500000, rounded and scaled back to 15.0; a rest day, a call before work start or any
        // parse failure produces 0 seconds and so 0.
        return calculatedIncome;
    }

    /**
     * 计算本周（周一到周日 固定周区间）因缺勤损失的总金额
     * @param holidayList  请假数据列表（包含多个假期信息）
     * @param dailySalary  每日日薪（工作日标准日薪）
     * @param hourMoney    时薪（每小时的金额）
     * @return 本周因请假未工作部分应扣除的总金额
     */
    public static double getWeekIncome(List<HolidayBean> holidayList, double dailySalary, double hourMoney,String gongzuozhidu,String noonBreak,String workTime) {
        // 周一
        Calendar startCal = Calendar.getInstance();
        // Setting the first day of the week before DAY_OF_WEEK makes Calendar resolve Monday
        // inside a Monday-to-Sunday week, so a call made on a Sunday lands on the preceding Monday
        // rather than the next one.
        startCal.setFirstDayOfWeek(Calendar.MONDAY); // 周从周一开始，不随地区变化
        startCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // 显式设置为周一
        // Formatting drops the time of day, so calculateIncome parses this start as Monday 00:00.
        String startDateStr = DATE_FORMAT.format(startCal.getTime());

        // 周日
        Calendar endCal = Calendar.getInstance();
        endCal.setFirstDayOfWeek(Calendar.MONDAY);
        endCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // 先定位到周一
        // Monday + 6 days is Sunday; calculateIncome appends " 23:59", so the range runs Monday
        // 00:00 to Sunday 23:59.
        endCal.add(Calendar.DAY_OF_MONTH, 6); // 加6天到周日
        String endDateStr = DATE_FORMAT.format(endCal.getTime());

        // Leave is clipped to the current time inside calculateIncome, so later days of this week
        // add nothing yet.
        return calculateIncome(holidayList, dailySalary, hourMoney, startDateStr, endDateStr,gongzuozhidu,noonBreak,workTime);
    }

    /**
     * 计算本月（自然月）因缺勤损失的总金额
     * @param holidayList  请假数据列表（包含多个假期信息）
     * @param dailySalary  每日日薪（工作日标准日薪）
     * @param hourMoney    时薪（每小时的金额）
     * @return 本月因请假未工作部分应扣除的总金额
     */
    public static double getMonthIncome(List<HolidayBean> holidayList, double dailySalary, double hourMoney, String gongzuozhidu,String noonBreak,String workTime) {
        // 月初
        Calendar startCal = Calendar.getInstance();
        // Only the day field changes; the formatted string carries no time, so the range starts on
        // the 1st at 00:00.
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        String startDateStr = DATE_FORMAT.format(startCal.getTime());

        // 月末
        Calendar endCal = Calendar.getInstance();
        // getActualMaximum follows month length and leap years, e.g. 30 for April and 29 for
        // February 2028.
        endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endDateStr = DATE_FORMAT.format(endCal.getTime());

        return calculateIncome(holidayList, dailySalary, hourMoney, startDateStr, endDateStr,gongzuozhidu,noonBreak,workTime); // 复用
    }

    /**
     * 计算本年度（1月1日到12月31日）因缺勤损失的总金额
     * @param holidayList  请假数据列表（包含多个假期信息）
     * @param dailySalary  每日日薪（工作日标准日薪）
     * @param hourMoney    时薪（每小时的金额）
     * @return 本年度因请假未工作部分应扣除的总金额
     */
    public static double getYearIncome(List<HolidayBean> holidayList, double dailySalary, double hourMoney, String gongzuozhidu,String noonBreak,String workTime) {
        // 获取年初
        Calendar startCal = Calendar.getInstance();
        // Together with the next line this gives January 1 of the current year.
        startCal.set(Calendar.MONTH, Calendar.JANUARY); // 月份从0开始，0=1月
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        String startDateStr = DATE_FORMAT.format(startCal.getTime());

        // 结束日期取明天，统计到今天为止
        Calendar endCal = Calendar.getInstance();
        // The end date is tomorrow, and with the " 23:59" suffix the range reaches tomorrow 23:59.
        // Leave is still clipped to the current time, so only time up to now is counted. On
        // December 31 this end date falls in the next year.
        endCal.add(Calendar.DAY_OF_MONTH,1);
        String endDateStr = DATE_FORMAT.format(endCal.getTime());

        // 复用已有计算逻辑
        double returnResult= calculateIncome(holidayList, dailySalary, hourMoney, startDateStr, endDateStr,gongzuozhidu,noonBreak,workTime);
        // Prints the result and all inputs to standard output on every call.
        System.out.println("计算本年请假扣除的金额返回结果：" + returnResult + "， 传入参数" + "dailySalary：" + dailySalary + ", hourlyWage:" + hourMoney + ",gongzuozhidu: " + gongzuozhidu + ", noonBreak:" + noonBreak +  ", workTime:" + workTime);
        return returnResult;
    }

    /**
     * 核心计算逻辑（复用代码）
     * <p>
     * 功能：双层嵌套循环精确计算，外层按天切割；内层按「请假-工作时间」互斥切割，精确计算实际缺勤时长
     *
     * @param holidayList  请假列表（包含开始/结束日期、开始/结束时间等信息）
     * @param dailySalary  每日标准日薪（工作日基准薪资）
     * @param hourlyWage   小时时薪（用于计算每小时对应薪资）
     * @param startStr     统计起始日期（格式：yyyy年MM月dd日）
     * @param endStr       统计结束日期（格式：yyyy年MM月dd日）
     * @return 请假导致的总薪资扣减金额（四舍五入保留5位小数，非负数）
     */
    private static double calculateIncome(List<HolidayBean> holidayList, double dailySalary, double hourlyWage, String startStr, String endStr,String gongzuozhidu, String noonBreak, String workTime) {
        // Each day's deduction is added as a negative amount, and the sign is flipped and floored
        // at 0 on return.
        double total = 0;//总扣除金额
        // The try covers the whole loop, so the first malformed leave, workTime or noonBreak stops
        // processing, and the amount summed before it is still returned.
        try {
            //日期范围
            Date rangeStartDate = DATE_FORMAT.parse(startStr);//周一/月初
            // Example: endStr "2025年03月09日" becomes 2025-03-09 23:59, so a leave ending at
            // 23:59:30 still counts up to 23:59.
            Date rangeEndDate = DATETIME_FORMAT.parse(endStr + " 23:59");//周日/月末（当天结束）

            //当前时间
            Date currentTime = new Date();

            // ---------------------------------------- 外层循环：遍历所有请假信息，筛选有效项并计算扣款 ----------------------------------------
            // 外层遍历请假列表（每个元素holiday代表一条独立请假记录）
            for (HolidayBean holiday : holidayList) {
                //整理请假时间
                //解析请假开始时间（拼接「日期 时间」字符串后转Date，统一用DATETIME_FORMAT解析）
                Date holiStartTime = DATETIME_FORMAT.parse(holiday.startTime + " " + holiday.startTimeHM);
                //解析请假结束时间
                Date holiEndTime = DATETIME_FORMAT.parse(holiday.endtTime + " " + holiday.endtTimeHM);

                //筛选带薪假，直接跳过不计算
                if (holiday.getHolidyType().equals("带薪假")){
                    // The skip happens after both bounds are parsed, so a paid leave with
                    // unparsable times still raises the exception that ends the whole calculation.
                    continue;//结束外层循环当前逻辑，直接进入下一次循环
                }

                //请假结束时间最多算到当前时间，结束早于开始则不计算
                if (holiEndTime.after(currentTime))holiEndTime = currentTime;
                // A leave that starts after the current time ends before it starts once clipped to
                // now, so it is dropped here.
                if (holiEndTime.before(holiStartTime)) continue;

                //判断时间区间是否与统计日期区间没有交集，没有交集当前这条请假记录不算入扣除金额
                if (!(holiEndTime.compareTo(rangeStartDate) > 0 && holiStartTime.compareTo(rangeEndDate) < 0)){
                    // Both comparisons are strict, so a leave ending exactly at the range's
                    // midnight start, or starting exactly at its 23:59 end, is left out.
                    continue;//结束外层循环当前逻辑，直接进入下一次循环
                }

                //取 "请假区间" 和 "统计区间" 的交集作为标准扣除范围
                Date stanDedStartTime = holiStartTime.before(rangeStartDate) ? rangeStartDate : holiStartTime;
                // This intersection only bounds which days the loop visits; the per-day amount
                // below is still cut from the full (now-clipped) leave bounds against each day's
                // work window.
                Date stanDedEndTime = holiEndTime.after(rangeEndDate) ? rangeEndDate : holiEndTime;

                //标准扣除区间无效则跳过
                if (stanDedStartTime.after(stanDedEndTime))continue;

                //从标准扣除开始到标准扣除结束，按天遍历内循环
                Calendar cal = Calendar.getInstance();
                // Formatting and reparsing truncates to midnight, e.g. 2025-03-05 14:30 becomes
                // 2025-03-05 00:00, so the loop compares day starts with stanDedEndTime.
                cal.setTime(DATE_FORMAT.parse(DATE_FORMAT.format(stanDedStartTime)));//设置 cal 日期为请假起始日，后续基于此日期做加法
                // A day is visited while its midnight is not after the clipped end, so a leave
                // ending at 00:00 of a day still visits that day, which then finds no work-time
                // overlap.
                while (!cal.getTime().after(stanDedEndTime))
                {
                    //用作判断: 若是节假日 跳过本次循环
                    Date displayedDate = cal.getTime();
                    // Built as a LocalDate because HolidayUtils' map is keyed by LocalDate, and a
                    // Date would never match those keys.
                    LocalDate date = LocalDate.of(
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH) + 1,  // Calendar月份是0-11，需加1
                            cal.get(Calendar.DAY_OF_MONTH)
                    );


                    //节假日则跳过当前逻辑区块
                    if (HolidayUtils.GetALlHoliday().containsKey(date)) {
                        // Every path that skips a day must first add one day to cal; without it
                        // the while condition never changes and the same day repeats forever.
                        cal.add(Calendar.DATE, 1);
                        continue;
                    }

                    // 判断当前日期是否为工作日（根据工作制度判断）
                    boolean isWorkday = HolidayMoneyUtils.isWorkday(cal,gongzuozhidu);
                    // Rest days here come from this class's isWorkday, not from TimerManager, so
                    // the week, month and year figures can treat a day differently from the today
                    // methods.
                    if (!isWorkday){//false为休息日
                        cal.add(Calendar.DATE, 1);
                        continue;//直接进入下一天
                    }

                    //获取当天日期（用于计算每日请假扣除时间）
                    String theDay = DATE_FORMAT.format(displayedDate);

                    //整理请假时间
                    //本日工作时间开始，结束（上班H:m-下班H:m）
                    Date workStartTime = DATETIME_FORMAT.parse(theDay + " " + workTime.split("-")[0]);
                    // workTime must hold exactly a "-" between two H:mm values; without the "-",
                    // index 1 throws and the outer catch ends the calculation.
                    Date workEndTime = DATETIME_FORMAT.parse(theDay + " " + workTime.split("-")[1]);
                    //本日午休时间开始 结束（午休H:m-午休H:m）
                    Date noon_start = DATETIME_FORMAT.parse(theDay + " " + noonBreak.split("-")[0]);
                    // noonBreak follows the same "start-end" rule, and its times are anchored to
                    // the same day as the work window.
                    Date noon_end = DATETIME_FORMAT.parse(theDay + " " + noonBreak.split("-")[1]);

                    //取 "请假区间" 和 "工作区间" 的交集
                    Date leaveStatTime = holiStartTime.after(workStartTime) ? holiStartTime : workStartTime;
                    // For a multi-day leave the first day starts at holiStartTime, middle days
                    // cover the full work window and the last day stops at holiEndTime.
                    Date leaveEndTime = holiEndTime.before(workEndTime) ? holiEndTime : workEndTime;

                    //标准扣除区间无效则跳过
                    if (leaveEndTime.before(leaveStatTime)){
                        // Reached when the leave misses this day's work window, e.g. a leave
                        // ending at 08:00 against a 09:00 start.
                        cal.add(Calendar.DATE, 1);
                        continue;//直接进入下一天
                    }

                    //经过计算 得到了当天标准扣除的开始与结束 后续基于此进行计算
                    long inDedTimeMillis = leaveEndTime.getTime() - leaveStatTime.getTime();//获取毫秒数
                    // 最终需扣除的非工作总时长（总工作时长 - 总工作时长中午休时长 = 总应扣时长）
                    if (leaveStatTime.before(noon_end) && leaveEndTime.after(noon_start)) {
                        // 计算交集开始时间（取两个开始时间的较晚值）
                        Date overlapStart = leaveStatTime.after(noon_start) ? leaveStatTime : noon_start;
                        // 计算交集结束时间（取两个结束时间的较早值）
                        Date overlapEnd = leaveEndTime.before(noon_end) ? leaveEndTime : noon_end;
                        // 计算交集时长（毫秒）
                        long overlapTimeMillis = overlapEnd.getTime() - overlapStart.getTime();
                        // 如果有时间交集，应该从总时长中减去Math.max(overlapTimeMillis, 0)
                        inDedTimeMillis = inDedTimeMillis - Math.max(overlapTimeMillis, 0);
                    }

                    //毫秒转小时
                    double floatTotalInDedTimeHour = inDedTimeMillis / 60000.0 / 60.0;

                    //最终返回结果扣除的总金额 直接减去扣除金额，每一个都要四舍五入保留5位
                    // 核心计算：非工作小时数 × 时薪金额 = 当前周期需扣除的金额
                    double resultDedTimeMoney = -Math.round((floatTotalInDedTimeHour * hourlyWage) * 100000) / 100000.0;//四舍五入，保留5位小数点
                    // Example: a 09:00–18:00 leave against a 09:00–18:00 workday with a
                    // 12:00–13:30 noon break gives 9 h − 1.5 h = 7.5 h; at hourlyWage 40 that adds
                    // −300.0. Each day is rounded to 5 decimals separately before it is summed.
                    total += resultDedTimeMoney;

                    // Advances to the next day on the normal path, matching the skip paths above.
                    cal.add(Calendar.DATE, 1);
                }
            }
        } catch (Exception e) {
            // Only the stack trace is printed; the partial total then passes through the
            // non-negative return like a normal result.
            e.printStackTrace();
        }
        //最后返回
        return Math.max(0, total * -1);//保证返回非负数
    }

    // 判断日期是否为工作日（根据工作制度）
    private static boolean isWorkday(Calendar cal,String gongzuozhidu) {
        // Every branch of the switch assigns this, so the initial false is never returned as is.
        boolean isWorkday = false;//工作日标识
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // WEEK_OF_YEAR follows the Calendar's locale rules for first day and minimal days; the
        // "大小周" branch uses only its parity.
        int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
        // 根据工作制度判断是否为工作日
        switch (gongzuozhidu) {
            // "单休": every day except Sunday is a workday.
            case "单休":
                // 只有周日休息
                isWorkday = dayOfWeek != Calendar.SUNDAY;
                break;

            // "双休": Saturday and Sunday are both rest days.
            case "双休":
                // 周六周日都休息
                isWorkday = dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;
                break;

            // Example: in week 11 (odd) Saturday is worked and only Sunday is off; in week 12
            // (even) both weekend days are off.
            case "大小周":
                // 大小周制度：周六是否大休取决于当前周是大周还是小周
                isWorkday = weekOfYear % 2 == 1
                        ? dayOfWeek != Calendar.SUNDAY  // 大周：只有周日休息
                        : dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;  // 小周：周六周日都休息
                break;
            // Any unlisted value falls back to the "双休" rule; a null gongzuozhidu makes the string
            // switch throw instead, which calculateIncome's catch absorbs.
            default:
                // 默认按双休处理
                isWorkday = dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;
                break;
        }
        // true means the day is a workday and its leave is charged.
        return isWorkday;
    }

    /**
     * 获取当日到目前为止的请假时长（在工作时间内，去除休息时间）
     *
     * @param holidayList 请假列表
     * @param todayWorkTimeStr 当天上班时间字符串，例如 "08:00-12:00"
     * @param todayRestTimeStr 当天休息时间字符串，例如 "13:00-18:00"
     * @param gongzuozhidu 工作制度，用来区分是否为工作日模块
     * @return 当日到当前时刻累计的请假时长（分钟）
     */
    public static double getTodayLeaveDurationInWorkHours(List<HolidayBean> holidayList,
                                                          String todayWorkTimeStr, String todayRestTimeStr,String gongzuozhidu) {
        // Any parse or split failure inside the try makes the method return 0.
        try {
            //获取今日的年月日
            Calendar cal = Calendar.getInstance();
            // todayDateStr uses the same pattern that parseDateTime expects, so the work and rest
            // strings can be joined to it.
            String todayDateStr = DATE_FORMAT.format(cal.getTime());

            //判断是否为休息日
            LocalDate today = LocalDate.now();
            // When TimerManager.isNonWorkday reports today as a non-workday, the method returns 0
            // before any strings are parsed.
            if (TimerManager.isNonWorkday(today,gongzuozhidu)) {
                return 0;
            }


            // Both strings must be "H:mm-H:mm"; a missing "-" throws on index 1 and ends in the
            // catch, which returns 0.
            String[] workParts = todayWorkTimeStr.split("-");
            String[] restParts = todayRestTimeStr.split("-");
            //获取今日的 上班 下班 午休时间
            Date todayWorkStart = parseDateTime(todayDateStr, workParts[0]);
            Date todayWorkEnd = parseDateTime(todayDateStr, workParts[1]);
            // The rest bounds are only used by subtractRestTime to cut the noon gap out of each
            // leave.
            Date todayRestStart = parseDateTime(todayDateStr, restParts[0]);
            Date todayRestEnd = parseDateTime(todayDateStr, restParts[1]);
            //结束按当前为时间为准

            Date now = cal.getTime();

            //若当前在上班前
            if (now.before(todayWorkStart)) return 0;

            //若当前在下班后 ，则按下班时间计算
            if (now.after(todayWorkEnd)) now = todayWorkEnd;

            //获取今天0点到23:59的时间区间
            SimpleDateFormat SDF = new SimpleDateFormat("yyyy年M月d日 HH:mm:ss");
            // This wider pattern also reads the zero-padded todayDateStr; the 00:00:00–23:59:59
            // span only filters out leaves that never touch today.
            Date startTime = SDF.parse(todayDateStr + " 00:00:00");
            Date endTime = SDF.parse(todayDateStr + " 23:59:59");

            //总共计算的今日参与的请假时长 分钟
            double totalLeaveMinutes = 0;

            // Each leave is first clipped to [work start, min(end, now, work end)]; overlapping
            // leaves are each counted in full.
            for (HolidayBean holiday : holidayList) {

                //带薪假不进行导致扣款
                if(holiday.getHolidyType().equals("带薪假")) {
                    // A null holiday type throws on equals, so the whole method returns 0.
                    continue;
                }

                //获取请假起止时间
                Date leaveStart = parseDateTime(holiday.startTime, holiday.startTimeHM);
                // parseDateTime accepts full-width colons in startTimeHM and endtTimeHM.
                Date leaveEnd = parseDateTime(holiday.endtTime, holiday.endtTimeHM);

                // 当天在该时间范围内才计算时长
                if (leaveEnd.before(startTime) || leaveStart.after(endTime)) continue;


                //取上班与请假开始中的较晚的时间
                leaveStart = leaveStart.before(todayWorkStart) ? todayWorkStart : leaveStart;

                //取请假结束、当前、下班三者中最早的时间
                leaveEnd = min(leaveEnd, now, todayWorkEnd);

                // Empty after clipping, e.g. a leave from 15:00 when now is 10:00.
                if (leaveEnd.before(leaveStart)) continue;

                //减去午休，得到所有“有效的请假区间”
                List<Date[]> effectiveLeaveIntervals = subtractRestTime(leaveStart, leaveEnd, todayRestStart, todayRestEnd);

                //每段区间累加时间（仅工作时长）
                for (Date[] interval : effectiveLeaveIntervals) {
                    // Example: a 09:00 leave start with now at 10:15:40 gives 4,540,000 ms.
                    long duration = interval[1].getTime() - interval[0].getTime();
                    // Integer division truncates each interval to whole minutes before it is
                    // added, so the example above adds 75, not 75.67.
                    totalLeaveMinutes += duration / (1000 * 60);
                }
            }

            // The value is in minutes even though it is returned as a double.
            return totalLeaveMinutes;
        }
        catch (Exception e) {
            e.printStackTrace();
            // A failure partway through discards minutes already summed and reports 0.
            return 0;
        }
    }

    /**
     * 获取当日到目前为止的请假时长（在工作时间内，去除休息时间）
     *
     * @param holidayList 请假列表
     * @param todayWorkTimeStr 当天上班时间字符串，例如 "08:00-12:00"
     * @param todayRestTimeStr 当天休息时间字符串，例如 "13:00-18:00"
     * @param gongzuozhidu 工作制度，用来区分是否为工作日模块
     * @return 当日到当前时刻累计的请假时长（秒）
     */
    public static long getTodayLeaveDurationInWorkSeconds(List<HolidayBean> holidayList,
                                                              String todayWorkTimeStr, String todayRestTimeStr,String gongzuozhidu) {
        // This mirrors the minute version step for step but sums whole seconds; any failure
        // returns 0.
        try {
            //获取今日的年月日
            Calendar cal = Calendar.getInstance();
            String todayDateStr = DATE_FORMAT.format(cal.getTime());

            //判断是否为休息日
            LocalDate today = LocalDate.now();
            // Non-workdays from TimerManager.isNonWorkday return 0 before any parsing.
            if (TimerManager.isNonWorkday(today,gongzuozhidu)) {
                return 0;
            }


            String[] workParts = todayWorkTimeStr.split("-");
            String[] restParts = todayRestTimeStr.split("-");
            //获取今日的 上班 下班 午休时间
            Date todayWorkStart = parseDateTime(todayDateStr, workParts[0]);
            Date todayWorkEnd = parseDateTime(todayDateStr, workParts[1]);
            Date todayRestStart = parseDateTime(todayDateStr, restParts[0]);
            // The rest interval is anchored to today, like the work bounds above.
            Date todayRestEnd = parseDateTime(todayDateStr, restParts[1]);
            //结束按当前为时间为准

            Date now = cal.getTime();

            //若当前在上班前
            if (now.before(todayWorkStart)) return 0;

            //若当前在下班后 ，则按下班时间计算
            if (now.after(todayWorkEnd)) now = todayWorkEnd;

            //获取今天0点到23:59的时间区间
            SimpleDateFormat SDF = new SimpleDateFormat("yyyy年M月d日 HH:mm:ss");
            // Used only to test whether a leave touches today at all.
            Date startTime = SDF.parse(todayDateStr + " 00:00:00");
            Date endTime = SDF.parse(todayDateStr + " 23:59:59");

            //总共计算的今日参与的请假时长 秒
            long totalLeaveSecond = 0;

            // Unlike the minute version, the type check is written as "带薪假".equals(...), so a null
            // type counts as unpaid instead of throwing.
            for (HolidayBean holiday : holidayList) {

                //带薪假不进行导致扣款
                if("带薪假".equals(holiday.getHolidyType())) {
                    continue;
                }

                //获取请假起止时间
                Date leaveStart = parseDateTime(holiday.startTime, holiday.startTimeHM);
                Date leaveEnd = parseDateTime(holiday.endtTime, holiday.endtTimeHM);

                // 当天在该时间范围内才计算时长
                if (leaveEnd.before(startTime) || leaveStart.after(endTime)) continue;


                //取上班与请假开始中的较晚的时间
                leaveStart = leaveStart.before(todayWorkStart) ? todayWorkStart : leaveStart;

                //取请假结束、当前、下班三者中最早的时间
                leaveEnd = min(leaveEnd, now, todayWorkEnd);

                // Skips leaves that clip to an empty span, e.g. starting after now.
                if (leaveEnd.before(leaveStart)) continue;

                //减去午休，得到所有“有效的请假区间”
                List<Date[]> effectiveLeaveIntervals = subtractRestTime(leaveStart, leaveEnd, todayRestStart, todayRestEnd);

                //每段区间累加时间（仅工作时长）
                for (Date[] interval : effectiveLeaveIntervals) {
                    // Each interval is truncated to whole seconds, e.g. 3,600,999 ms adds 3600.
                    long duration = (interval[1].getTime() - interval[0].getTime())/1000;
                    totalLeaveSecond += duration;
                }
            }

            return totalLeaveSecond;
        }
        catch (Exception e) {
            e.printStackTrace();
            // Seconds already summed are discarded on failure.
            return 0;
        }
    }






    // 工具方法：解析时间字符串
    private static Date parseDateTime(String date, String time) throws ParseException {
        // A new formatter is made on each call, so this helper shares no formatter state with the
        // class fields.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        // 将中文冒号替换为英文冒号
        time = time.replace("：", ":");
        // The full-width colon is swapped first so "9：30" parses like "9:30".
        return sdf.parse(date + " " + time);
    }
    //取最小时间
    private static Date min(Date... dates) {
        // Starts from the first argument, so on ties the earliest-listed date wins; calling it
        // with no arguments throws.
        Date min = dates[0];
        for (Date date : dates) {
            if (date.before(min)) min = date;
        }
        return min;
    }
    //取最大时间
    private static Date max(Date... dates) {
        // Same as min with the comparison reversed; with no arguments dates[0] throws.
        Date max = dates[0];
        for (Date date : dates) {
            if (date.after(max)) max = date;
        }
        return max;
    }

    //获取时间区间列表,自动去除午休时间,返回多个不包含午休的工作时间段
    private static List<Date[]> subtractRestTime(Date leaveStart, Date leaveEnd, Date restStart, Date restEnd) {
        // Returns 0, 1 or 2 intervals, e.g. leave 10:00–15:00 with rest 12:00–13:30 gives
        // [10:00,12:00] and [13:30,15:00].
        List<Date[]> list = new ArrayList<>();

        // 如果请假区间与休息时间没有交集，整段计入
        if (leaveEnd.before(restStart) || leaveStart.after(restEnd)) {
            // A leave ending before rest starts, or starting after it ends, is kept whole.
            list.add(new Date[]{leaveStart, leaveEnd});
            return list;
        }

        // 请假早于休息开始
        if (leaveStart.before(restStart)) {
            // The part before the break, capped at restStart when the leave runs into the break.
            list.add(new Date[]{leaveStart, min(leaveEnd, restStart)});
        }

        // 请假晚于休息结束
        if (leaveEnd.after(restEnd)) {
            // The part after the break, starting no earlier than restEnd.
            list.add(new Date[]{max(leaveStart, restEnd), leaveEnd});
        }

        // A leave lying fully inside the rest interval matches neither branch, so the list comes
        // back empty and contributes nothing.
        return list;
    }
}
