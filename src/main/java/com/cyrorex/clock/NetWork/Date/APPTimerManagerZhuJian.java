/*
 * Computes and publishes, through public static fields, the work status, countdowns, worked time
 * and earnings for today, this week, this month and this year, all from the stored work settings.
 * InitConfig loads the settings from APPDataManager and parses the work hours. It picks the
 * working days per month from the schedule, resets every displayed string, and, when employment
 * has begun, fills the base salary figures and the overtime and lateness totals. StartAPPTimer
 * re-runs InitConfig when no settings are loaded or the stored ones differ, then refreshes the
 * attendance sums, the countdown, the worked time and the formatted earnings. Because all state is
 * static, every instance and caller shares the same values.
 */
package com.cyrorex.clock.NetWork.Date;

import android.util.Log;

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

//全局时间管理
public class APPTimerManagerZhuJian {
    /**
     * Settings last loaded by InitConfig; StartAPPTimer compares them with the stored settings to
     * decide whether to reload.
     */
    private static WorkSetBean workSetBean;
    private Timer timer;
    private static final String TAG = "全局定时器";
    /**
     * Replaced on each getInstance call; older instances still see the same static fields.
     */
    private static APPTimerManagerZhuJian _APPTimerManage;
    public static String AlreadyWorkHours;//已上班时常
    public static String DaysUntilNextSalary;//距离发薪天数
    public static String CalculateEarnedMoney;//计算已挣得薪水
    public static String CalculateHourlyWage;//时薪
    public static String CalculateHourlyWageA;//时薪不带币种
    public static String CalculateWeeklyEarning;//计算本周已挣薪水
    public static String CalculateMonthEarning;//计算本月已挣薪水
    public static String CalculateYearEarning;//计算本年已挣薪水
    public static String gongzuozhidu;//上班制度
    public static LocalTime startTime;//上班时间
    public static LocalTime endTime;//下班时间
    public static String startWorkTime;//入职时间
    public static double monthlySalary;//月薪
    /**
     * Holds a WorkTypeEnum type; InitConfig resets it to 0 or sets 未入职, and startWorkCountdown
     * sets the other states.
     */
    public static int WorkTypeEnumType=0;//工作状态
    /**
     * Set by InitConfig from leave or join-date day counts, or by startWorkCountdown during rest;
     * printCountdown leaves it unchanged.
     */
    public static long WorkCountdownD;  //距离下班时间天
    public static long WorkCountdownH;  //距离下班时间小时
    public static long WorkCountdownM;  //距离下班时间分钟
    public static long WorkCountdownS;  //距离下班时间秒

    /**
     * Divisor for the daily and hourly wage; if the schedule matches none of the three names, the
     * previous value is kept.
     */
    private static int WORK_DAYS_PER_MONTH = 22; // 每月工作天数
    public static String MoneyType; //币种

    /**
     * Filled from GetAllHoliday; HolidaList2 below comes from GetHolidayList and feeds the
     * HolidayMoneyUtils deductions.
     */
    private static List<String> HolidaList;//假日列表
    public static int VIP_Hours=72;// VIP会员时间
    public static int VIP_Minutes;// VIP会员时间
    public static int VIP_Seconds;// VIP会员时间
    private static List<HolidayBean> HolidaList2;//假日列表不带元素的
    /**
     * 获取定时器对象
     * 每次调用都会新建对象并重新初始化配置
     * @return 定时器对象
     */
    public static APPTimerManagerZhuJian getInstance() {
        // Every call reloads the configuration, so getInstance also refreshes every shared value.
        _APPTimerManage = new APPTimerManagerZhuJian();
InitConfig();
        return _APPTimerManage;
    }


