/*
 * Keeps app-wide work clock and pay figures in static fields and refreshes them once a second on a
 * java.util.Timer. InitConfig loads the work settings and leave records from APPDataManager,
 * parses the shift times and picks a working-day count from the schedule. It then resets every
 * figure and computes the parts that change only per day: the hourly wage, pay earned before today
 * for the week, month and year, and today's overtime and lateness amounts. Each timer tick
 * advances the VIP countdown, updates the work countdown and state and the hours worked today, and
 * combines the stored parts with today's live pay and leave deductions into formatted earning
 * strings. InitConfig must run before a tick uses startTime, endTime and the wage; getInstance
 * runs it on first creation.
 */
package com.cyrorex.clock.NetWork.Date;

import com.cyrorex.clock.Constant.EnumManager;
import com.cyrorex.clock.NetWork.Bean.HolidayBean;
import com.cyrorex.clock.NetWork.Bean.KaoQinBean;
import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.Utils.HolidayMoneyUtils;
import com.cyrorex.clock.Utils.KaoQinUtils;
import com.cyrorex.clock.Utils.LeaveUtils;
import com.cyrorex.clock.Utils.TimeSubtractAndAdd;
import com.cyrorex.clock.Utils.TimeUtils;
import com.cyrorex.clock.Utils.WorkTimeUtils;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//全局的定时器
public class APPTimerManager {

    /**
     * VIP countdown state; VIPTime counts it down by one second on every tick.
     */
    public static int VIP_Hours = 72;  // 倒计时小时数
    public static int VIP_Minutes = 0;  // 倒计时分钟数
    public static int VIP_Seconds = 0;  // 倒计时秒数
    private static final String TAG = "全局定时器";
    /**
     * Current work settings, set by InitConfig and SetWorkSetBean and read by the tick and by
     * startWorkCountdown.
     */
    private static WorkSetBean workSetBean;


    //工作日数量的设置
    private static int WORK_DAYS_PER_MONTH = 22;

    //工作上班下班时间的数据
    public static LocalTime startTime ;
    /**
     * Shift start and end, parsed from the work time text by calculateWorkedTime.
     */
    public static LocalTime endTime ;
    public static String startWorkTime;
    public static String gongzuozhidu;
    /**
     * Holds an EnumManager.WorkTypeEnum type code, written by InitConfig and startWorkCountdown.
     */
    public static int WorkTypeEnumType = 0;  //上班的状态

    /**
     * Work countdown split into days, hours, minutes and seconds; days is filled only by
     * InitConfig and by the rest case of startWorkCountdown.
     */
    public static long WorkCountdownD = 0;
    public static long WorkCountdownH = 0;
    public static long WorkCountdownM = 0;
    public static long WorkCountdownS = 0;
    /**
     * Full leave records, used for the leave deductions on each tick.
     */
    private static List<HolidayBean> HolidaList2 ;
    /**
     * Leave periods as "start-end" strings.
     */
    private static List<String> HolidaList ;

    //工资数据的设置
    public static double monthlySalary = 0;
    /**
     * Currency symbol that prefixes every earning string below.
     */
    public static String MoneyType;
    /**
     * Earning strings are the symbol followed by a number with two decimals, e.g. "¥105.00".
     */
    public static String CalculateEarnedMoney;   //今日实时收益
    public static String CalculateHourlyWage;    //计算每小时工资
    public static String CalculateWeeklyEarning;   //计算每周收益
    public static String CalculateMonthEarning;     //计算每月的收益
    public static String CalculateYearEarning;     //计算每年的收益
    public static String DaysUntilNextSalary;     //距离下次发工资的时间
    /**
     * Hourly wage as a bare number string, parsed back with Double.valueOf on each tick.
     */
    public static String CalculateHourlyWageA;    //计算每小时工资
    public static String AlreadyWorkHours;     //已经工作的时长

    /**
     * Pay earned before today for the current week, month and year; these stay fixed between
     * InitConfig runs, while moenyDay is recomputed on each tick.
     */
    private static double moneyWeek = 0;     //计算每周收益
    private static double moneyMoth = 0;     //计算每月的收益
    private static double moneyYear = 0;     //计算每年的收益
    private static double moenyDay = 0;     //今日的收益

