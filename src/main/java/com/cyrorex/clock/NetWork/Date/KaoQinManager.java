/*
 * Keeps overtime and lateness records as lists stored through SharedPreferencesUtil under two
 * keys, served by a lazily created shared instance. Each save or delete first reloads the list
 * from storage, changes it, writes the whole list back and then calls APPTimerManager.InitConfig.
 * Lateness changes also call stop and StartAPPTimer around that call. New records are placed at
 * the front.
 */
package com.cyrorex.clock.NetWork.Date;

import com.cyrorex.clock.NetWork.Bean.KaoQinBean;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class KaoQinManager {
    private static KaoQinManager _Manager;
    private static final String  JiaBanDataKey="JiaBanDataKey";
    private static final String ChidaoDataKey="ChidaoDataKey";
    /**
     * Cached copies, replaced by each Get call.
     */
    private  List<KaoQinBean> jiabanlist=new ArrayList<> ();
    private  List<KaoQinBean> Chidaolist=new ArrayList<> ();
    public static KaoQinManager getInstance() {
        if(_Manager==null){
            _Manager = new KaoQinManager();
        }
        return _Manager;
    }

    //保存迟到数据
    public void SaveChiDaoData(KaoQinBean data){
        // Reloads from storage first so the change applies to the persisted list.
        GetAllChiDaoData();
        // Inserted at index 0, so the newest record comes first.
        Chidaolist.add(0,data);
        SharedPreferencesUtil.put(ChidaoDataKey,Chidaolist);
        APPTimerManager.getInstance().stop();
        APPTimerManager.InitConfig();
        APPTimerManager.getInstance().StartAPPTimer();
    }
    public void DeleteChidaoData(KaoQinBean bean){
        GetAllChiDaoData();
        // Removes only the first record whose id matches; the break ends the loop right after the
        // removal, before the for-each iterator would throw ConcurrentModificationException.
        // bean.getId() must be non-null.
        for (KaoQinBean item:Chidaolist) {
            if(bean.getId().equals(item.getId())){
                Chidaolist.remove(item);
                break;
            }
        }
        SharedPreferencesUtil.put(ChidaoDataKey,Chidaolist);
        APPTimerManager.getInstance().stop();
        APPTimerManager.InitConfig();
        APPTimerManager.getInstance().StartAPPTimer();
    }
    public List<KaoQinBean> GetAllChiDaoData(){
        // A missing key yields a new empty list; the stored object is cast unchecked.
        Object chidao=SharedPreferencesUtil.get(ChidaoDataKey);
        if(chidao!=null){
            Chidaolist=(List<KaoQinBean>)chidao;
        }else{
            Chidaolist=new ArrayList<> ();
        }
        return Chidaolist;
    }

    //保存加班数据
    public void SaveJiaBanData(KaoQinBean data){
        GetAllJiaBanData();
        jiabanlist.add(0,data);
        SharedPreferencesUtil.put(JiaBanDataKey,jiabanlist);

        // Overtime changes only re-run InitConfig, without the stop and restart used for lateness.
        APPTimerManager.InitConfig();
    }
    public void DeleteJiaBanData(KaoQinBean bean){
        GetAllJiaBanData();
        for (KaoQinBean item:jiabanlist) {
            if(bean.getId().equals(item.getId())){
                jiabanlist.remove(item);
                break;
            }
        }
        SharedPreferencesUtil.put(JiaBanDataKey,jiabanlist);
        APPTimerManager.InitConfig();
    }
    public List<KaoQinBean> GetAllJiaBanData(){
        Object jiaban=SharedPreferencesUtil.get(JiaBanDataKey);
        if(jiaban!=null){
            jiabanlist=(List<KaoQinBean>)jiaban;
        }else{
            jiabanlist=new ArrayList<> ();
        }
        return jiabanlist;
    }

}