    /**
     * Stores the bean, then InitConfig reads the settings again from APPDataManager and assigns
     * workSetBean from them.
     */
    public void SetWorkSetBean(WorkSetBean bean){
        workSetBean=bean;
        InitConfig();
    }
    //初始化时间管理类
    public static void InitConfig(){
        // GetWorkSetBean must return a non-null bean, since its getters are used directly below.
        workSetBean = APPDataManager.getInstance().GetWorkSetBean();
        startWorkTime=workSetBean.getStartWorkTime(); //上班时间
        gongzuozhidu=workSetBean.getGongzuozhidu();  //上班制度
        // Sets startTime and endTime, which the wage and countdown calls below read, so this must
        // run first.
        calculateWorkedTime(workSetBean.getWorkTime());
        MoneyType=APPDataManager.getInstance().GetCurrentMoneyType(workSetBean.getMoneyType());
        HolidaList2=APPDataManager.getInstance().GetHolidayList();
        HolidaList= APPDataManager.getInstance().GetAllHoliday();
        // Picks the days per month: 22 for 双休, 26 for 单休, 24 for 大小周.
        if(workSetBean.getGongzuozhidu().equals("双休")){
            WORK_DAYS_PER_MONTH=22;
        }else  if(workSetBean.getGongzuozhidu().equals("单休")){
            WORK_DAYS_PER_MONTH=26;
        }else  if(workSetBean.getGongzuozhidu().equals("大小周")){
            WORK_DAYS_PER_MONTH=24;
        }
        // Resets so that an unemployed state shows zeros, each money string being the currency
        // prefix followed by 0.
        monthlySalary=0.00;
        WorkTypeEnumType=0;
        WorkCountdownD=0;
        DaysUntilNextSalary="0天";
        CalculateEarnedMoney=MoneyType+"0";//计算已挣得薪水
        CalculateHourlyWage=MoneyType+"0";//时薪
        CalculateHourlyWageA="0";//时薪不带币种
        CalculateWeeklyEarning=MoneyType+"0";//计算本周已挣薪水
        CalculateMonthEarning=MoneyType+"0";//计算本月已挣薪水
        CalculateYearEarning=MoneyType+"0";//计算本年已挣薪水
        AlreadyWorkHours="00:00:00";//已上班时常
        moneyWeek=0.00;
        moneyMoth=0.00;
        moneyYear=0.00;
        // On a rest day or after endTime, the day count shows days to the next leave, taken from
        // the no-pay holidays.
        if(TimerManager.IsToDayRest()||TimeUtils.isOffDuty(APPTimerManagerZhuJian.endTime)){
            WorkCountdownD= LeaveUtils.getFutureLeaveDays(APPDataManager.getInstance().GetAllNoMoneyHoliday(),workSetBean.getGongzuozhidu());// 距离下次休假天数
        }
        // Salary figures are computed only when both TimerManager checks pass; otherwise the zeros
        // above stay.
        if(TimerManager.IsStartWork()&&TimerManager.IsStartWorkTime()){
            monthlySalary=Double.valueOf(workSetBean.getMothMoney());
            DaysUntilNextSalary=TimerManager.daysUntilNextSalary(workSetBean.getSendMoney(),gongzuozhidu) +"天"; //距离发薪天数
            // Kept without a currency prefix so it can be parsed with Double.valueOf here and in
            // StartAPPTimer.
            CalculateHourlyWageA=TimerManager.calculateHourlyWage(startTime,endTime,workSetBean.getNoonBreak(),monthlySalary,WORK_DAYS_PER_MONTH);
            CalculateHourlyWage=MoneyType+CalculateHourlyWageA;
            moenyDay=TimerManager.calculateEarnedMoney(LocalTime.now(),startTime,endTime,workSetBean.getNoonBreak()
                    ,Double.valueOf(CalculateHourlyWageA),gongzuozhidu);// 今天已赚的钱,
            // The week, month and year amounts stop at yesterday; StartAPPTimer adds today's
            // amount on top.
            moneyWeek=TimerManager.calculateWeeklySalaryUntilYesterday(gongzuozhidu,monthlySalary,startWorkTime,WORK_DAYS_PER_MONTH);// 截止到昨天，本周已挣得薪水
            moneyMoth=TimerManager.calculateEarnedSalaryUntilYesterday(gongzuozhidu,monthlySalary,startWorkTime,WORK_DAYS_PER_MONTH);// 截止到昨天，本月已挣得薪水
            moneyYear= TimerManager.calculateEarnedSalaryThisYear(gongzuozhidu,monthlySalary,startWorkTime,WORK_DAYS_PER_MONTH);// 本年已挣得薪水

            // The same sums Kaoqin computes, filled here so values exist before the first
            // StartAPPTimer run.
            List<KaoQinBean> jiaBanList = KaoQinManager.getInstance().GetAllJiaBanData();//加班的数据
            todayMoneJiaban=KaoQinUtils.calculateTodaySalary(jiaBanList);//加班的钱
            weekMoneyJiaban=KaoQinUtils.calculateThisWeekSalary(jiaBanList);//加班的钱
            monthMoneyJiaban=KaoQinUtils.calculateThisMonthSalary(jiaBanList);//加班的钱;
            yearMoneyJiaban=KaoQinUtils.calculateThisYearSalary(jiaBanList);//加班的钱;
            List<KaoQinBean> chiDaoList = KaoQinManager.getInstance().GetAllChiDaoData();//迟到的数据
            todayMoneChiDao=KaoQinUtils.calculateTodaySalary(chiDaoList);//迟到的钱
            weekMoneyChiDao=KaoQinUtils.calculateThisWeekSalary(chiDaoList);//迟到的钱
            monthMoneyChiDao=KaoQinUtils.calculateThisMonthSalary(chiDaoList);//迟到的钱
            yearMoneyChiDao=KaoQinUtils.calculateThisYearSalary(chiDaoList);//迟到的钱
        }else{
            //也没有员入职，没有上班
            WorkCountdownD= LeaveUtils.daysUntilJoinExcludingJoinDate(workSetBean.getStartWorkTime());// 距上班还有
            WorkTypeEnumType= EnumManager.WorkTypeEnum.未入职.getType();
        }
    }
    /**
     * Overtime amounts are added and lateness amounts subtracted when StartAPPTimer formats the
     * earnings.
     */
    private static  float todayMoneJiaban;// 加班的钱
    private static  float weekMoneyJiaban;// 加班的钱
    private static  float monthMoneyJiaban;// 加班的钱
    private static  float yearMoneyJiaban;// 加班的钱
    private static  float todayMoneChiDao;// 迟到的钱
    private static  float weekMoneyChiDao;// 迟到的钱
    private static  float monthMoneyChiDao;// 迟到的钱
    private static  float yearMoneyChiDao;// 迟到的钱
    //用户打卡处理
    private void Kaoqin(){
        // Reloads holidays and attendance on each StartAPPTimer run, so records saved since
        // InitConfig are counted.
        HolidaList2=APPDataManager.getInstance().GetHolidayList();
        List<KaoQinBean> jiaBanList = KaoQinManager.getInstance().GetAllJiaBanData();//加班的数据
        todayMoneJiaban=KaoQinUtils.calculateTodaySalary(jiaBanList);//加班的钱
        weekMoneyJiaban=KaoQinUtils.calculateThisWeekSalary(jiaBanList);//加班的钱
        monthMoneyJiaban=KaoQinUtils.calculateThisMonthSalary(jiaBanList);//加班的钱;
        yearMoneyJiaban=KaoQinUtils.calculateThisYearSalary(jiaBanList);//加班的钱;
        List<KaoQinBean> chiDaoList = KaoQinManager.getInstance().GetAllChiDaoData();//迟到的数据
        todayMoneChiDao=KaoQinUtils.calculateTodaySalary(chiDaoList);//迟到的钱
        weekMoneyChiDao=KaoQinUtils.calculateThisWeekSalary(chiDaoList);//迟到的钱
        monthMoneyChiDao=KaoQinUtils.calculateThisMonthSalary(chiDaoList);//迟到的钱
        yearMoneyChiDao=KaoQinUtils.calculateThisYearSalary(chiDaoList);//迟到的钱
    }

