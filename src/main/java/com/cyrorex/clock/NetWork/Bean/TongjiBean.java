/*
 * Serializable record of one allowance or deduction: an id, an amount, a category name, the month
 * range it belongs to, and a note. The add screens create and edit these beans, receive them as
 * Intent extras, and post them on EventBus after a change.
 */
package com.cyrorex.clock.NetWork.Bean;

import java.io.Serializable;

//补贴 / 扣款
public class TongjiBean implements Serializable {
    private String id;
    /**
     * Boxed Double, so an amount that was never set is null rather than 0.
     */
    private Double money;
    private String time;    //所属月份区间 yyyy.MM.dd-yyyy.MM.dd
    private String type;
    private String beizhu;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }
}
