/*
 * Drives an Android home-screen widget that shows the clock, a countdown to the next shift change
 * or join date, today's worked time and today's running earnings. A repeating AlarmManager
 * broadcast and the system update callback both lead to updateWidget. updateWidget restarts one
 * shared Timer, which calls StartAPPTimer every second on its own thread and then writes the
 * results into RemoteViews on the main thread. StartAPPTimer reruns InitConfig when the stored
 * settings differ from the cached copy or the date has changed. InitConfig fixes the hours, the
 * hourly wage and the week, month and year totals up to yesterday, and each tick adds today's
 * amount. All of this state lives in static fields shared by every widget instance and every
 * provider object.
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
import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.LeaveUtils;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.TimeUtils;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only appWidgetManager is an instance field, and onReceive sets it before use. Everything a tick
 * reads or writes is static, so it survives between broadcasts and is shared by all widget ids.
 */
public class TimeWidget4 extends AppWidgetProvider {
    /**
     * The same action, component and request code 0 are used in startAlarm, stopAlarm and
     * updateWidget, so all three resolve to one PendingIntent. That lets stopAlarm cancel alarms
     * registered by either of the others.
     */
    private static final String ACTION_UPDATE_TIME = "com.niumashizhong.tiantianxuxu.AUTO_UPDATE";
    private static final String TAG = "全局定时器";
    /**
     * Filled by calculateWorkedTime from the "HH:mm-HH:mm" work-time setting. Read by the
     * countdown, worked-time and earnings code, which all treat start and end as times on the same
     * day.
     */
    public static LocalTime startTime; // 上班时间
    public static LocalTime endTime; // 下班时间

    public static double monthlySalary = 0.0; // 到手工资
    public static String gongzuozhidu; //工作制度
    public static String startWorkTime; //开始上班时间
    /**
     * Days part of the countdown, set only by InitConfig (future leave days or days until
     * joining). The hour, minute and second parts below are overwritten by printCountdown on every
     * tick.
     */
    public static long WorkCountdownD = 0;
    public static long WorkCountdownH = 0;
    public static long WorkCountdownM = 0;
    public static long WorkCountdownS = 0;

    /**
     * The strings below are the display values read by updateWidget on the main thread; the money
     * strings carry the MoneyType prefix.
     */
    public static String AlreadyWorkHours = "00:00:00"; //今日工作时间
    public static String CalculateEarnedMoney = "￥0"; //今日收益
    /**
     * Plain number formatted with Locale.US, so Double.valueOf can parse it back in InitConfig and
     * StartAPPTimer.
     */
    public static String CalculateHourlyWageA = "0"; //时薪 数字
    public static String CalculateHourlyWage; //时薪
    public static String CalculateWeeklyEarning; //本周
    public static String CalculateMonthEarning; //本月
    public static String CalculateYearEarning; //今年
    /**
     * Holds an EnumManager.WorkTypeEnum type. InitConfig resets it to 0 and startWorkCountdown
     * sets it per tick, except in the 未入职 and before-start branches, which leave it unchanged.
     */
    public static int WorkTypeEnumType = 0;  //当前工作状态
    public static String MoneyType; //钱的类型
    /**
     * Set by InitConfig as the day count plus "天", for example "5天".
     */
    public static String DaysUntilNextSalary = "0天";
    /**
     * Cached settings. The Is* helpers load it lazily, and StartAPPTimer compares it against a
     * freshly loaded copy to detect changes.
     */
    private static WorkSetBean workSetBean;
    private static List<String> NoMoneyHolidaList;
    /**
     * Once LocalDate.now() no longer equals this, StartAPPTimer reruns InitConfig, so the
     * until-yesterday totals roll over after midnight.
     */
    private static LocalDate configDate; // InitConfig 计算的日期
    private AppWidgetManager appWidgetManager;
    /**
     * Static so that each updateWidget call can cancel whichever Timer the previous call started,
     * leaving at most one running.
     */
    private static Timer timer; // 每个组件只保留一个定时器
    /**
     * Divisor that turns the monthly salary into a daily rate. InitConfig sets 22, 26 or 24 by
     * work schedule, and any other schedule keeps the previous value (22 at start).
     */
    private static int WORK_DAYS_PER_MONTH = 22; //每月工作天数

    /**
     * moenyDay is recomputed each tick. The week and month values cover days up to yesterday, and
     * the year value covers whole months before this one. All three are computed once per
     * InitConfig, and ticks add moenyDay to them.
     */
    private static double moenyDay = 0.0; //日收益
    private static double moneyWeek = 0.0; //周收益
    private static double moneyMoth = 0.0; //月收益
    private static double moneyYear = 0.0; //年收益


