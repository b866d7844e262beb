/*
 * Serializable settings record with one flag, isStartWork, and seven strings: workTime, mothMoney,
 * gongzuozhidu, startWorkTime, SendMoney, moneyType and noonBreak. Amounts and times are kept as
 * text, so any parsing or range check falls to the code that reads them.
 */
package com.cyrorex.clock.NetWork.Bean;

import java.io.Serializable;

public class WorkSetBean implements Serializable {
 /**
  * Defaults to false; read through isStartWork() and written through setStartWork(), the usual
  * boolean getter and setter pair.
  */
 private boolean  isStartWork;
 private String  workTime;
 /**
  * Stored as a String like every other value here and null until set, so callers that parse it
  * must handle null.
  */
 private String  mothMoney;
 private String  gongzuozhidu;
 private String  startWorkTime;
 private String  SendMoney;
 private String  moneyType;
 private  String noonBreak;

    public boolean isStartWork() {
        return isStartWork;
    }

    public void setStartWork(boolean startWork) {
        isStartWork = startWork;
    }

    public String getNoonBreak() {
        return noonBreak;
    }

    public void setNoonBreak(String noonBreak) {
        this.noonBreak = noonBreak;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getMothMoney() {
        return mothMoney;
    }

    public String getGongzuozhidu() {
        return gongzuozhidu;
    }

    public String getStartWorkTime() {
        return startWorkTime;
    }

    public String getSendMoney() {
        return SendMoney;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setMothMoney(String mothMoney) {
        this.mothMoney = mothMoney;
    }

    public void setGongzuozhidu(String gongzuozhidu) {
        this.gongzuozhidu = gongzuozhidu;
    }

    public void setStartWorkTime(String startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public void setSendMoney(String sendMoney) {
        SendMoney = sendMoney;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }
}