    /**
     * Overtime amounts are added to, and lateness amounts subtracted from, the matching earnings.
     */
    private static float todayMoneJiaban = 0; //本日加班的收益
    private static float weekMoneyJiaban = 0; //本周加班的收益
    private static float monthMoneyJiaban = 0; //本月加班的收益
    private static float yearMoneyJiaban = 0; //本年加班的收益

    private static float todayMoneChiDao = 0; //本日迟到的收益
    private static float weekMoneyChiDao = 0; //本周迟到的收益
    private static float monthMoneyChiDao = 0; //本月迟到的收益
    private static float yearMoneyChiDao = 0; //本年迟到的收益


    /**
     * volatile so the double-checked creation in getInstance publishes the new instance to other
     * threads.
     */
    private static volatile APPTimerManager _APPTimerManage;

    private Timer timer;
    //双重检查加锁的单例
    public static APPTimerManager getInstance(){
        if (_APPTimerManage==null){
            synchronized (APPTimerManager.class){
                if (_APPTimerManage==null){
                    _APPTimerManage = new APPTimerManager();
                    // The first creation also loads the settings and computes the daily figures.
                    InitConfig();
                }
            }
        }
        return _APPTimerManage;
    }
    public void SetWorkSetBean(WorkSetBean workSetBean){
        // The argument is stored, but InitConfig then reloads the bean from APPDataManager, so the
        // stored settings replace it.
        APPTimerManager.workSetBean = workSetBean;
        InitConfig();
    }
    public  static void InitConfig(){
        //当前上班的时间
        workSetBean =  APPDataManager.getInstance().GetWorkSetBean();
        // calculateWorkedTime below must run before startTime or endTime is used, including in the
        // off-duty check.
        startWorkTime = workSetBean.getStartWorkTime();
        gongzuozhidu = workSetBean.getGongzuozhidu();
        //初始化工作时间参数
        calculateWorkedTime(workSetBean.getWorkTime());

        MoneyType = APPDataManager.getInstance().GetCurrentMoneyType(workSetBean.getMoneyType());
        HolidaList2 = APPDataManager.getInstance().GetHolidayList();
        HolidaList = APPDataManager.getInstance().GetAllHoliday();

        // Working days per month by schedule: two rest days a week give 22, one gives 26,
        // alternating weeks give 24; any other text keeps the previous value, initially 22.
        if (workSetBean.getGongzuozhidu().equals("双休")){
            WORK_DAYS_PER_MONTH = 22;
        }else if (workSetBean.getGongzuozhidu().equals("单休")){
            WORK_DAYS_PER_MONTH = 26;
        }else if (workSetBean.getGongzuozhidu().equals("大小周")){
            WORK_DAYS_PER_MONTH = 24;
        }

        // Everything is reset first, so a branch below that sets nothing leaves zeros rather than
        // figures from the previous settings.
        monthlySalary = 0;
        WorkTypeEnumType = 0;
        WorkCountdownD = 0;

        DaysUntilNextSalary = "0天";
        CalculateEarnedMoney = MoneyType+"0";   //今日实时收益
        CalculateHourlyWage = MoneyType+"0";    //计算每小时工资
        CalculateWeeklyEarning = MoneyType+"0";   //计算每周收益
        CalculateMonthEarning = MoneyType+"0";     //计算每月的收益
        CalculateYearEarning = MoneyType+"0";     //计算每年的收益
        AlreadyWorkHours =  "00:00:00"; //已经工作的时长
        moneyWeek = 0;
        moneyMoth = 0;
        moneyYear = 0;
        moenyDay = 0;
        CalculateHourlyWageA = "0";
        todayMoneJiaban = weekMoneyJiaban = monthMoneyJiaban = yearMoneyJiaban = 0;
        todayMoneChiDao = weekMoneyChiDao = monthMoneyChiDao = yearMoneyChiDao = 0;
        //今天是休息日 或者 已经下班
        if(TimerManager.IsToDayRest() || TimeUtils.isOffDuty(endTime)){
            //请假 只显示 未来请假的天数
            WorkCountdownD = LeaveUtils.getFutureLeaveDays(APPDataManager.getInstance().GetAllNoMoneyHoliday(),workSetBean.getGongzuozhidu());
        }


        //上班日  同时 已经入职了
        if(TimerManager.IsStartWork() && TimerManager.IsStartWorkTime()) {
            // The monthly salary text must be numeric, otherwise Double.valueOf throws
            // NumberFormatException.
            monthlySalary = Double.valueOf(workSetBean.getMothMoney());
            DaysUntilNextSalary = TimerManager.daysUntilNextSalary(workSetBean.getSendMoney(), gongzuozhidu)+"天";
            // The wage is kept as a string and reused by every tick for today's pay and the leave
            // deductions.
            CalculateHourlyWageA =  TimerManager.calculateHourlyWage(startTime,endTime,workSetBean.getNoonBreak(),monthlySalary,WORK_DAYS_PER_MONTH);
            CalculateHourlyWage = MoneyType+CalculateHourlyWageA;
            // Today's pay is seeded here from the current time, so the strings have a value before
            // the first tick.
            moenyDay = TimerManager.calculateEarnedMoney(LocalTime.now(),startTime,endTime,workSetBean.getNoonBreak(),Double.valueOf(CalculateHourlyWageA),gongzuozhidu);
            moneyWeek = TimerManager.calculateWeeklySalaryUntilYesterday(gongzuozhidu, monthlySalary, startWorkTime,WORK_DAYS_PER_MONTH);
            moneyMoth = TimerManager.calculateEarnedSalaryUntilYesterday(gongzuozhidu,monthlySalary,startWorkTime,WORK_DAYS_PER_MONTH);
            moneyYear = TimerManager.calculateEarnedSalaryThisYear(gongzuozhidu,monthlySalary,startWorkTime,WORK_DAYS_PER_MONTH);

            //加班计算
            List<KaoQinBean> jiaBanRecords = KaoQinManager.getInstance().GetAllJiaBanData();
            todayMoneJiaban =  KaoQinUtils.calculateTodaySalary(jiaBanRecords); // 本日加班的金钱
            weekMoneyJiaban = KaoQinUtils.calculateThisWeekSalary(jiaBanRecords); // 本周加班的金钱
            monthMoneyJiaban = KaoQinUtils.calculateThisMonthSalary(jiaBanRecords); // 本月加班的金钱
            yearMoneyJiaban = KaoQinUtils.calculateThisYearSalary(jiaBanRecords); // 本年加班的金钱

            List<KaoQinBean> chiDaoRecords = KaoQinManager.getInstance().GetAllChiDaoData();
            todayMoneChiDao = KaoQinUtils.calculateTodaySalary(chiDaoRecords); // 本日迟到的金钱
            weekMoneyChiDao  = KaoQinUtils.calculateThisWeekSalary(chiDaoRecords); // 本周迟到的金钱
            monthMoneyChiDao  = KaoQinUtils.calculateThisMonthSalary(chiDaoRecords); // 本月迟到的金钱
            yearMoneyChiDao  = KaoQinUtils.calculateThisYearSalary(chiDaoRecords); // 本年迟到的金钱
        }else {
            // When either check above fails, the countdown becomes the number of days until the
            // start date and the state is marked as not yet joined.
            WorkCountdownD =  LeaveUtils.daysUntilJoinExcludingJoinDate(workSetBean.getStartWorkTime());
            WorkTypeEnumType = EnumManager.WorkTypeEnum.未入职.getType();
        }
    }