    /**
     * moenyDay is today's amount; the others are filled by InitConfig and read by StartAPPTimer.
     */
    private static double moenyDay;// 今天已赚的钱,
    private static double moneyWeek;// 截止到昨天，本周已挣得薪水
    private static double moneyMoth;// 截止到昨天，本月已挣得薪水
    private static double moneyYear;// 本年已挣得薪水
    /**
     * 启动定时器
     */
    public void StartAPPTimer() {
        //判断通知参数是否有改变，如果改变了，计算时间重新执行配置
        if(workSetBean!=null){
            // A settings change made elsewhere is picked up here and triggers a full InitConfig.
            WorkSetBean latestBean = APPDataManager.getInstance().GetWorkSetBean();
           boolean changed= isWorkSetChanged(workSetBean,latestBean);
           if(changed){
               Log.i("组件","2222222222222222开始计算时间");
               InitConfig();
           }
        }else{
            InitConfig();
        }

        //控件部分
        if(workSetBean!=null&&workSetBean.isStartWork()){
            Kaoqin();//用户打卡处理
            LocalTime now = LocalTime.now();// 当前时间
            // Sets WorkTypeEnumType and the hour, minute and second countdown fields.
            startWorkCountdown(now);//距离下班还有的倒计时
            // During rest time AlreadyWorkHours is not recomputed and keeps its last value.
            if(!TimerManager.IsCurrentTimeRest()){
                // Leave falling inside today's working hours is removed from the worked time
                // through TimeSubtractAndAdd.
                Double HolidayISRestTimer= HolidayMoneyUtils.getTodayLeaveDurationInWorkHours(HolidaList2,workSetBean.getWorkTime(),workSetBean.getNoonBreak(),gongzuozhidu);
                // 非休息时间少去休息时间,,
                String getWorkTime=TimerManager.GetWorkedTime(now,startTime,endTime,workSetBean.getNoonBreak(),gongzuozhidu);
                AlreadyWorkHours = TimeSubtractAndAdd.subtractMinutesFromTime(getWorkTime, HolidayISRestTimer);
            }
            //计算工资部分
           if(!TimeUtils.isNowInBreakTime(workSetBean.getNoonBreak())){
               // A null hourly wage string is treated as "0" to keep Double.valueOf from failing.
               String hourlyWage=CalculateHourlyWageA;
               moenyDay=TimerManager.calculateEarnedMoney(now
                       ,startTime,endTime,workSetBean.getNoonBreak(),Double.valueOf(hourlyWage==null?"0":hourlyWage),gongzuozhidu);// 今天已赚的钱
            }
            // Daily pay, for example 6600 / 22 = 300.0, passed to the holiday deductions for week,
            // month and year.
            double workMonry=monthlySalary/WORK_DAYS_PER_MONTH;   //一天得多少钱
            // Today equals moenyDay plus overtime, minus lateness, minus today's holiday
            // deduction, formatted to two decimals.
            CalculateEarnedMoney=MoneyType+String.format("%.2f",moenyDay+todayMoneJiaban-todayMoneChiDao-
                    HolidayMoneyUtils.getTodayIncome(HolidaList2,Double.valueOf(CalculateHourlyWageA),gongzuozhidu,workSetBean.getNoonBreak(),workSetBean.getWorkTime()));// 今天已赚的钱
            // moneyWeek stops at yesterday, so today's moenyDay is added before the overtime,
            // lateness and holiday terms.
            CalculateWeeklyEarning=MoneyType+String.format("%.2f",(moneyWeek+moenyDay+weekMoneyJiaban-weekMoneyChiDao)-
                    HolidayMoneyUtils.getWeekIncome(HolidaList2,workMonry,Double.valueOf(CalculateHourlyWageA),gongzuozhidu,workSetBean.getNoonBreak(),workSetBean.getWorkTime()));// 本周已挣得薪水
            CalculateMonthEarning=MoneyType+String.format("%.2f",(moneyMoth+moenyDay+monthMoneyJiaban-monthMoneyChiDao)-
                    HolidayMoneyUtils.getMonthIncome(HolidaList2,workMonry,Double.valueOf(CalculateHourlyWageA),gongzuozhidu,workSetBean.getNoonBreak(),workSetBean.getWorkTime()));// 本月已挣得薪水
            // The year total adds moneyYear, moneyMoth and moenyDay, then the year's overtime,
            // lateness and holiday terms.
            CalculateYearEarning=MoneyType+String.format("%.2f",(moneyYear+moneyMoth+moenyDay+yearMoneyJiaban-yearMoneyChiDao)-
                    HolidayMoneyUtils.getYearIncome(HolidaList2,workMonry,Double.valueOf(CalculateHourlyWageA),gongzuozhidu,workSetBean.getNoonBreak(),workSetBean.getWorkTime()));// 本年已挣得薪水
        }
    }
    /**
     * Returns true if either bean is null or any of the eight compared fields differs, and false
     * only when all eight match.
     */
    public static boolean isWorkSetChanged(WorkSetBean bean1, WorkSetBean bean2) {
        if (bean1 == null || bean2 == null) {
            return true;
        }
        if (bean1.isStartWork() != bean2.isStartWork()) {
            return true;
        }
        if (!equals(bean1.getWorkTime(), bean2.getWorkTime())) {
            return true;
        }
        if (!equals(bean1.getNoonBreak(), bean2.getNoonBreak())) {
            return true;
        }
        if (!equals(bean1.getMothMoney(), bean2.getMothMoney())) {
            return true;
        }
        if (!equals(bean1.getGongzuozhidu(), bean2.getGongzuozhidu())) {
            return true;
        }
        if (!equals(bean1.getStartWorkTime(), bean2.getStartWorkTime())) {
            return true;
        }
        if (!equals(bean1.getSendMoney(), bean2.getSendMoney())) {
            return true;
        }
        if (!equals(bean1.getMoneyType(), bean2.getMoneyType())) {
            return true;
        }
        return false;
    }

