/*
 * Static string labels for the hour, minute and second positions.
 */
package com.cyrorex.clock.UI.View;

//翻页时钟各位的标记
public class TimeTAG {
    public static String hour = "hour";
    public static String min = "min";
    public static String sec = "sec";
}
