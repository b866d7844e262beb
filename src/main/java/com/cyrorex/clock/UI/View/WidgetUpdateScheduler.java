/*
 * Books one exact wake-up alarm a second ahead that reaches WidgetUpdateReceiver, which calls this
 * method again, forming a self-renewing loop.
 */
package com.cyrorex.clock.UI.View;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class WidgetUpdateScheduler {
    public static void scheduleWidgetUpdate(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // 创建 PendingIntent 来触发 WidgetUpdateReceiver
        Intent intent = new Intent(context, WidgetUpdateReceiver.class);
        intent.setAction("com.dskxl.protectorysbhq.UPDATE_WIDGET");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new call
        // replaces any pending alarm instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // 设置定时任务，设置为1秒后执行
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, pendingIntent);
    }
}
