/*
 * Forwards each alarm to TimeWidget0 as a standard widget update broadcast carrying all of its
 * current ids. It then books the next alarm, so every delivery keeps a one-second chain alive.
 */
package com.cyrorex.clock.UI.View;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class WidgetUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 获取 AppWidgetManager 实例
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // 获取 App Widgets IDs
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TimeWidget0.class));

        // 创建一个 Intent 来更新 Widget
        Intent updateIntent = new Intent(context, TimeWidget0.class);
        // AppWidgetProvider maps this action plus EXTRA_APPWIDGET_IDS to onUpdate; when no widgets
        // exist, the array is empty.
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

        // 广播这个 Intent
        context.sendBroadcast(updateIntent);

        // 重新安排下一次更新
        WidgetUpdateScheduler.scheduleWidgetUpdate(context);
    }
}
