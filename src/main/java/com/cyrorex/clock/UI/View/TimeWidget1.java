/*
 * Drives a home-screen widget that shows hours worked, earnings, days until payday and a work
 * countdown, refreshing about once a second. onEnabled registers a repeating alarm that sends
 * ACTION_UPDATE_TIME back to this provider. onReceive turns each such broadcast into updateWidget
 * for all of this provider's widget ids, and the system's onUpdate does the same. updateWidget
 * replaces the single static Timer, whose task advances the shared APPTimerManagerZhuJian state
 * off the main thread and then rebuilds every widget on the main thread. onDisabled cancels both
 * the Timer and the alarm.
 */
package com.cyrorex.clock.UI.View;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.cyrorex.clock.Constant.EnumManager;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManagerZhuJian;
import com.cyrorex.clock.NetWork.Date.TimerManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.SystemUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TimeWidget1 extends AppWidgetProvider {

    private APPTimerManagerZhuJian instance;
    /**
     * Static because the system creates a new provider object for each broadcast, so only a
     * class-wide field lets a later call cancel the Timer an earlier object started.
     */
    private static Timer timer; // 每个组件只保留一个定时器

    @Override
    public void onEnabled(final Context context) {
        super.onEnabled(context);

        // 当第一个 widget 实例创建时，启动定时器
        this.instance = APPTimerManagerZhuJian.getInstance();
        startAlarm(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        // 最后一个 widget 实例移除时，停止定时器
        if (timer != null) timer.cancel();
        stopAlarm(context);
    }

    /**
     * All three providers share this action, but each Intent names its own class, so their
     * PendingIntents and alarms stay separate.
     */
    private static final String ACTION_UPDATE_TIME = "com.niumashizhong.tiantianxuxu.AUTO_UPDATE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive first dispatches the standard widget broadcasts to onUpdate, onEnabled
        // and onDisabled; the custom action is handled after it.
        super.onReceive(context, intent);
        this.instance = APPTimerManagerZhuJian.getInstance();
        if (ACTION_UPDATE_TIME.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, TimeWidget1.class);
            // The ids come from the system rather than from the intent, so the alarm and click
            // intents need no extras; with no widgets the loop below does nothing.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            updateWidget(context, appWidgetManager, appWidgetIds);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidget(context, appWidgetManager, appWidgetIds);
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        this.instance = APPTimerManagerZhuJian.getInstance();
        // Cancelling before replacing keeps one ticking Timer per provider class; without it,
        // every alarm broadcast would stack another Timer.
        if (timer != null) timer.cancel();
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread and advances the shared counters before the main-thread
                // block reads them.
                instance.StartAPPTimer();
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        for (int appWidgetId : appWidgetIds) {
                            Log.i("组件", "TimeWidget=====今日收益=====" + instance.CalculateEarnedMoney);
                            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
                            views.setViewVisibility(R.id.item, View.VISIBLE);

                            views.setTextViewText(R.id.jrgz, instance.AlreadyWorkHours);
                            // When GetMoneyISShow() is false, the amount is masked as four
                            // asterisks.
                            views.setTextViewText(R.id.jrsy, APPDataManager.getInstance().GetMoneyISShow() ? instance.CalculateEarnedMoney : "****");
                            views.setTextViewText(R.id.fxr, instance.DaysUntilNextSalary);
                            if (TimerManager.IsStartWork()) {
                                // The 未入职 title applies only while IsStartWorkTime() is false. 上班中
                                // also re-sets earnings and hours, and 已下班 and 修假中 share one
                                // title.
                                if (!TimerManager.IsStartWorkTime() && instance.WorkTypeEnumType == EnumManager.WorkTypeEnum.未入职.getType()) {
                                    views.setTextViewText(R.id.xbTitle, "距离入职");

                                } else if (instance.WorkTypeEnumType == EnumManager.WorkTypeEnum.上班中.getType()) {
                                    views.setTextViewText(R.id.xbTitle, "距离下班");
                                    views.setTextViewText(R.id.jrsy, (APPDataManager.getInstance().GetMoneyISShow() ? instance.CalculateEarnedMoney : "****"));
                                    views.setTextViewText(R.id.jrgz, instance.AlreadyWorkHours);
                                } else if (instance.WorkTypeEnumType == EnumManager.WorkTypeEnum.已下班.getType()) {
                                    views.setTextViewText(R.id.xbTitle, "距离下次上班");
                                } else if (instance.WorkTypeEnumType == EnumManager.WorkTypeEnum.修假中.getType()) {
                                    views.setTextViewText(R.id.xbTitle, "距离下次上班");
                                }

                                // Folds days into hours so the first field can exceed 24. With
                                // D=1, H=3, M=5 and S=9 this shows 27:5:9, because minutes and
                                // seconds are concatenated without padding.
                                long hours = instance.WorkCountdownD * 24L + instance.WorkCountdownH;
                                views.setTextViewText(R.id.xb, hours + ":" + instance.WorkCountdownM + ":" + instance.WorkCountdownS);

                            }

                            // 创建更新 Intent
                            Intent updateIntent = new Intent(context, TimeWidget1.class);
                            updateIntent.setAction(ACTION_UPDATE_TIME);
                            // 创建 PendingIntent
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                            // Registering again with an equal PendingIntent replaces the existing
                            // alarm, restarting its one-second repeat from now.
                            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, pendingIntent);
                            // A tap sends the same update broadcast, forcing an immediate refresh.
                            views.setOnClickPendingIntent(R.id.item, pendingIntent);
                            appWidgetManager.updateAppWidget(appWidgetId, views);
                        }

                    }
                });

            }
        };
        // 安排任务，第一次执行延迟0.5秒，之后每隔1秒执行一次
        timer.schedule(timerTask, 500, 1000);

    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes the per-tick registrations in updateWidget
     * resolve to this same PendingIntent.
     */
    private void startAlarm(Context context) {
        Intent intent = new Intent(context, TimeWidget1.class);
        intent.setAction(ACTION_UPDATE_TIME);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, pendingIntent);
    }

    /**
     * The Intent must equal the scheduling one (same component and action) for cancel to match and
     * remove the alarm.
     */
    private void stopAlarm(Context context) {
        Intent intent = new Intent(context, TimeWidget1.class);
        intent.setAction(ACTION_UPDATE_TIME);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }
}