    /**
     * 判断两个字符串是否相等
     * @param str1 字符串1
     * @param str2 字符串2
     * @return 相等返回true，否则返回false
     */
    private static boolean equals(String str1, String str2) {
        // Both values null counts as equal, so unset fields do not force a reload.
        if (str1 == null && str2 == null) {
            return true;
        }
        if (str1 == null || str2 == null) {
            return false;
        }
        return str1.equals(str2);
    }

// 解析字符串并转换成 LocalTime 对象
    public static void calculateWorkedTime(String workTime) {
        // Expects "HH:mm-HH:mm", for example "09:00-18:00" gives 09:00 and 18:00; a missing dash
        // or bad time throws.
        String[] workTimeParts = workTime.split("-");

        // 定义时间格式
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");

        // 解析开始和结束时间
         startTime = LocalTime.parse(workTimeParts[0], formatter);
         endTime = LocalTime.parse(workTimeParts[1], formatter);

    }
    /**
     * Checks in order: not joined, rest time, before start, after end, otherwise working.
     */
    public static void startWorkCountdown(LocalTime specifiedTime) {
        LocalDate nowDate=LocalDate.now();

        LocalDateTime combinedDateTime =LocalDateTime.of(nowDate,specifiedTime);
        if(WorkTypeEnumType == EnumManager.WorkTypeEnum.未入职.getType()){// 还没有入职
            // Not joined counts to tomorrow at startTime, for example 20:00 to 09:00 the next day
            // is 13 hours.
            LocalDate startWorkDate=nowDate.plusDays(1);
            LocalDateTime combinedstartWorkTime =LocalDateTime.of(startWorkDate,startTime);
            Duration duration = Duration.between(combinedDateTime,combinedstartWorkTime );
            printCountdown("未入职，距离上班还有",duration);
        }
        else if(TimerManager.IsCurrentTimeRest()){// 当前时间是否在假期范围内
            WorkTypeEnumType= EnumManager.WorkTypeEnum.修假中.getType();
            String[] workTimeParts = workSetBean.getWorkTime().split("-");// 距离下次上班时间还有
            Duration duration= WorkTimeUtils.getNextWorkDuration(APPDataManager.getInstance().GetHolidayList(),workSetBean.getGongzuozhidu(),
                    workTimeParts[0],workTimeParts[1],workSetBean.getNoonBreak());
            // Splits the duration into days and hours, for example 50h 30m gives D=2, H=2, M=30.
            WorkCountdownD=duration.toHours() / 24;
            WorkCountdownH = duration.toHours() % 24; // 剩余的不足一天的小时
            WorkCountdownM = duration.toMinutes() % 60; // 剩余的分钟
            WorkCountdownS = duration.getSeconds() % 60; // 剩余的秒
        }else {
            // Before start the status field is left as it was.
            if(specifiedTime.isBefore(startTime)){
                Duration duration = Duration.between(combinedDateTime, LocalDateTime.of(nowDate, startTime));
                printCountdown("距离上班还有",duration);
            }else {
                if(specifiedTime.isAfter(endTime)){
                    WorkTypeEnumType= EnumManager.WorkTypeEnum.已下班.getType();
                    // 已经下班啦，距离明天上班还有。
                    LocalDateTime combinedstartWorkTime =LocalDateTime.of(nowDate.plusDays(1),startTime);
                    Duration duration = Duration.between(combinedDateTime,combinedstartWorkTime);
                    printCountdown("已经下班啦，距离明天上班还有",duration);
                }else {
                    WorkTypeEnumType= EnumManager.WorkTypeEnum.上班中.getType();
                    LocalDateTime combinedendWorkTime =LocalDateTime.of(nowDate,endTime);
                    // While working the target is today's end, for example 15:20:10 to 18:00 is 2h
                    // 39m 50s.
                    Duration duration = Duration.between(combinedDateTime,combinedendWorkTime);
                    printCountdown("距离下班还有",duration);
                }
            }
        }
    }

    // 打印倒计时
    private static void printCountdown(String message,Duration duration) {
        // Hours are total hours without splitting off days, for example 26 hours gives H=26.
        WorkCountdownH = duration.toHours(); // 小时
        WorkCountdownM = duration.toMinutes() % 60; // 剩余的分钟
        WorkCountdownS = duration.getSeconds() % 60; // 剩余的秒
        // Writes the countdown to standard output.
        System.out.println(message+": " + WorkCountdownH + " 小时 " + WorkCountdownM + " 分 " + WorkCountdownS + " 秒");
    }


    /**
     * 关闭定时器对象的资源
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();// 取消当前调度的任务
            timer.purge();// 从计时器队列中删除取消的任务 释放资源
        }
    }

}
