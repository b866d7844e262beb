/*
 * Converts between minutes, hours and pay. It also maps duration text onto the closest entry of a
 * list of hour values.
 */
package com.cyrorex.clock.Utils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//工时计算
public class WorkHoursUtils {

    //时薪 × 分钟数，保留两位小数
    public static String calculateSalary(Double hMoney, int minutes) {
        // Example: a rate of 30.0 over 90 minutes gives 45.00.
        return String.format("%.2f", hMoney * minutes / 60.0);
    }

    //分钟转小时，保留一位小数
    public static double convertMinutesToHours(int minutes) {
        // Dividing by 6 gives tenths of an hour before rounding: 100 minutes gives 16.67, rounded
        // to 17, which is 1.7.
        return Math.round(minutes / 6.0) / 10.0;
    }

    //“2小时30分钟”/“1.5小时”在半小时列表中的位置
    public static int getTimeIndex(List<Double> list, String timeStr) {
        return getTimeIndexFromMinutes(list, parseToMinutes(timeStr));
    }

    //分钟数在小时列表中最接近的位置
    public static int getTimeIndexFromMinutes(List<Double> list, int minutes) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            // The strict less-than keeps the first of two equally close entries. An empty list
            // returns 0.
            if (Math.abs(list.get(i) * 60 - minutes) < Math.abs(list.get(index) * 60 - minutes)) index = i;
        }
        return index;
    }

    //“2小时30分钟”、“1.5小时”、“30分钟”转为分钟数
    public static int parseToMinutes(String timeStr) {
        double minutes = 0;
        // Each number-and-unit pair is summed and other text is ignored. "1.5小时" gives 90 and
        // "2小时30分钟" gives 150; text with no match gives 0.
        Matcher matcher = Pattern.compile("([\\d.]+)\\s*(小时|分钟)").matcher(timeStr);
        while (matcher.find()) {
            minutes += Double.parseDouble(matcher.group(1)) * ("小时".equals(matcher.group(2)) ? 60 : 1);
        }
        return (int) Math.round(minutes);
    }
}
