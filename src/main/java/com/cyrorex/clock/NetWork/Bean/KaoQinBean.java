/*
 * Serializable record of one attendance entry: an id, an amount as text, a note, a date string,
 * and an int duration whose unit depends on the kind of entry. Because it is Serializable, it can
 * be stored or passed wherever Java serialization is accepted.
 */
package com.cyrorex.clock.NetWork.Bean;

import java.io.Serializable;

//考勤记录（迟到 / 加班）
public class KaoQinBean implements Serializable {
    private String id;
    private String money;     //金额
    private String desc;      //备注
    private String timeDate;  //日期 yyyy年M月d日
    private int time;         //时长（迟到：分钟，加班：小时）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTimeDate() {
        return timeDate;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
