/*
 * Static helpers that read the current clock and turn dates, times and durations into display
 * strings with Chinese labels, and parse date text back for comparison. Text is parsed with
 * java.time in the forms "yyyy年M月d日", "yyyy-MM-dd" and "HH:mm". The comparison helpers print to
 * stderr and return false on bad input, while isToday, isNowInBreakTime, getMemberExpiryDate and
 * isVipExpired throw IllegalArgumentException, so callers must know which kind a method is.
 * Epoch-millisecond timestamps are formatted in the device default time zone through getTime,
 * which the relative-display methods share. startCountdown drives a per-second countdown on an
 * Android Handler and passes each remaining value through formatTime.
 */
package com.cyrorex.clock.Utils;

import android.os.Handler;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

public class TimeUtils {
    // 定义静态常量
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH");
    /**
     * Together with FORMATTER these give zero-padded two-digit fields, so at 09:05:03 getHour,
     * getMinute and getSecond return "09", "05" and "03"; DateTimeFormatter is immutable, so
     * static sharing is fine.
     */
    private static final DateTimeFormatter MINUTE_FORMATTER = DateTimeFormatter.ofPattern("mm");
    private static final DateTimeFormatter SECOND_FORMATTER = DateTimeFormatter.ofPattern("ss");
    /**
     * Shared "yyyy-MM-dd" formatter used by getMemberExpiryDate and isVipExpired for both parsing
     * and output.
     */
    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * 获取当前时（小时）
     * @return 格式如 "15"
     */
    public static String getHour() {
        return LocalTime.now().format(FORMATTER);
    }
    public static String getMinute() {
        return LocalTime.now().format(MINUTE_FORMATTER);
    }
    public static String getSecond() {
        return LocalTime.now().format(SECOND_FORMATTER);
    }
    public static int getCurrentYear(){
        return LocalDate.now().getYear();
    }
    public static int getCurrentMonth(){
        return LocalDate.now().getMonthValue();
    }
    public static int getCurrentDay(){
        return LocalDate.now().getDayOfMonth();
    }
    /**
     * 获取当前日期
     */
    public static String getCurrentDate() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }
    /**
     * 获取当前时间
     */
    public static String getCurrentTime() {
        // Fields are concatenated without padding, so 09:05:03 yields "9:5:3", unlike
        // getHour/getMinute/getSecond.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);
        return hour + ":" + minute + ":" + sec;
    }
    /**
     * 将时间戳格式化为字符串
     * @param timestamp 时间戳（单位：毫秒）
     * @return 格式化后的时间字符串（例如：2023-09-25 14:30）
     */
    public static String formatTimestamp(long timestamp) {
        // java.sql.Date extends java.util.Date and keeps the full millisecond value, so the time
        // of day is printed in the default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    /**
     * Returns true when both strings are identical, checked before parsing, or when the end date
     * is strictly later. Bad input prints a hint and returns false, the same result as an end
     * before the start.
     */
    public static boolean isEndAfterStart(String startStr,String endStr) {
        try {
            // 1. 处理相同日期的情况
            if (startStr.equals(endStr)) {
                return true;
            }
            // Single-letter M and d accept one or two digits, so "2025年5月3日" and "2025年05月03日"
            // both parse.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日");
            LocalDate startDate = LocalDate.parse(startStr, formatter);
            LocalDate endDate = LocalDate.parse(endStr, formatter);
            return endDate.isAfter(startDate);
        } catch (DateTimeParseException e) {
            System.err.println("日期格式错误，请使用格式：yyyy年M月d日（例如：2025年5月13日）");
            return false;
        }
    }

    /**
     * Unlike the two-argument overload, equal start and end return false because only a strictly
     * later end date-time passes. For example, the same date from 09:00 to 09:00 gives false and
     * 09:00 to 09:01 gives true.
     */
    public static boolean isEndAfterStart(String startDateStr, String startTimeStr,
                                          String endDateStr, String endTimeStr) {
        try {
            // 1. 解析中文日期格式（yyyy年M月d日）
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日");
            // "HH" needs a two-digit hour, so "9:00" fails to parse and the method returns false.
            DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
            LocalDate startDate = LocalDate.parse(startDateStr, formatter);
            LocalDate endDate = LocalDate.parse(endDateStr, formatter);
            // 2. 解析时间
            LocalTime startTime = LocalTime.parse(startTimeStr, timeFormatter);
            LocalTime endTime = LocalTime.parse(endTimeStr, timeFormatter);
            // 3. 组合日期和时间
            LocalDateTime startDateTime = LocalDateTime.of(startDate, startTime);
            LocalDateTime endDateTime = LocalDateTime.of(endDate, endTime);
            // 4. 比较时间
            return endDateTime.isAfter(startDateTime);
        } catch (DateTimeParseException e) {
            System.err.println("日期或时间格式错误，请使用：yyyy年M月d日 和 HH:mm");
            return false;
        }
    }

    /**
     * The first argument must be "yyyy-MM-dd" and the second "yyyy年M月d日". The method returns true
     * when the second date is the same day as the first or later, and false on any parse failure.
     */
    public static boolean isEndAfterStart2(String firstDateStr,String secondDateStr){
        try {
            // 解析第一个日期（使用标准格式 yyyy-MM-dd）
            LocalDate startDate = LocalDate.parse(firstDateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            // 解析第二个日期（使用中文格式 yyyy年M月d日）
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日");
            LocalDate endDate = LocalDate.parse(secondDateStr, formatter);
            // 1. 处理相同日期的情况
            if (startDate.isEqual(endDate)) {
                return true;
            }
            // 2. 判断结束日期是否晚于开始日期
            return endDate.isAfter(startDate);
        } catch (DateTimeParseException e) {
            System.err.println("日期格式错误，请使用正确格式：" +
                    "startStr 应为 yyyy年M月d日，例如 2025年5月13日；" +
                    "endStr 应为 yyyy-MM-dd，例如 2025-04-02");
            return false;
        }
    }

    public static boolean isJoinedTodayOrBefore(String dateStr){
        try {
            // 1. 解析日期
            LocalDate joinDate = LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            LocalDate today = LocalDate.now();
            // 2. 判断（加入日期 <= 当前日期）
            // 条件：加入日期早于今天 或 等于今天
            return joinDate.isBefore(today) || joinDate.isEqual(today);

        } catch (DateTimeParseException e) {
            System.err.println("日期格式错误，请使用格式：yyyy-MM-dd（例如：2025-05-07）");
            return false;

        }
    }

    /**
     * 时间转换为天时分秒
     * @param time 秒数
     */
    public static String timeConnect(int time) {
        // Multiplying by 1000L widens to long before the multiplication, so large second counts do
        // not overflow int. For example, 3725 s gives days 0, hours 1, minutes 2 and seconds 5.
        long _time = time * 1000L;
        long days = _time / 86400000;// 天
        long hours = (_time / (60 * 60 * 1000) - days * 24);// 时
        long minutes = ((_time / (60 * 1000)) - days * 24 * 60 - hours * 60);// 分
        long seconds = (_time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);//秒
        // Only leading zero units are dropped and lower ones are kept, so 3605 gives "1小时0分钟5秒"
        // and 0 gives "0秒".
        if (days != 0) {
            return days + "天" + hours +
                    "小时" + minutes + "分钟" + seconds + "秒";
        } else if (days == 0 && hours != 0) {
            return hours + "小时" + minutes + "分钟" +
                    seconds + "秒";
        } else if (days == 0 && hours == 0 && minutes != 0) {
            return minutes + "分钟" + seconds + "秒";
        } else if (days == 0 && hours == 0 && minutes == 0 && seconds != 0) {
            return seconds + "秒";
        } else {
            return "0秒";
        }

    }
    //剩余时间显示
    public static String surplusTimeConnect(int time) {
        // Below 60 the value prints in seconds, otherwise in whole minutes with the remainder
        // dropped: 59 gives "59秒" and 125 gives "2分钟".
        if (time < 60) {
            return time + "秒";
        } else {
            return time / 60 + "分钟";
        }
    }
    public static String mm_ss(int time) {
        if (time > 0) {
            // For example, 125 gives "2分钟5秒", 120 gives "2分钟", 45 gives "45秒", and 0 or a negative
            // value gives "0秒".
            if (time >= 60) {
                int sec = time % 60;
                if (sec > 0) {
                    return time / 60 + "分钟" + sec + "秒";
                } else
                    return time / 60 + "分钟";
            } else {
                int sec = time % 60;
                return sec + "秒";
            }
        } else
            return "0秒";
    }
    /**
     * Picks a relative label: under one minute, including future timestamps, gives "刚刚 "; 1–9
     * minutes gives "刚刚 N分钟前". Otherwise the label depends on the calendar-day distance: today
     * gives 上午/下午 plus the time, one day gives 昨天 plus the time, and anything else gives month/day
     * plus the time.
     */
    public static String getDisplayTime(long dispalyTime) {
        long nowTime = System.currentTimeMillis();
        // Integer division truncates, so 59 seconds ago counts as 0 minutes and a future timestamp
        // gives a negative count.
        int _distanceMin = (int) ((nowTime - dispalyTime) / 1000 / 60);
        if (_distanceMin <= 0) {
            return "刚刚 ";
        } else if (_distanceMin > 0 && _distanceMin < 10) {
            return "刚刚 " + _distanceMin + "分钟前";
        } else {
            Calendar curDate = Calendar.getInstance();
            curDate.setTimeInMillis(dispalyTime);

            // This counts calendar days between local dates, not 24-hour blocks: a timestamp from
            // 23:40 viewed at 00:10 is one day away and shows 昨天.
            int _distanceDay = (int) ChronoUnit.DAYS.between(new Date(dispalyTime).toLocalDate(), LocalDate.now());
            if (_distanceDay == 0) {
                // AM_PM comes from the same default zone, while the printed time uses 24-hour HH,
                // so 2:30 pm shows as "下午 14:30".
                if (curDate.get(Calendar.AM_PM) == Calendar.AM)//0表示上午
                    return "上午 " + getTime(dispalyTime, "HH:mm");
                else
                    return "下午 " + getTime(dispalyTime, "HH:mm");
            } else if (_distanceDay == 1) {
                return "昨天 " + getTime(dispalyTime, "HH:mm");
            } else {
                return getTime(dispalyTime, "MM/dd HH:mm");
            }
        }
    }
    /**
     * Same tiers as getDisplayTime, but the label and the time are joined with '&'. A negative
     * timestamp returns "".
     */
    public static String getDisplayTime2(long dispalyTime) {
        if (dispalyTime < 0)
            return "";
        long nowTime = System.currentTimeMillis();
        int _distanceMin = (int) ((nowTime - dispalyTime) / 1000 / 60);
        if (_distanceMin <= 0) {
            // A zero or negative minute distance still reports one minute.
            return "刚刚&1分钟前";
        } else if (_distanceMin > 0 && _distanceMin < 10) {
            return "刚刚&" + _distanceMin + "分钟前";
        } else {
            Calendar curDate = Calendar.getInstance();
            curDate.setTimeInMillis(dispalyTime);

            int _distanceDay = (int) ChronoUnit.DAYS.between(new Date(dispalyTime).toLocalDate(), LocalDate.now());
            if (_distanceDay == 0) {
                if (curDate.get(Calendar.AM_PM) == Calendar.AM)//0表示上午
                    return "上午&" + getTime(dispalyTime, "HH:mm");
                else
                    return "下午&" + getTime(dispalyTime, "HH:mm");
            } else if (_distanceDay == 1) {
                return "昨天&" + getTime(dispalyTime, "HH:mm");
            } else {
                return getTime(dispalyTime, "MM/dd") + "&" + getTime(dispalyTime, "HH:mm");
            }
        }
    }
    /**
     * Date-only variant: anything under ten minutes, including the future, is "刚刚 ", today is
     * 上午/下午, the previous day is 昨天, and older items give just "MM/dd".
     */
    public static String getDisplayTime3(long dispalyTime) {
        long nowTime = System.currentTimeMillis();
        int _distanceMin = (int) ((nowTime - dispalyTime) / 1000 / 60);
        if (_distanceMin <= 0) {
            return "刚刚 ";
        } else if (_distanceMin > 0 && _distanceMin < 10) {
            return "刚刚 ";
        } else {
            Calendar curDate = Calendar.getInstance();
            curDate.setTimeInMillis(dispalyTime);

            int _distanceDay = (int) ChronoUnit.DAYS.between(new Date(dispalyTime).toLocalDate(), LocalDate.now());
            if (_distanceDay == 0) {
                if (curDate.get(Calendar.AM_PM) == Calendar.AM)//0表示上午
                    return "上午 ";
                else
                    return "下午 ";
            } else if (_distanceDay == 1) {
                return "昨天 ";
            } else {
                return getTime(dispalyTime, "MM/dd");
            }
        }
    }
    /**
     * DateFormat.format accepts a Number as epoch milliseconds, so the boxed Long is formatted
     * directly. A new SimpleDateFormat is created on each call, so no formatter instance is
     * shared.
     */
    public static String getTime(Long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(time);
    }

    /**
     * Negative timestamps give "", and other values give month/day in the default zone.
     */
    public static String time05_20(long createtime) {
        if(createtime<0)
            return "";
        return getTime(createtime, "MM/dd");
    }
    /**
     * Negative timestamps give "", and other values give a two-digit year.
     */
    public static String yy_mm_dd(long createtime) {
        if(createtime<0)
            return "";
        return getTime(createtime, "yy/MM/dd");
    }

    /**
     * 时间转换为天时分秒
     *
     * @param time 毫秒数
     */
    public static String getDistanceTime(long time) {
        // Splits milliseconds into days, hours, minutes and seconds using the same rules as
        // timeConnect. For example, 90061000 ms gives "1天1小时1分钟1秒", and any leftover under one
        // second is dropped.
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time / (60 * 60 * 1000) - day * 24);
        long min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        if (day != 0) {
            return day + "天" + hour +
                    "小时" + min + "分钟" + s + "秒";
        } else if (day == 0 && hour != 0) {
            return hour + "小时" + min + "分钟" +
                    s + "秒";
        } else if (day == 0 && hour == 0 && min != 0) {
            return min + "分钟" + s + "秒";
        } else if (day == 0 && hour == 0 && min == 0 && s != 0) {
            return s + "秒";
        } else {
            return "0秒";
        }
    }
    //秒转time "00:00:00"
    public static String formatTime(int totalSeconds) {
        // For example, 3725 gives "01:02:05". Hours are not capped at 24, so 360000 gives
        // "100:00:00".
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
    /**
     * Callback for startCountdown: onTick receives the remaining time as "HH:mm:ss" and onFinish
     * fires once the count reaches zero.
     */
    public interface CountdownListener {
        void onTick(String time);
        void onFinish();
    }
    public static void startCountdown(int seconds, CountdownListener listener) {
        // The no-argument Handler binds to the calling thread's Looper, so startCountdown must be
        // called from a thread that has one.
        final Handler handler = new Handler();
        // A one-element array holds the mutable count that the anonymous Runnable decrements
        // across its reposts.
        final int[] remainingTime = {seconds};

        handler.post(new Runnable() {
            @Override
            public void run() {
                // The first run is posted immediately and decrements before ticking, so seconds=3
                // ticks "00:00:02", "00:00:01" and "00:00:00" about a second apart, then calls
                // onFinish one second later. seconds=0 calls onFinish at once with no tick.
                if (remainingTime[0] > 0) {
                    remainingTime[0]--;

                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                            listener.onTick(formatTime(remainingTime[0]));
                        }
                    });

                    handler.postDelayed(this, 1000);
                } else {
                    // onFinish runs directly on the Handler's thread, not through
                    // SystemUtils.runOnMainThread like onTick, and no further post is made, which
                    // ends the loop.
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * 计算宽高比
     *
     * @param ratio 宽*高
     * @return 16:9
     */
    public static String getRatio(String ratio) {
        // Reduces "width*height" by the greatest common divisor. For example, "1920*1080" with GCD
        // 120 gives "16:9". Null or missing '*' gives "无效输入", and a non-numeric part gives "解析错误".
        if (ratio == null || !ratio.contains("*")) {
            return "无效输入";
        }

        try {
            String[] parts = ratio.split("\\*");
            int width = Integer.parseInt(parts[0]);
            int height = Integer.parseInt(parts[1]);

            int gcd = getGCD(width, height);
            String result = (width / gcd) + ":" + (height / gcd);
            // A reduced ratio of exactly 2:3 is reported as "3:4"; every other ratio is returned
            // as computed.
            if(result.equals("2:3"))
                return "3:4";
            return result;
        } catch (NumberFormatException e) {
             return "解析错误";
        }
    }

    /**
     * Euclid's algorithm: for (1920, 1080) the remainders run 840, 240, 120, 0, giving 120.
     */
    private static int getGCD(int a, int b) {
        while (b != 0) {
            int temp = a;
            a = b;
            b = temp % b;
        }
        return a;
    }

    /**
     * 日期间隔天数，含首尾
     *
     * @param startTimeStr 开始日期，如 2025年5月13日
     * @param endTimeStr 结束日期，如 2025年5月16日
     */
    public static int calculateDateInterval(String startTimeStr, String endTimeStr) {
        // 1. 定义中文日期格式
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日");

        // 2. 解析输入的日期字符串
        LocalDate startDate = LocalDate.parse(startTimeStr, formatter);
        // The count is inclusive and parse failures propagate as DateTimeParseException. For
        // example, 5月13日 to 5月16日 is 3 days between, plus 1, giving 4. An end before the start is
        // clamped to 0, giving 1.
        LocalDate endDate = LocalDate.parse(endTimeStr, formatter);

        // 3. 计算日期间隔（可能为负数）
        long daysBetween = ChronoUnit.DAYS.between(startDate, endDate);


        // 4. 负数间隔按0计，再加上首日
        return (int) Math.max(daysBetween, 0)+1;
    }



    /**
     * 将 `yyyy-M-d` 格式的日期转换为 `yyyy-MM-dd` 格式，并补零
     *
     * @param dateStr 待转换的日期字符串
     * @return 格式化后的日期字符串（如 `2025-05-13`）
     */
    public static String formatDateBu(String dateStr) {
        // 分割年、月、日
        String[] parts = dateStr.split("-");
        // Anything that does not split into exactly three '-' parts comes back unchanged. A
        // non-numeric month or day throws NumberFormatException, and the year is kept as given.
        if (parts.length != 3) {
            return dateStr; // 格式错误时返回原字符串
        }

        // 提取并补零
        String year = parts[0];
        // For example, "2025-5-3" becomes "2025-05-03".
        String month = String.format("%02d", Integer.parseInt(parts[1]));
        String day = String.format("%02d", Integer.parseInt(parts[2]));

        // 重新拼接并返回
        return year + "-" + month + "-" + day;
    }
    /**
     * 格式化指定日期为yyyy-MM-dd格式
     * @param year 年
     * @param month 月（1-12）
     * @param day 日
     * @return 格式化后的日期字符串
     */
    public static String formatDate(int year, int month, int day) {
        // LocalDate.of throws DateTimeException for impossible values such as month 13 or February
        // 30.
        LocalDate date = LocalDate.of(year, month, day);
        return date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }
    /**
     * 判断输入日期是否为当前日期（即今天）
     *
     * @param dateStr 输入日期，格式为 yyyy-MM-dd
     * @return true 如果输入日期是今天；否则返回 false
     */
    public static boolean isToday(String dateStr) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        LocalDate inputDate;
        try {
            inputDate = LocalDate.parse(dateStr, formatter);
        } catch (DateTimeParseException e) {
            // The parse error is rethrown with its cause, so malformed input throws instead of
            // returning false.
            throw new IllegalArgumentException("日期格式错误，应为 yyyy-MM-dd，例如 2025-05-16", e);
        }

        LocalDate today = LocalDate.now();
        return inputDate.equals(today);
    }



    /**
     * 判断当前时间是否在午休时间段内（含起止时间）
     *
     * @param breakTimeRange 午休时间，格式为 "HH:mm-HH:mm"，例如 "11:30-13:30"
     * @return true 如果当前时间在午休时间内；false 否则
     */
    public static boolean isNowInBreakTime(String breakTimeRange) {
        // For example, "11:30-13:30" splits into two parts. A third '-' or a missing one throws.
        String[] parts = breakTimeRange.split("-");
        if (parts.length != 2) {
            throw new IllegalArgumentException("午休时间格式错误，应为 HH:mm-HH:mm，例如 11:30-13:30");
        }

        // ISO LocalTime parsing needs two-digit hours, so "9:30" throws DateTimeParseException.
        LocalTime startTime = LocalTime.parse(parts[0]);
        LocalTime endTime = LocalTime.parse(parts[1]);

        // 判断起止时间合法性
        if (endTime.isBefore(startTime)) {
            // This rules out a range that crosses midnight such as "23:00-01:00"; equal start and
            // end are allowed.
            throw new IllegalArgumentException("午休结束时间不能早于开始时间");
        }

        LocalTime currentTime = LocalTime.now();
        // Both ends are inclusive, but the current time carries seconds, so at 13:30:30 with an
        // end of 13:30 the result is false.
        return !currentTime.isBefore(startTime) && !currentTime.isAfter(endTime);
    }


    /**
     * 获取会员到期时间（yyyy-MM-dd格式）
     *
     * @param memberType 会员类型：1=永久会员, 2=年会员, 3=月会员
     * @param currentExpiredAt 当前会员到期时间（yyyy-MM-dd，可为空）
     * @return 新到期时间，格式为 yyyy-MM-dd
     */
    public static String getMemberExpiryDate(int memberType, String currentExpiredAt){
        // The new expiry builds on the current one when it is non-blank, even if it lies before
        // today, and otherwise on today.
        LocalDate baseDate;

        // 优先解析当前到期时间
        if (currentExpiredAt == null || currentExpiredAt.trim().isEmpty()) {
            baseDate = LocalDate.now();
        } else {
            try {
                baseDate = LocalDate.parse(currentExpiredAt, formatter);
            } catch (DateTimeParseException e) {
                throw new IllegalArgumentException("当前会员时间格式错误，应为 yyyy-MM-dd");
            }
        }

        LocalDate expiryDate;
        switch (memberType) {
            case 1:
                // Type 1 returns a fixed far-future date and ignores the base date.
                expiryDate = LocalDate.of(2099, 12, 31);
                break;
            case 2:
                expiryDate = baseDate.plusYears(1);
                break;
            case 3:
                // plusMonths clamps to the end of the shorter month, so the 31st of a month
                // followed by a 30-day month lands on the 30th.
                expiryDate = baseDate.plusMonths(1);
                break;
            default:
                throw new IllegalArgumentException("无效的会员类型: " + memberType);
        }

        return expiryDate.format(formatter);
    }


    /**
     * 判断当前VIP是否已到期
     *
     * @param expiredAt 到期时间字符串，格式为 yyyy-MM-dd
     * @return true 表示已到期；false 表示未到期
     */public static boolean isVipExpired(String expiredAt){
        // Null or blank input throws rather than counting as expired.
        if (expiredAt == null || expiredAt.trim().isEmpty()) {
            throw new IllegalArgumentException("VIP到期时间不能为空");
        }

        try {
            LocalDate expiredDate = LocalDate.parse(expiredAt, formatter);
            LocalDate today = LocalDate.now();
            // The expiry day itself is not expired; the result becomes true only from the
            // following day.
            return expiredDate.isBefore(today); // 今天不晚于到期时间，才算没过期
        } catch (Exception e) {
            // Every exception from parsing is replaced by this IllegalArgumentException, and the
            // cause is not kept.
            throw new IllegalArgumentException("VIP到期时间格式错误，应为 yyyy-MM-dd");
        }
    }

    /** 判断当前时间是否已晚于下班时间*/
    public static boolean isOffDuty(LocalTime dutyTime){
        LocalTime now = LocalTime.now();
        // This is a strict comparison, so at exactly dutyTime the result is false, and the current
        // time includes seconds.
        return now.isAfter(dutyTime);
    }
    /**
     * 将分钟数转换为X天X小时X分钟格式
     * @param totalMinutes 分钟数
     * @return 格式化后的字符串
     */
    public static String DHMTime(int totalMinutes) {
        // For example, 1501 gives 1 day, 1 hour and 1 minute, and 1441 gives "1天1分钟" because zero
        // units are skipped in any position.
        int days = totalMinutes / (24 * 60);
        int hours = (totalMinutes % (24 * 60)) / 60;
        int minutes = totalMinutes % 60;

        StringBuilder result = new StringBuilder();

        if (days > 0) {
            result.append(days).append("天");
        }
        if (hours > 0) {
            result.append(hours).append("小时");
        }
        if (minutes > 0) {
            result.append(minutes).append("分钟");
        }

        // 如果一天、一小时、一分钟都不存在
        if (result.length() == 0) {
            result.append("0分钟");
        }

        return result.toString();
    }
}