    /**
     * Called when the first instance of this widget is placed; starts the one-second broadcast
     * that drives refreshes.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        startAlarm(context); // 启动定时器
    }

    /**
     * Called when the last instance is removed. Both the in-process Timer and the system alarm
     * must be stopped, otherwise each keeps firing.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        stop(); // 最后一个 widget 实例移除时，停止定时器
        stopAlarm(context);
    }

    /**
     * super.onReceive dispatches the standard widget broadcasts (which reach onUpdate, onEnabled
     * and onDisabled). The custom alarm action is handled below by refreshing every id of this
     * provider.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Calling equals on the constant avoids a NullPointerException when the intent has no
        // action.
        if (ACTION_UPDATE_TIME.equals(intent.getAction())){
            appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TimeWidget4.class));
            updateWidget(context, appWidgetManager, appWidgetIds);
        }


    }

    /**
     * System-driven refresh; routed through updateWidget so it also restarts the shared Timer.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidget(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Each call cancels the previous Timer and starts a new one with a 500 ms delay and a 1000 ms
     * period. The task captures this call's context, manager and widget ids.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
            if (timer != null) timer.cancel();
            timer = new Timer();

            // run executes on the Timer's background thread. The figures are computed there, and
            // RemoteViews are built only inside the main-thread callback.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    StartAPPTimer();
                    // 切换到主线程执行 UI 操作
                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                            // A new RemoteViews is built for each id on each tick, so every field
                            // that should show must be set again every time.
                            for (int appWidgetId : appWidgetIds) {
                                Log.i("组件", "TimeWidget=====今日收益====="+CalculateEarnedMoney);
                                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout4);
                                // 更新 TextView 文本
                                views.setViewVisibility(R.id.item, View.VISIBLE);
                                views.setTextViewText(R.id.HHTv,
                                        TimeUtils.getHour()+"");
                                views.setTextViewText(R.id.MMTv,
                                        TimeUtils.getMinute()+"");
                                views.setTextViewText(R.id.SSTv,
                                        TimeUtils.getSecond()+"");
                                views.setTextViewText(R.id.TodayWorkTime,
                                        AlreadyWorkHours);
                                // When GetMoneyISShow is false, the amount is masked as "****"
                                // instead of showing CalculateEarnedMoney.
                                views.setTextViewText(R.id.TodayEarning,
                                        APPDataManager.getInstance().GetMoneyISShow()?CalculateEarnedMoney:"****");

                                //*****************************入职****************/
                                if (IsStartWork()) {
                                    // 入职判断
                                    if (IsStartWorkTime() || WorkTypeEnumType != EnumManager.WorkTypeEnum.未入职.getType()) {
                                        Log.i(TAG, "===天="+APPTimerManager.WorkCountdownD);
                                        // This branch is reached once the join date has arrived or
                                        // the state is anything other than 未入职. The days box
                                        // TianRl is hidden when the day count is 0, leaving only
                                        // hours, minutes and seconds.
                                        if (WorkCountdownD > 0) {
                                            views.setTextViewText(R.id.ConfigD,
                                                    WorkCountdownD + "");
                                            views.setViewVisibility(R.id.TianRl, View.VISIBLE);
                                        } else {
                                            views.setViewVisibility(R.id.TianRl, View.GONE);
                                        }
                                        // Only these three states set WorkHintTv here. 已下班 and 修假中
                                        // share the same "until next shift" text.
                                        if (WorkTypeEnumType == EnumManager.WorkTypeEnum.上班中.getType()) {
                                            views.setTextViewText(R.id.WorkHintTv,
                                                    ("距离下班还剩"));
                                            views.setTextViewText(R.id.TodayWorkTime,
                                                    AlreadyWorkHours);
                                            views.setTextViewText(R.id.TodayEarning,
                                                    APPDataManager.getInstance().GetMoneyISShow()?CalculateEarnedMoney:"****");
                                        } else if (WorkTypeEnumType == EnumManager.WorkTypeEnum.已下班.getType()) {
                                            views.setTextViewText(R.id.WorkHintTv,
                                                    ("距离下次上班还有"));
                                        } else if (WorkTypeEnumType == EnumManager.WorkTypeEnum.修假中.getType()) {
                                            views.setTextViewText(R.id.WorkHintTv,
                                                    ("距离下次上班还有"));
                                        }
                                    } else {
                                        // Not joined yet: the day count comes from InitConfig's
                                        // days-until-join, and the hours, minutes and seconds come
                                        // from startWorkCountdown's 未入职 branch.
                                        views.setTextViewText(R.id.WorkHintTv,
                                                ("距离入职还有"));
                                        if (WorkCountdownD > 0) {
                                            views.setTextViewText(R.id.ConfigD,
                                                    WorkCountdownD + "");
                                            views.setViewVisibility(R.id.TianRl, View.VISIBLE);
                                        } else {
                                            views.setViewVisibility(R.id.TianRl, View.GONE);
                                        }

                                    }
                                    // Set for every user who has joined, whichever branch above
                                    // ran.
                                    views.setTextViewText(R.id.ConfigH,
                                            WorkCountdownH + "");
                                    views.setTextViewText(R.id.ConfigM,
                                            WorkCountdownM + "");
                                    views.setTextViewText(R.id.ConfigS,
                                            WorkCountdownS + "");


                                }
                                // 每隔一秒钟就更新一次
                                Intent intent = new Intent(context, TimeWidget4.class);
                                // Built identically to startAlarm's intent, so getBroadcast
                                // returns the same PendingIntent.
                                intent.setAction(ACTION_UPDATE_TIME);
                                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                                // Scheduling a repeating alarm with an existing PendingIntent
                                // replaces the earlier alarm, so this restarts the one-second
                                // alarm on every tick and every widget id rather than stacking new
                                // ones.
                                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, pendingIntent);

                                // A tap sends the same update broadcast, which forces an immediate
                                // refresh through onReceive.
                                views.setOnClickPendingIntent(R.id.item, pendingIntent);
                                // 更新Widget
                                appWidgetManager.updateAppWidget(appWidgetId, views);
                            }
                        }
                    });
                }
            }, 500, 1000); // 延迟 500 毫秒启动，间隔 1000 毫秒重复
    }
    /**
     * Starts the repeating broadcast at the current time with a one-second interval. Its
     * PendingIntent is the same one updateWidget and stopAlarm build.
     */
    private void startAlarm(Context context) {
        Intent intent = new Intent(context, TimeWidget4.class);
        intent.setAction(ACTION_UPDATE_TIME);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // 使用 AlarmManager 设置定时器
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                1000, // 1秒
                pendingIntent
        );
    }

    /**
     * Cancel matches alarms by an equivalent intent (same action and component), so a newly built
     * PendingIntent is enough to stop the alarm set elsewhere.
     */
    private void stopAlarm(Context context) {
        Intent intent = new Intent(context, TimeWidget4.class);
        intent.setAction(ACTION_UPDATE_TIME);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // 取消定时器
        alarmManager.cancel(pendingIntent);
    }
    /**
     * 更新用户的设置
     * @param workSet 用户设置
     */
    public void SetWorkSetBean(WorkSetBean workSet){
        // InitConfig reloads the bean from APPDataManager and overwrites this assignment, so the
        // figures come from the stored settings rather than from workSet itself.
        workSetBean = workSet;
        InitConfig();

    }

    //获取是否入职
    public static boolean IsStartWork(){
        // Lazy load covers calls made before InitConfig has run.
        if (workSetBean == null) {
            workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        }
        return workSetBean.isStartWork();
    }
    //获取是否正式上班
    public static boolean IsStartWorkTime(){
        if (workSetBean == null) {
            workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        }

         // TimeUtils compares the stored join-date string with today.
         return TimeUtils.isJoinedTodayOrBefore(workSetBean.getStartWorkTime());
    }//获取是否是休假
    public static boolean IsToDayRest(){
        if (workSetBean == null) {
            workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        }

        // The day-off check uses the full list from GetAllNoMoneyHoliday plus the schedule,
        // whereas the earnings totals use NoMoneyHolidaList from GetNoMoneyHoliday.
        return LeaveUtils.isTodayOff(APPDataManager.getInstance().GetAllNoMoneyHoliday(),workSetBean.getGongzuozhidu());
    }


    /**
     * 初始化配置信息
     */
    public static void InitConfig(){
        // Reloads the settings and stamps the date, so StartAPPTimer will not call InitConfig
        // again until the settings or the day change.
        workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        configDate = LocalDate.now();
        startWorkTime = workSetBean.getStartWorkTime();
        gongzuozhidu = workSetBean.getGongzuozhidu();
        // Must run before isOffDuty(endTime) and calculateHourlyWage below, which read startTime
        // and endTime.
        calculateWorkedTime(workSetBean.getWorkTime());
        MoneyType= APPDataManager.getInstance().GetCurrentMoneyType(workSetBean.getMoneyType());
        NoMoneyHolidaList = APPDataManager.getInstance().GetNoMoneyHoliday();
        // Maps the schedule name to paid days per month. The value feeds calculateHourlyWage and
        // every daily-rate division below.
        if (workSetBean.getGongzuozhidu().equals("双休")){
            WORK_DAYS_PER_MONTH = 22;
        }else if (workSetBean.getGongzuozhidu().equals("单休")){
            WORK_DAYS_PER_MONTH = 26;
        }else if (workSetBean.getGongzuozhidu().equals("大小周")){
            WORK_DAYS_PER_MONTH = 24;
        }

        // Clears the previous figures, so a settings change or a new day starts from zero instead
        // of carrying stale totals.
        monthlySalary = 0.0; // 到手工资
        // 0 stays in place until startWorkCountdown picks a state on the next tick.
        WorkTypeEnumType = 0;
        WorkCountdownD = 0;
        DaysUntilNextSalary = "0天";
        CalculateEarnedMoney = MoneyType+"0"; //累计收益
        CalculateHourlyWage = MoneyType+"0"; //时薪
        CalculateWeeklyEarning = MoneyType+"0"; //本周
        CalculateMonthEarning = MoneyType+"0"; //本月
        CalculateYearEarning = MoneyType+"0"; //今年
        AlreadyWorkHours = "00:00:00"; //今日已经工作时长
        moneyWeek = 0.0;
        moneyMoth = 0.0;
        moneyYear = 0.0;

        // 判断今天是否休假
        if (IsToDayRest()||(TimeUtils.isOffDuty(endTime))){
            // Runs when today is a day off or the shift has already ended; the day count then
            // comes from LeaveUtils' future leave days for this holiday list and schedule.
            WorkCountdownD = LeaveUtils.getFutureLeaveDays(APPDataManager.getInstance().GetAllNoMoneyHoliday() ,workSetBean.getGongzuozhidu());
        }
        // 已入职且已到入职日期才计算收益，否则计算距离入职的天数
        if (IsStartWork()&&IsStartWorkTime()){

            // The salary setting is a string, and Double.valueOf throws NumberFormatException if
            // it is not numeric.
            monthlySalary = Double.valueOf(workSetBean.getMothMoney());

            // Turns the pay-day setting into text such as "5天".
            DaysUntilNextSalary = daysUntilNextSalary(workSetBean.getSendMoney())+"天"; // 到发工资天数
            // 今日时薪
            CalculateHourlyWageA  = calculateHourlyWage(startTime,endTime,workSetBean.getNoonBreak(),monthlySalary);
             // Keeps the bare number in CalculateHourlyWageA for the per-tick money calculation;
             // only this copy gets the currency prefix.
             CalculateHourlyWage = MoneyType+CalculateHourlyWageA;
            // 今日赚的钱
            moenyDay= calculateEarnedMoney(LocalTime.now(),startTime,endTime,workSetBean.getNoonBreak(),Double.valueOf(CalculateHourlyWageA));

            // 本周赚的钱
            moneyWeek = calculateWeeklySalaryUntilYesterday(NoMoneyHolidaList,gongzuozhidu,
                    monthlySalary, startWorkTime);
            // 月工资
            moneyMoth = calculateEarnedSalaryUntilYesterday(NoMoneyHolidaList,gongzuozhidu,
                    monthlySalary, startWorkTime);
            // 本年工资
            moneyYear = calculateEarnedSalaryThisYear(NoMoneyHolidaList,gongzuozhidu,
                    monthlySalary, startWorkTime);

        }else {
            // Not joined or join date not reached: the day count becomes days until joining, and
            // the state 未入职 stays fixed, because startWorkCountdown's 未入职 branch never changes it.
            WorkCountdownD = LeaveUtils.daysUntilJoinExcludingJoinDate(workSetBean.getStartWorkTime());
            WorkTypeEnumType = EnumManager.WorkTypeEnum.未入职.getType();
        }

    }

    /**
     * 全局定时任务
     */

    public static void StartAPPTimer(){
            Log.i("组件", "111111111111开始计算时间");
                // 用户设置改变或日期变化需要更新
                if (workSetBean!= null){
                    // A fresh copy is loaded on every tick and compared field by field, so edits
                    // made elsewhere take effect within about a second.
                    WorkSetBean setBean = APPDataManager.getInstance().GetWorkSetBean();
                    if (isWorkSetChanged(workSetBean,setBean) || !LocalDate.now().equals(configDate)){
                        Log.i("组件", "2222222222222222开始计算时间");
                        InitConfig();

                    }
                }else {
                    // First tick after start: nothing is cached yet.
                    InitConfig();
                }

                // 已入职时更新计时与收益

                if (workSetBean!=null && workSetBean.isStartWork()){
                    // One "now" value is shared by the countdown, worked time and money, so the
                    // three agree within a tick.
                    LocalTime now = LocalTime.now();

                    // 工作倒计时
                    startWorkCountdown(now);

                    // 今日已工作时长
                     AlreadyWorkHours = GetWorkedTime(now, TimeWidget4.startTime, endTime);
                    // 今日赚的钱
                    if (!TimeUtils.isNowInBreakTime(workSetBean.getNoonBreak())) {
                        // During the noon break moenyDay is not recomputed, so the shown amount
                        // holds at its break-start value.
                        moenyDay = calculateEarnedMoney(now, TimeWidget4.startTime, endTime, workSetBean.getNoonBreak(), Double.valueOf(CalculateHourlyWageA));
                    }
                    // Week and month add today's running amount to their until-yesterday totals.
                    // Year adds moneyYear (whole months before this one), moneyMoth and today's
                    // amount.
                    CalculateEarnedMoney = MoneyType+String.format("%.2f", moenyDay);
                    Log.i("组件", "333日已经赚了多少钱: " + CalculateEarnedMoney);

                    // 本周赚的钱
                    CalculateWeeklyEarning = MoneyType+String.format("%.2f", moneyWeek+moenyDay);// 如果你要保留两位小数
                    // 月工资
                    CalculateMonthEarning = MoneyType+String.format("%.2f", moneyMoth+moenyDay);// 如果你要保留两位小数
                    // 本年工资
                    CalculateYearEarning = MoneyType+String.format("%.2f", moneyYear+moneyMoth+moenyDay);// 如果你要保留两位小数

                }

    }
    /**
     * 计算时间
     */
    public static void calculateWorkedTime(String workTime){
            // 目标时间
            String[] WTime = workTime.split("-");
            // 时间格式
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");

            // 解析每个时间字符串为 LocalTime
            startTime = LocalTime.parse(WTime[0], formatter);
            // "09:00-18:00" gives a start of 09:00 and an end of 18:00. Text that is not HH:mm
            // throws DateTimeParseException, and text without "-" fails on the index.
            endTime = LocalTime.parse(WTime[1], formatter);
    }

    //****************************//
    //******    计算日相关    ******//
    //****************************//
    /**
     * 获取工作时间
     */
    public static void startWorkCountdown(LocalTime now ) {


        // 获取当前日期
        LocalDate today = LocalDate.now();

        // 获取当前日期和时间
        LocalDateTime nowDateTime = LocalDateTime.of(today, now);

        // Branch order matters: not joined, then day off, then before start, after end, and
        // otherwise at work. Example: hours 09:00-18:00 and now 20:30:00 reach 已下班 with 12:30:00
        // until tomorrow's 09:00.
        if (WorkTypeEnumType == EnumManager.WorkTypeEnum.未入职.getType()){
            // 计算上班倒计时
            LocalDateTime startDateTime = LocalDateTime.of(today.plusDays(1), startTime);
            // Counts down to tomorrow's start time; the days until joining come separately from
            // WorkCountdownD.
            Duration durationToStart = Duration.between(nowDateTime, startDateTime);
            printCountdown("未入职，距离上班还有", durationToStart);

        // 是否休假
        } else if (IsToDayRest()) {
            // A day off always counts down to tomorrow's start time, and InitConfig's
            // WorkCountdownD supplies the extra whole days.
            WorkTypeEnumType = EnumManager.WorkTypeEnum.修假中.getType();
            // 计算上班倒计时
            LocalDateTime startDateTime = LocalDateTime.of(today.plusDays(1), startTime);
            Duration durationToStart = Duration.between(nowDateTime, startDateTime);
            printCountdown("已经下班啦，距离明天上班还有", durationToStart);
        } else if (now.isBefore(startTime)) {
            // 当前时间在上班时间之前
            // 计算上班倒计时
            LocalDateTime startDateTime = LocalDateTime.of(today, startTime);
            // WorkTypeEnumType is left as it was here (0 right after InitConfig).
            Duration durationToStart = Duration.between(nowDateTime, startDateTime);
            printCountdown("距离上班还有", durationToStart);

        } else if (now.isAfter(endTime)) {
            // 当前时间在下班时间之后
            WorkTypeEnumType = EnumManager.WorkTypeEnum.已下班.getType();
            // 计算明日上班倒计时
            LocalDateTime nextDayStartDateTime = LocalDateTime.of(today.plusDays(1), startTime);
            // For example, now 18:00:01 gives 14:59:59 until 09:00 tomorrow.
            Duration durationToNextDayStart = Duration.between(nowDateTime, nextDayStartDateTime);
            printCountdown("已经下班啦，距离明天上班还有", durationToNextDayStart);
        } else {
            // 当前时间在工作时间内
            WorkTypeEnumType = EnumManager.WorkTypeEnum.上班中.getType();
            // 计算距离下班倒计时
            LocalDateTime deadlineDateTime = LocalDateTime.of(today, endTime);
            // For example, end 18:00 and now 15:20:10 give 2:39:50.
            Duration duration = Duration.between(nowDateTime, deadlineDateTime);
            printCountdown("距离下班还有", duration);
        }
    }

    /**
     * 当前时间倒计时
     * @param message 提示信息
     * @param duration 剩余时长
     */
    private static void printCountdown(String message, Duration duration) {
        // Hours are not reduced modulo 24; counting from 00:10 to tomorrow's 09:00 gives 32.
        // Minutes and seconds wrap at 60: 9010 s becomes 2 h 30 min 10 s.
        long hours = duration.toHours();
        long minutes = duration.toMinutes() % 60;
        long seconds = duration.getSeconds() % 60;

        WorkCountdownH = hours;
        WorkCountdownM = minutes;
        WorkCountdownS = seconds;

        // Console output only; the widget reads the three fields set above.
        System.out.println(message + ": " + hours + " 小时 " + minutes + " 分 " + seconds + " 秒");
    }

    /**
     * 获取工作时长
     */

    public static String GetWorkedTime(LocalTime currentTimer,LocalTime startTime,LocalTime endTime) {

        // 未到入职日期或今日休假
        if(!IsStartWorkTime() || IsToDayRest()){
            // Shows zero before the join date and on days off.
            return "00:00:00";
        }
        Duration duration;
        // Clamps to the shift. With 09:00-18:00, now 12:15:30 gives 03:15:30 and any time after
        // 18:00 gives 09:00:00. Unlike calculateEarnedMoney, the noon break is not subtracted.
        if (currentTimer.isBefore(startTime)) {
            duration = Duration.ZERO;
        } else if (currentTimer.isAfter(endTime)) {
            duration = Duration.between(startTime, endTime);
        } else {
            duration = Duration.between(startTime, currentTimer);
        }

        long hours = duration.toHours();
        long minutes = duration.toMinutes() % 60;
        long seconds = duration.getSeconds() % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);

    }

    /**
     * 计算日赚了多少钱
     * @return 今日收入
     */
    public static double calculateEarnedMoney(LocalTime currentTimer,
                                              LocalTime workStartTime,
                                              LocalTime workEndTime,
                                              String noonBreak,
                                              double hourlyWage) {

        // 未到入职日期或今日休假，不进行后续计算
        if(!IsStartWorkTime() || IsToDayRest()){
            // Zero before the join date or on a day off, matching GetWorkedTime.
            return  0;
        }

        // 如果当前时间在下班之后，实际工作结束按 workEndTime
        LocalTime actualEndTime = currentTimer.isAfter(workEndTime) ? workEndTime : currentTimer;
        // 未到上班时间，收入为 0
        if (currentTimer.isBefore(workStartTime)) {
            // Before the shift starts nothing is earned; after it ends, actualEndTime caps the
            // count at workEndTime.
            return 0.0;
        }
        // 计算工作秒数
        long seconds= Duration.between( workStartTime,actualEndTime).getSeconds();
        // 减掉中午休息时间
        String[] parts = noonBreak.split("-");
        // The break is deducted only when the setting splits into exactly two parts; otherwise the
        // full span is paid.
        if (parts.length == 2) {
            LocalTime noonStart = LocalTime.parse(parts[0]);
            LocalTime noonEnd = LocalTime.parse(parts[1]);

            // 判断是否跨过中午休息
            if (!actualEndTime.isBefore(noonStart) && !workStartTime.isAfter(noonEnd)) {
                // 有效中午休息区间
                LocalTime breakStart = workStartTime.isAfter(noonStart) ? workStartTime : noonStart;
                // The break is clipped to the worked span [workStartTime, actualEndTime]. Example:
                // start 09:00, break 12:00-13:30, now 12:45, so 13500 s minus 2700 s leaves 10800
                // s.
                LocalTime breakEnd = actualEndTime.isBefore(noonEnd) ? actualEndTime : noonEnd;
                long breakSeconds = Duration.between(breakStart, breakEnd).getSeconds();
                // Math.max keeps a reversed overlap from adding time. Continuing the example,
                // 10800 s at 30 per hour is 90.00, and the result is rounded to two decimals.
                seconds -= Math.max(0, breakSeconds);
            }
        }

        // 每秒收入（hourlyWage 是每小时的金额）
        double perSecond = hourlyWage / 3600.0;
        // 今日赚的钱
        double todayArned = seconds * perSecond;

        // 保留两位小数
        return Math.round(todayArned * 100.0) / 100.0;
    }

    /**
     * 计算时薪
     * @return 保留两位小数的时薪
     */
    public static String calculateHourlyWage(LocalTime startTime,
                                             LocalTime endTime,
                                             String lunchBreakRange,  // 格式: "HH:mm-HH:mm"
                                             double monthlySalary) {

        // 上班总时长
        Duration totalWorkDuration = Duration.between(startTime, endTime);

        // 解析午休时间范围
        String[] breakTimes = lunchBreakRange.split("-");
        // Anything other than "start-end" is rejected with an exception, so a malformed break
        // setting stops InitConfig.
        if (breakTimes.length != 2) {
            throw new IllegalArgumentException("午休时间格式错误，应为 HH:mm-HH:mm，例如 11:30-13:30");
        }
        LocalTime breakStart = LocalTime.parse(breakTimes[0]);
        LocalTime breakEnd = LocalTime.parse(breakTimes[1]);

        // A break that ends before it starts would enlarge the paid hours, so it is rejected.
        if (breakEnd.isBefore(breakStart)) {
            throw new IllegalArgumentException("午休结束时间不能早于开始时间");
        }

        // 计算午休时长
        Duration breakDuration = Duration.between(breakStart, breakEnd);

        // 实际工作时长
        Duration actualWorkDuration = totalWorkDuration.minus(breakDuration);

        // toMinutes drops any leftover seconds. Example: 09:00-18:00 minus a 12:00-13:30 break is
        // 450 min, or 7.5 h.
        double effectiveWorkHours = actualWorkDuration.toMinutes() / 60.0;

        // 时薪 = 月工资 / (每月工作天数 * 有效工作小时数)
        double hourlyWage = monthlySalary / (WORK_DAYS_PER_MONTH  * effectiveWorkHours);


        // Example: 9900 / (22 × 7.5) = 60.00. Locale.US keeps a dot decimal, so Double.valueOf can
        // read the value back.
        return String.format(Locale.US, "%.2f", hourlyWage) ;
    }
    //******************************//

    //***************************//
    //**********  周 相关   **********//
    //**************************//
    /**
     * 计算本周赚的钱
     * @param noMoneyHolidaList 无薪假期
     * @param gongzuozhidu 工作制度
     * @param monthlySalary 月工资
     * @param startWorkTime 入职日期
     * @return 本周截至昨天的收入
     */
    public static double calculateWeeklySalaryUntilYesterday(List<String> noMoneyHolidaList,
                                                             String gongzuozhidu,
                                                             double monthlySalary,
                                                             String startWorkTime) {

        // Someone joining today has earned nothing on earlier days this week.
        if (TimeUtils.isToday(startWorkTime)) {
            return 0.0;
        }
        // A null leave list is treated as no unpaid days.
        if (noMoneyHolidaList == null) noMoneyHolidaList = new ArrayList<>();

        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);

        // The join date must be "yyyy-MM-dd"; anything else throws DateTimeParseException.
        LocalDate startWork = LocalDate.parse(startWorkTime, DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        // 本周一
        LocalDate thisMonday = today.with(DayOfWeek.MONDAY);

        // with(DayOfWeek.MONDAY) stays inside the Monday-to-Sunday week. On a Monday, yesterday is
        // the previous Sunday, which falls before this Monday, so the result is 0.
        if (yesterday.isBefore(thisMonday)) return 0.0;

        // Counting starts at whichever is later, the join date or this Monday.
        LocalDate calcStart = startWork.isAfter(thisMonday) ? startWork : thisMonday;

        LocalDate calcEnd;
        if (startWork.isAfter(yesterday)) {
            return 0.0; // 入职时间晚于昨天，未产生收入
        } else {
            calcEnd = yesterday;
        }

        // Converted once so that each day's check is a set lookup.
        Set<LocalDate> validLeaveDates = LeaveUtils.getValidLeaveDates(noMoneyHolidaList);

        int validWorkDays = 0;

        // Inclusive loop from the start day through yesterday; today is added per tick through
        // moenyDay.
        for (LocalDate date = calcStart; !date.isAfter(calcEnd); date = date.plusDays(1)) {
            // 是否休息日
            if (LeaveUtils.isRestDay(date, gongzuozhidu)) continue;
            // 是否无工资假期
            if (validLeaveDates.contains(date)) continue;
            validWorkDays++;
        }

        // Example: 6600 / 22 = 300 per day, and three paid weekdays give 900.00.
        double dailySalary = monthlySalary / WORK_DAYS_PER_MONTH;
        double total = dailySalary * validWorkDays;

        return Math.round(total * 100.0) / 100.0;
    }
    //*****************************//

    //****************************//
    //********   月 相关   *******//
    //***************************//
    /*******
     * 月工资
     * @param noMoneyHolidaList 无薪假期
     * @param gongzuozhidu 工作制度
     * @param monthlySalary 月工资
     * @param startWorkTime 入职日期
     * @return 本月截至昨天的收入
     */
    public static double calculateEarnedSalaryUntilYesterday(List<String> noMoneyHolidaList,
                                                             String gongzuozhidu,
                                                             double monthlySalary,
                                                             String startWorkTime) {
        // Someone joining today has nothing from earlier days this month.
        if (TimeUtils.isToday(startWorkTime)) {
            return 0.0;
        }
        // A null leave list counts as empty.
        if (noMoneyHolidaList == null) noMoneyHolidaList = new ArrayList<>();

        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        // Same "yyyy-MM-dd" format as the weekly method.
        LocalDate startWork = LocalDate.parse(startWorkTime, DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        // 当月开始日期
        LocalDate monthStart = today.withDayOfMonth(1);

        // 实际开始工作日期
        LocalDate actualStart = startWork.getYear() == today.getYear() && startWork.getMonth() == today.getMonth() && !startWork.isAfter(yesterday)
                ? startWork : monthStart;

        // 转化无工资假期为 Set 提高判断效率
        Set<LocalDate> validLeaveDates = LeaveUtils.getValidLeaveDates(noMoneyHolidaList);

        // Counting starts at the join date only if it falls in this month and no later than
        // yesterday; otherwise it starts on the 1st. On the 1st the range is empty and the total
        // is 0.
        int validWorkDays = 0;

        // Inclusive through yesterday; rest days for the schedule and unpaid leave days are
        // skipped.
        for (LocalDate date = actualStart; !date.isAfter(yesterday); date = date.plusDays(1)) {
            // 判断是否为工作日（不是休息日）
            if (LeaveUtils.isRestDay(date, gongzuozhidu)) continue;

            // 判断是否为无薪假期
            if (validLeaveDates.contains(date)) continue;

            validWorkDays++;
        }

        // Same daily rate as the weekly method: 6600 / 22 = 300 per counted day.
        double dailySalary = monthlySalary / WORK_DAYS_PER_MONTH;
        double totalEarned = dailySalary * validWorkDays;

        // Rounded to cents to match the other totals.
        return Math.round(totalEarned * 100.0) / 100.0;
    }
    //*********************************//

    //****************************//
    //********   年 相关   *******//
    //***************************//
    /**
     * 计算全年工资
     *
     * @param noMoneyHolidaList 无薪假期
     * @param gongzuozhidu 工作制度
     * @param monthlySalary 月基本工资
     * @param startWorkTimeStr 入职日期
     * @return 今年截至上月的实际收入
     */
    public static double calculateEarnedSalaryThisYear(List<String> noMoneyHolidaList,
                                                       String gongzuozhidu,
                                                       double monthlySalary,
                                                       String startWorkTimeStr) {

        // A join date of today yields 0, so no earlier days this year are paid.
        if (TimeUtils.isToday(startWorkTimeStr)) {
            return 0.0;
        }
        // A null leave list counts as empty.
        if (noMoneyHolidaList == null) noMoneyHolidaList = new ArrayList<>();

        // parse without a formatter expects ISO yyyy-MM-dd, matching the other methods.
        LocalDate startWork = LocalDate.parse(startWorkTimeStr);
        LocalDate today = LocalDate.now();
        // Yesterday closes the range. The current month is skipped later anyway because moneyMoth
        // covers it.
        LocalDate yesterday = today.minusDays(1);

        // 今年第一天
        LocalDate startOfYear = LocalDate.of(today.getYear(), 1, 1);

        // 现实上班开始日期
        LocalDate actualStart = startWork.getYear() < today.getYear()
                ? startOfYear : startWork;

        // 如果计算起始日期大于昨天，就算收入为0
        if (actualStart.isAfter(yesterday)) {
            // For example, on 1 January with an earlier join date, the range starts after
            // yesterday, so the result is 0.
            return 0.0;
        }

        // 转换无薪假期为集合
        Set<LocalDate> validLeaveDates = LeaveUtils.getValidLeaveDates(noMoneyHolidaList);

        // 用于统计每月数据
        Map<YearMonth, Integer> monthlyTotalWorkDays = new HashMap<>();  // 本应上班的天数（不含休息日）
        // Days that are workdays under the schedule and not unpaid leave.
        Map<YearMonth, Integer> monthlyActualWorkDays = new HashMap<>(); // 实际上班的天数（不含休息和假期）
        // Marks months with at least one unpaid day, which switches them to per-day pay.
        Map<YearMonth, Boolean> monthlyHasLeave = new HashMap<>();       // 是否有无薪假期

        // 遍历每一天
        for (LocalDate date = actualStart; !date.isAfter(yesterday); date = date.plusDays(1)) {
            // Rest days are excluded from both counts, so a month's total is its scheduled
            // workdays from actualStart to yesterday.
            if (!LeaveUtils.isRestDay(date, gongzuozhidu)) {
                YearMonth ym = YearMonth.from(date);
                monthlyTotalWorkDays.put(ym, monthlyTotalWorkDays.getOrDefault(ym, 0) + 1);

                if (!validLeaveDates.contains(date)) {
                    monthlyActualWorkDays.put(ym, monthlyActualWorkDays.getOrDefault(ym, 0) + 1);
                } else {
                    monthlyHasLeave.put(ym, true);
                }
            }
        }

        // Sums one amount per past month in the counted range.
        double yearTotal = 0.0;

        // HashMap order does not matter because each month's amount is simply added.
        for (YearMonth ym : monthlyTotalWorkDays.keySet()) {
            // 本月不计入

            if (ym.equals(YearMonth.from(today))) continue;

            // Every key here has a total of at least 1, since keys are added only together with an
            // increment.
            int monthTotalDays = monthlyTotalWorkDays.get(ym);
            int monthActualDays = monthlyActualWorkDays.getOrDefault(ym, 0);
            // A month with no recorded leave reads as false.
            boolean hasLeave = monthlyHasLeave.getOrDefault(ym, false);

            // The join month and months with unpaid leave are paid per actual day, and other
            // months pay the full salary. Example: 6600 with 22 days, 10 days worked in the join
            // month gives 3000, and a later clean month gives 6600.
            if (ym.equals(YearMonth.from(startWork)) || hasLeave || monthTotalDays <= 0) {
                // 起始月或有无薪假 → 按天数算
                yearTotal += (monthlySalary / WORK_DAYS_PER_MONTH) * monthActualDays;
            } else {
                // 完整无请假月 → 按整月算
                yearTotal += monthlySalary;
            }
        }

        // Rounded to cents like the weekly and monthly totals.
        return Math.round(yearTotal * 100.0) / 100.0;
    }
    //************************//


    /**
     * 计算当前日到下次工资的天数
     * @param sendMoney 发薪日，格式如“2号”
     * @return 距离下次发薪的天数
     */
    public static long daysUntilNextSalary(String sendMoney) {
        // 使用正则提取数字部分
        String pattern = "(\\d{1,2})号";
        // matches requires the whole string to be one or two digits followed by 号, so extra spaces
        // or text raise IllegalArgumentException.
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(sendMoney);

        if (!m.matches()) {
            throw new IllegalArgumentException("格式错误，应为“X号”，如：2号");
        }

        // "0号" passes the pattern, but the LocalDate.of calls below then throw DateTimeException.
        int day = Integer.parseInt(m.group(1));
        LocalDate today = LocalDate.now();

        // 确定本月应发日期
        int lengthOfMonth = YearMonth.from(today).lengthOfMonth();
        // A pay day beyond the month's length is clamped: "31号" in a 30-day month becomes the
        // 30th.
        int validDay = Math.min(day, lengthOfMonth);
        LocalDate targetThisMonth = LocalDate.of(today.getYear(), today.getMonth(), validDay);

        LocalDate nextPayDate;
        // Strictly after today, so on pay day itself the next date is next month's. The result is
        // therefore always at least 1 and never 0.
        if (targetThisMonth.isAfter(today)) {
            // 本月工资还没发
            nextPayDate = targetThisMonth;
        } else {
            // 计算下月发放日期
            YearMonth nextMonth = YearMonth.from(today).plusMonths(1);
            int nextLength = nextMonth.lengthOfMonth();
            int nextPayDay = Math.min(day, nextLength);
            // The next month's length clamps again; for example, "31号" after a payment on 31
            // January targets the last day of February.
            nextPayDate = LocalDate.of(nextMonth.getYear(), nextMonth.getMonth(), nextPayDay);
        }

        // 返回相差天数
        return ChronoUnit.DAYS.between(today, nextPayDate);
    }


    /**
     * timer is static, so any provider instance's stop cancels the shared Timer.
     */
    public void stop(){
        if (timer != null) {
            timer.cancel(); // 取消定时器
            // purge drops cancelled tasks from the Timer's queue after cancel.
            timer.purge(); // 清理定时器内部的任务队列
        }
    }

    /**
     * Compares the fields InitConfig depends on. A null on either side counts as changed, which
     * forces InitConfig.
     */
    public static boolean isWorkSetChanged(WorkSetBean oldBean, WorkSetBean newBean) {
        if (oldBean == null || newBean == null) return true;

        if (oldBean.isStartWork() != newBean.isStartWork()) return true;
        // The two String arguments resolve to the static helper below, not Object.equals.
        if (!equals(oldBean.getWorkTime(), newBean.getWorkTime())) return true;
        if (!equals(oldBean.getNoonBreak(), newBean.getNoonBreak())) return true;
        if (!equals(oldBean.getMothMoney(), newBean.getMothMoney())) return true;
        if (!equals(oldBean.getGongzuozhidu(), newBean.getGongzuozhidu())) return true;
        if (!equals(oldBean.getStartWorkTime(), newBean.getStartWorkTime())) return true;
        if (!equals(oldBean.getSendMoney(), newBean.getSendMoney())) return true;
        if (!equals(oldBean.getMoneyType(), newBean.getMoneyType())) return true;

        return false;
    }

    /**
     * Null-safe String comparison: two nulls are equal, and one null is unequal.
     */
    private static boolean equals(String a, String b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        return a.equals(b);
    }

}
