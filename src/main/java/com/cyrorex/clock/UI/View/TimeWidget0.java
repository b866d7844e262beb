/*
 * Home-screen widget provider. onEnabled starts the shared repeating update through
 * WidgetUpdateScheduler when the first instance is added. Each onUpdate starts the app timer and
 * writes its worked-hours text into every listed widget.
 */
package com.cyrorex.clock.UI.View;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.cyrorex.clock.NetWork.Date.APPTimerManagerZhuJian;
import com.cyrorex.clock.R;

//桌面小组件 widget_layout0：WidgetUpdateReceiver 每秒发一次更新广播，显示今日已上班时长
public class TimeWidget0 extends AppWidgetProvider {

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // 当第一个 widget 实例创建时，开始每秒刷新
        WidgetUpdateScheduler.scheduleWidgetUpdate(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        APPTimerManagerZhuJian instance = APPTimerManagerZhuJian.getInstance();
        // The timer is started before AlreadyWorkHours is read below, so the text is taken after
        // the start.
        instance.StartAPPTimer();
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout0);
            // A new RemoteViews is built for each id, and only the clock text is set on it.
            views.setTextViewText(R.id.clock, instance.AlreadyWorkHours);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
