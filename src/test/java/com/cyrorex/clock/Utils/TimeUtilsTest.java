/*
 * Checks TimeUtils' labels: a timestamp from a year ago gets its MM/dd day in each display form,
 * yesterday gets 昨天, and 60 seconds reads as one minute. Expected strings are built with
 * DateTimeFormatter from the same times the timestamps come from, so the test holds whatever the
 * current date is.
 */
package com.cyrorex.clock.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

// The time labels of TimeUtils: relative day labels of a timestamp and minutes:seconds of a count of seconds.
public class TimeUtilsTest {

    /**
     * Uses the system default zone, so the epoch millis match the wall-clock fields the expected
     * labels are formatted from.
     */
    private static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void aTimestampFromAnEarlierMonthOrYesterdayIsLabelledByItsDay() {
        // A year back is always in an earlier month; yesterday exercises getDisplayTime2's
        // relative label.
        LocalDateTime yearAgo = LocalDateTime.now().minusYears(1), yesterday = LocalDateTime.now().minusDays(1);
        String hm = DateTimeFormatter.ofPattern("HH:mm").format(yearAgo), day = DateTimeFormatter.ofPattern("MM/dd").format(yearAgo);
        assertEquals(day + " " + hm, TimeUtils.getDisplayTime(millis(yearAgo)));
        assertEquals(day + "&" + hm, TimeUtils.getDisplayTime2(millis(yearAgo)));
        assertEquals(day, TimeUtils.getDisplayTime3(millis(yearAgo)));
        assertEquals("昨天&" + DateTimeFormatter.ofPattern("HH:mm").format(yesterday), TimeUtils.getDisplayTime2(millis(yesterday)));
    }

    @Test
    public void sixtySecondsAreOneMinute() {
        // Exactly 60 seconds gives the minute count alone, with no seconds part.
        assertEquals("1分钟", TimeUtils.mm_ss(60));
    }
}