    public void StartAPPTimer(){

            // A new Timer is created on each call and stored in timer, which stop cancels.
            timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                APPTimerManager.this.VIPTime();
                // Beyond the VIP countdown, nothing runs until settings exist and isStartWork is
                // true.
                if (workSetBean!=null && workSetBean.isStartWork()){  //当前是上班 然后向下走
                    LocalTime currentTime = LocalTime.now();
                    //上班倒计时
                    startWorkCountdown(currentTime);
                    //当前时间 不是休息日
                    if(!TimerManager.IsCurrentTimeRest()){  //当前不是休息日 开始计算上班时长
                        // Today's leave time in work hours, which TimeSubtractAndAdd subtracts
                        // from the worked time so that leave is not shown as worked.
                        Double leavegTime = HolidayMoneyUtils.getTodayLeaveDurationInWorkHours(HolidaList2,workSetBean.getWorkTime(),workSetBean.getNoonBreak(),gongzuozhidu);
                        //已经工作了多少时间
                        AlreadyWorkHours = TimeSubtractAndAdd.subtractMinutesFromTime(TimerManager.GetWorkedTime(currentTime,startTime,endTime,workSetBean.getNoonBreak(),gongzuozhidu),leavegTime);
                    }

                    //  计算今日实时收益
                    // 1.判断当前的时间  是不是休息时间
                    if (!TimeUtils.isNowInBreakTime(workSetBean.getNoonBreak())){ //当前不是休息时间
                        //开始计算当前的收益
                        moenyDay = TimerManager.calculateEarnedMoney(currentTime,startTime,endTime,workSetBean.getNoonBreak(),Double.valueOf(CalculateHourlyWageA==null?"0":CalculateHourlyWageA),gongzuozhidu);
                    }

                    // 今天请假扣除的金额
                    double todayLeaveIncom = HolidayMoneyUtils.getTodayIncome(HolidaList2, Double.valueOf(CalculateHourlyWageA==null?"0":CalculateHourlyWageA),gongzuozhidu,workSetBean.getNoonBreak(),workSetBean.getWorkTime());
                    // moenyDay is recomputed only outside the noon break, so during the break it
                    // keeps its last value and today's pay stays flat.
                    System.out.println("今日实时收益 moenyDay："+moenyDay+",  计算今天请假扣除的金额: "+todayLeaveIncom);

                    //每天的收益
                    double dailySalary = monthlySalary/WORK_DAYS_PER_MONTH;
                    //实时收益
                    double calculateEarnedMoney = moenyDay + todayMoneJiaban-todayMoneChiDao-todayLeaveIncom;
                    // The daily salary is monthly pay over working days, e.g. 3000 / 22 gives
                    // about 136.36. Today's pay 100 plus overtime 20, minus lateness 5 and a leave
                    // deduction of 10, gives 105, shown as "¥105.00".
                    CalculateEarnedMoney = MoneyType + String.format("%.2f",calculateEarnedMoney);   //今日实时收益

                    //每周收益
                    double calculateWeeklyEarning = moneyWeek + moenyDay + weekMoneyJiaban-weekMoneyChiDao-HolidayMoneyUtils.getWeekIncome(HolidaList2,dailySalary,Double.valueOf(CalculateHourlyWageA==null?"0":CalculateHourlyWageA),gongzuozhidu,workSetBean.getNoonBreak(),workSetBean.getWorkTime());
                    // Week total is pay before today this week, plus today's pay and week
                    // overtime, minus week lateness and the week's leave deduction.
                    CalculateWeeklyEarning = MoneyType + String.format("%.2f",calculateWeeklyEarning);   //当前收益
                    //每月收益
                    double calculateMonthlyEarning = moneyMoth + moenyDay + monthMoneyJiaban-monthMoneyChiDao-HolidayMoneyUtils.getMonthIncome(HolidaList2,dailySalary,Double.valueOf(CalculateHourlyWageA==null?"0":CalculateHourlyWageA),gongzuozhidu,workSetBean.getNoonBreak(),workSetBean.getWorkTime());
                    // The month total follows the same shape as the week, using the month's stored
                    // pay, overtime, lateness and leave.
                    CalculateMonthEarning = MoneyType + String.format("%.2f",calculateMonthlyEarning);
                    //每年收益
                    double calculateYearlyEarning = moneyYear +  moneyMoth + moenyDay + yearMoneyJiaban-yearMoneyChiDao-HolidayMoneyUtils.getYearIncome(HolidaList2,dailySalary,Double.valueOf(CalculateHourlyWageA==null?"0":CalculateHourlyWageA),gongzuozhidu,workSetBean.getNoonBreak(),workSetBean.getWorkTime());
                    // The year total adds moneyYear, moneyMoth and today's pay, then adds year
                    // overtime and subtracts year lateness and the year's leave deduction.
                    CalculateYearEarning = MoneyType + String.format("%.2f",calculateYearlyEarning);
                }

            }
        }, 0, 1000);  // 每秒执行一次
    }

    // 每秒减少一定时间的 VIP 功能
    public void VIPTime() {
        // 时间到 0 后重新从 72 小时开始
        if (VIP_Seconds > 0) {
            // Each call takes off one second: 72:00:00 becomes 71:59:59, 0:05:00 becomes 0:04:59,
            // and 0:00:00 restarts at 72:00:00.
            VIP_Seconds--;
        } else if(VIP_Minutes > 0){
            VIP_Minutes--;
            VIP_Seconds = 59;
        }else if(VIP_Hours > 0){
            VIP_Hours--;
            VIP_Minutes = 59;
            VIP_Seconds = 59;
        }else {
            //倒计时归零
            VIP_Hours = 72;
            VIP_Minutes = 0;
            VIP_Seconds = 0;
        }
    }


    // 解析上班和下班的时间
    public static void calculateWorkedTime(String  workTimeRange ) {

        // Expects "HH:mm-HH:mm", e.g. "09:00-18:00" gives 09:00 and 18:00; a single-digit hour or
        // a missing "-" makes parsing fail with an exception.
        String[] times = workTimeRange.split("-");

        // 使用 DateTimeFormatter 解析时间字符串
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm"); // 使用 "HH:mm" 来解析小时和分钟
        startTime = LocalTime.parse(times[0], formatter);
        endTime = LocalTime.parse(times[1], formatter);
    }

    //开始上班时间倒计时
    public static void startWorkCountdown( LocalTime currentTime) {
        LocalDate today = LocalDate.now();
        LocalDateTime now = LocalDateTime.of(today, currentTime);

        // Cases are checked in order: not yet joined, rest time, before start, after end, and
        // otherwise at work.
        if(WorkTypeEnumType == EnumManager.WorkTypeEnum.未入职.getType()){
            // When not yet joined, the target is tomorrow's start time, e.g. 22:00 now with a
            // 09:00 start gives 11 h 0 m 0 s.
            printCountdown("未入职，距离上班还有", Duration.between(now, LocalDateTime.of(today.plusDays(1),  startTime)));
        }else {
            // 判断现在的时间是否在工作时间段内
            if(TimerManager.IsCurrentTimeRest()){  //当前是休息时间
                WorkTypeEnumType = EnumManager.WorkTypeEnum.修假中.getType();
                String workTimeRange = workSetBean.getWorkTime();
                String[] times = workTimeRange.split("-");
                Duration between = WorkTimeUtils.getNextWorkDuration(APPDataManager.getInstance().GetHolidayList(), workSetBean.getGongzuozhidu(), times[0], times[1],workSetBean.getNoonBreak());
                // Example: 50 h 30 m until the next work period gives 2 days, 2 hours and 30
                // minutes.
                WorkCountdownD = between.toHours()/24;
                WorkCountdownH = between.toHours() % 24;
                WorkCountdownM = between.toMinutes() % 60;
                WorkCountdownS = between.getSeconds() % 60;

            }else if (currentTime.isBefore(startTime)) {
                printCountdown("距离上班还有", Duration.between(now, LocalDateTime.of(today,  startTime)));
            } else if (currentTime.isAfter(endTime)) {
                WorkTypeEnumType = EnumManager.WorkTypeEnum.已下班.getType();
                // Example: 19:30 now with a 09:00 start gives 13 h 30 m until tomorrow.
                printCountdown("已经下班啦，距离明天上班还有", Duration.between(now, LocalDateTime.of(today.plusDays(1),  startTime)));
            } else {
                WorkTypeEnumType = EnumManager.WorkTypeEnum.上班中.getType();
                printCountdown("距离下班还有", Duration.between(now, LocalDateTime.of(today,  endTime)));
            }
        }

    }

    /**
     * Hours are not reduced modulo 24 and WorkCountdownD is not touched here, so the day count
     * keeps whatever InitConfig or the rest branch set.
     */
    private static void printCountdown(String prefix, Duration duration) {
         WorkCountdownH = duration.toHours();
         WorkCountdownM = duration.toMinutes() % 60;
         WorkCountdownS = duration.getSeconds() % 60;
        System.out.println(prefix + ": " + WorkCountdownH + " 小时 " + WorkCountdownM + " 分 " + WorkCountdownS + " 秒");
    }







    // 停止定时器
    public void stop() {
        // cancel stops further runs and purge clears cancelled tasks from the queue; a later
        // StartAPPTimer creates a fresh Timer.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }
}
