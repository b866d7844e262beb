/*
 * Subtracts a number of minutes from an HH:mm:ss duration, clamping the result at zero.
 */
package com.cyrorex.clock.Utils;

public class TimeSubtractAndAdd {

    /**
     * 从时长中减去分钟数，不足时为 00:00:00
     *
     * @param time    时长 HH:mm:ss
     * @param minutes 要减去的分钟数
     * @return HH:mm:ss
     */
    public static String subtractMinutesFromTime(String time, Double minutes) {
        String[] parts = time.split(":");
        // Fractional minutes are rounded to whole seconds. 01:00:00 minus 1.5 gives 3510 seconds,
        // which is 00:58:30. Subtracting more than the duration gives 00:00:00.
        long seconds = Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2])
                - Math.round(minutes * 60);
        seconds = Math.max(0, seconds);
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
