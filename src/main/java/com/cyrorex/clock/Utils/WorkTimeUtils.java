/*
 * Works out how long until work can next resume, starting from now. Each pass of the loop jumps
 * the candidate time past whatever non-working period it falls in: a non-workday, after hours,
 * before start, the noon break or a leave. The loop stops when no jump applies, and the result is
 * the gap from now to that time.
 */
package com.cyrorex.clock.Utils;

import com.cyrorex.clock.NetWork.Bean.HolidayBean;
import com.cyrorex.clock.NetWork.Date.TimerManager;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class WorkTimeUtils {
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy年M月d日");
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("H:mm");

    /**
     * 休假中：距离下一次真正上班还有多久（跳过请假、午休、下班后和休息日/节假日）
     *
     * @param holidays     请假列表
     * @param gongzuozhidu 工作制度
     * @param workStart    上班时间 HH:mm
     * @param workEnd      下班时间 HH:mm
     * @param noonBreak    午休时间 HH:mm-HH:mm
     */
    public static Duration getNextWorkDuration(List<HolidayBean> holidays, String gongzuozhidu, String workStart, String workEnd, String noonBreak) {
        // Times are parsed with H:mm, so 9:00 and 09:00 both work. An unparsable value throws out
        // of this method.
        LocalTime start = LocalTime.parse(workStart, TIME_FORMAT);
        LocalTime end = LocalTime.parse(workEnd, TIME_FORMAT);
        String[] breaks = noonBreak.split("-");
        LocalTime breakStart = LocalTime.parse(breaks[0], TIME_FORMAT);
        LocalTime breakEnd = LocalTime.parse(breaks[1], TIME_FORMAT);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime time = now;
        // 每次把时间推到当前所处的不上班时段的结尾，直到落在可以上班的时刻
        for (int i = 0; i < 1000; i++) {
            LocalDate day = time.toLocalDate();
            LocalTime clock = time.toLocalTime();
            LocalDateTime next = time;
            // A non-workday, or a time at or after end, moves the candidate to the start time of
            // the next day. That day is then checked again on the next pass.
            if (TimerManager.isNonWorkday(day, gongzuozhidu) || !clock.isBefore(end)) {
                next = LocalDateTime.of(day.plusDays(1), start);
            } else if (clock.isBefore(start)) {
                next = LocalDateTime.of(day, start);
            } else if (!clock.isBefore(breakStart) && clock.isBefore(breakEnd)) {
                next = LocalDateTime.of(day, breakEnd);
            } else {
                for (HolidayBean holiday : holidays) {
                    LocalDateTime leaveStart = LocalDateTime.of(LocalDate.parse(holiday.startTime, DATE_FORMAT), LocalTime.parse(holiday.startTimeHM, TIME_FORMAT));
                    LocalDateTime leaveEnd = LocalDateTime.of(LocalDate.parse(holiday.endtTime, DATE_FORMAT), LocalTime.parse(holiday.endtTimeHM, TIME_FORMAT));
                    // A leave span includes its start instant but not its end. So after jumping to
                    // leaveEnd, the next pass no longer finds that leave.
                    if (!time.isBefore(leaveStart) && time.isBefore(leaveEnd)) {
                        next = leaveEnd;
                        break;
                    }
                }
            }
            // No jump means the candidate is a working moment. If now is already one, the result
            // is zero. Example: now 12:30 in a 12:00-13:00 break moves to 13:00; if no leave
            // covers 13:00, the result is 30 minutes.
            if (next.equals(time)) {
                break;
            }
            time = next;
        }
        return Duration.between(now, time);
    }
}
