/*
 * Saves and reads the app's settings through SharedPreferencesUtil: the money-visibility flag, the
 * work settings bean and the list of leave records (HolidayBean). It also maps currency labels to
 * symbols. Leave records are always reloaded from storage before they are filtered or changed. The
 * save paths pass the new data to APPTimerManager so its derived figures are rebuilt.
 */
package com.cyrorex.clock.NetWork.Date;

import com.cyrorex.clock.NetWork.Bean.HolidayBean;
import com.cyrorex.clock.NetWork.Bean.WorkSetBean;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;
import com.cyrorex.clock.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class APPDataManager {

    /**
     * Storage key under which the whole list of HolidayBean records is kept as a single value.
     */
    private final String HolidayDataKey = "HolidayDataKey";
    private final String WorkSetKey = "WorkSetKey";


    /**
     * Holds the last list read by GetHolidayList; SaveHoliday and DeleteHoliday refresh it first,
     * then change it and write it back.
     */
    private List<HolidayBean> holidayBeanList = new ArrayList<>();
    private static APPDataManager _APPDataManager=null;

    /**
     * Creates the single instance on the first call; there is no locking here.
     */
    public static APPDataManager getInstance(){
        if (_APPDataManager==null){
            _APPDataManager = new APPDataManager();
        }
        return _APPDataManager;
    }


    public static boolean MoneyISShow = false;

    public void SaveMoneyISShow(boolean isshow){
        MoneyISShow = isshow;
        SharedPreferencesUtil.setBoolean("MoneyISShowKey",isshow);
    }
    /**
     * Reads the stored flag, defaulting to true when nothing was saved, and copies it into the
     * static MoneyISShow.
     */
    public boolean GetMoneyISShow(){
        MoneyISShow = SharedPreferencesUtil.getBoolean("MoneyISShowKey",true);
        return MoneyISShow;
    }

    //获取记薪方式
    public List<String> GetMoneyType(){
        // These labels are the exact strings that GetCurrentMoneyType and the default work
        // settings compare against, so changing one text means changing the others.
        List<String > listtype = new ArrayList<>();
        listtype.add("人民币（¥）");
        listtype.add("美元（$）");
        listtype.add("欧元（€）");
        listtype.add("英镑（£）");
        listtype.add("韩元（W）");
        listtype.add("港币（HK$）");
        listtype.add("新台币（NT$）");
        return listtype;
    }

    //转化为对应符号
    public String GetCurrentMoneyType(String moneytype){
        // Any label not in the list, including an empty one, falls back to "¥"; moneytype must not
        // be null, since equals is called on it.
        String coinTypeString = "¥";
        if (moneytype.equals("人民币（¥）")) {
            coinTypeString = "¥";  // 人民币的符号
        } else if (moneytype.equals("美元（$）")) {
            coinTypeString = "$";
        } else if (moneytype.equals("欧元（€）")) {
            coinTypeString = "€";
        } else if (moneytype.equals("英镑（£）")) {
            coinTypeString = "£";
        } else if (moneytype.equals("韩元（W）")) {
            coinTypeString = "W";
        } else if (moneytype.equals("港币（HK$）")) {
            coinTypeString = "HK$";
        }else if (moneytype.equals("新台币（NT$）")) {
            coinTypeString = "NT$";
        }
        return coinTypeString;
    }

    //获取上班设置数据
    public WorkSetBean GetWorkSetBean(){
        WorkSetBean workSetBean = null;
        // When nothing is stored, a new bean with defaults is returned but not saved, so each call
        // builds a fresh default until SaveWorkSetBean runs.
        if (SharedPreferencesUtil.get(WorkSetKey)!=null){
            workSetBean = (WorkSetBean) SharedPreferencesUtil.get(WorkSetKey);
        }else {
            workSetBean = new WorkSetBean();
            workSetBean.setWorkTime("09:00-18:00");
            workSetBean.setNoonBreak("11:30-13:30");
            workSetBean.setMothMoney("3000");
            workSetBean.setGongzuozhidu("双休");
            // The default start-of-work date is today's date as produced by TimeUtils.
            workSetBean.setStartWorkTime(TimeUtils.getCurrentDate());
            workSetBean.setSendMoney("25号");
            workSetBean.setMoneyType("人民币（¥）");
        }
        return workSetBean;
    }
    //获取无薪假
    public List<String> GetNoMoneyHoliday(){
        List<String> stringList = new ArrayList<>();
        for(HolidayBean holidayBean:GetHolidayList()){
            // Only records whose type text is exactly "无薪假" match; getHolidyType must not return
            // null.
            if (holidayBean.getHolidyType().equals("无薪假")){
                // Each entry is the start and end joined by "-", e.g. start S and end E give
                // "S-E".
                stringList.add(holidayBean.getStartTime()+"-"+holidayBean.getEndtTime());
            }
        }
        return stringList;
    }
    //获取无薪假
    public List<HolidayBean> GetNoMoneyHoliday2(){
        List<HolidayBean> list = new ArrayList<>();
        for(HolidayBean holidayBean:GetHolidayList()){
            if (holidayBean.getHolidyType().equals("无薪假")){
                list.add(holidayBean);
            }
        }
        return list;
    }
    //获取带薪假
    public List<HolidayBean> GetMoneyHoliday(){
        List<HolidayBean> list = new ArrayList<>();
        for(HolidayBean holidayBean:GetHolidayList()){
            if (holidayBean.getHolidyType().equals("带薪假")){
                list.add(holidayBean);
            }
        }
        return list;
    }
    //获取所有请假的时间段（不区分假期类型）
    public List<String> GetAllNoMoneyHoliday(){
        List<String> stringList = new ArrayList<>();
        for(HolidayBean holidayBean:GetHolidayList()){
            // Gives the same output as GetAllHoliday: every record, of any type, as "start-end".
            stringList.add(holidayBean.getStartTime()+"-"+holidayBean.getEndtTime());
        }
        return stringList;
    }
    //获取所有的假
    public List<String> GetAllHoliday(){
        List<String> stringList = new ArrayList<>();
        for(HolidayBean holidayBean:GetHolidayList()){
            stringList.add(holidayBean.getStartTime()+"-"+holidayBean.getEndtTime());
        }
        return stringList;
    }
    //保存上班设置数据
    public void SaveWorkSetBean(WorkSetBean workSetBean){
        // Storage must be written before the timer manager is told, because its InitConfig reloads
        // the bean from storage rather than using the argument.
        SharedPreferencesUtil.put(WorkSetKey,workSetBean);
        APPTimerManager.getInstance().SetWorkSetBean(workSetBean);
    }


    //获取全部请假日期
    public List<HolidayBean> GetHolidayList(){
        // Reloads on each call and replaces the held field, so callers see what is stored; with
        // nothing stored the result is an empty list.
        if ( SharedPreferencesUtil.get(HolidayDataKey)!=null) {
            holidayBeanList = (List<HolidayBean>) SharedPreferencesUtil.get(HolidayDataKey);
        }else {
            holidayBeanList =  new ArrayList<>();
        }
        return holidayBeanList;
    }

    public void SaveHoliday(HolidayBean holidayBean){
        // Refreshes holidayBeanList so the insert applies to the stored data and not to a stale
        // list.
        GetHolidayList();
        // Inserting at index 0 keeps the newest record first.
        holidayBeanList.add(0,holidayBean);
        SharedPreferencesUtil.put(HolidayDataKey,holidayBeanList);
        // Rebuilds the timer manager's leave lists and earnings so the new leave counts at once.
        APPTimerManager.getInstance().InitConfig();
    }

    //删除请假数据
    public void DeleteHoliday(HolidayBean holidayBean){
        GetHolidayList();
        for (int i=0;i<holidayBeanList.size();i++){
            // Records are matched by id, so the argument only needs the id of the stored record.
            if (holidayBean.getId()==holidayBeanList.get(i).getId()){
                holidayBeanList.remove(i);
            }
        }
        // Unlike SaveHoliday, this does not call InitConfig, so the timer manager keeps its
        // earlier leave lists until something else rebuilds them.
        SharedPreferencesUtil.put(HolidayDataKey,holidayBeanList);
    }








}
