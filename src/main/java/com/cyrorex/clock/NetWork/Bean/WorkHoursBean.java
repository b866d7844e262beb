/*
 * Serializable record of one day's work: an id, a date key, the minutes worked, the hourly pay and
 * a note. The fields are public and also have getters and setters, so both access paths read and
 * change the same state.
 */
package com.cyrorex.clock.NetWork.Bean;

import java.io.Serializable;

//工时记录
public class WorkHoursBean implements Serializable {
    public String id;
    public String ymd;      //日期 yyyy-M-d
    public int time;        //时长（分钟）
    /**
     * Boxed Double, so it can be null when no hourly pay was set.
     */
    public Double hMoney;   //时薪
    public String beizhu;   //备注

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public Double gethMoney() {
        return hMoney;
    }

    public void sethMoney(Double hMoney) {
        this.hMoney = hMoney;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }
}
