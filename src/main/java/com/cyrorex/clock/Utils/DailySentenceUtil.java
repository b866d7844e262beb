/*
 * Picks one sentence per day from each of two fixed lists of seven. The index is the day of the
 * year modulo the list length, so the choice changes daily and repeats every seven days within a
 * year.
 */
package com.cyrorex.clock.Utils;

import java.time.LocalDate;

//每日一句：按日期从固定的句子中取一句
public class DailySentenceUtil {
    private static final String[] SENTENCES1 = {
            "今天的每一分钟，都算数。",
            "认真记录，才知道自己有多努力。",
            "慢慢来，比较快。",
            "打工不易，工时要记清。",
            "努力工作，也要好好休息。",
            "每一小时的付出，都有回报。",
            "今天也是元气满满的一天！"
    };
    private static final String[] SENTENCES2 = {
            "一周的努力，都在这里。",
            "积少成多，收入看得见。",
            "回顾过去，规划未来。",
            "你的时间很值钱。",
            "坚持记录，就是一种成长。",
            "辛苦了，给自己一点奖励吧。",
            "数字不会说谎，汗水也不会。"
    };

    public static String getTodaySentence1() {
        // Day 45 gives 45 % 7 = 3, the fourth sentence; the day count restarts at 1 each new year.
        return SENTENCES1[LocalDate.now().getDayOfYear() % SENTENCES1.length];
    }

    public static String getTodaySentence2() {
        return SENTENCES2[LocalDate.now().getDayOfYear() % SENTENCES2.length];
    }
}
