/*
 * Carries five app-wide status values: the flags adfucCheck, adfucOpn and appTstOpn, a customer
 * VIP flag and an Integer mode adModI. Every field is a boxed type, so each can be null when it
 * was never set. Callers that unbox a getter result must check for null first.
 */
package com.garvera.webservice.resultModel;

public class AppStatusModel {
    /**
     * 广告是否检查过
     */
    private Boolean adfucCheck;

    /**
     * 广告是否开启
     */
    private Boolean adfucOpn;

    /**
     * app体验版状态
     */
    private Boolean appTstOpn;

    /**
     * 当前客户为会员状态
     */
    private Boolean customerVipStatus;

    /**
     *  广告模式
     */
    private Integer adModI;

    /**
     * Leaves every field null, for code that fills the object through the setters afterwards.
     */
    public AppStatusModel(){

    }
    /**
     * Assigns all five fields in declaration order and stores each argument as passed, nulls
     * included.
     */
    public AppStatusModel(Boolean adfucCheck, Boolean adfucOpn, Boolean appTstOpn, Boolean customerVipStatus, Integer adModI) {
        this.adfucCheck = adfucCheck;
        this.adfucOpn = adfucOpn;
        this.appTstOpn = appTstOpn;
        this.customerVipStatus = customerVipStatus;
        this.adModI = adModI;
    }

    public Boolean getAdfucCheck() {
        return adfucCheck;
    }

    public void setAdfucCheck(Boolean adfucCheck) {
        this.adfucCheck = adfucCheck;
    }

    public Boolean getAdfucOpn() {
        return adfucOpn;
    }

    public void setAdfucOpn(Boolean adfucOpn) {
        this.adfucOpn = adfucOpn;
    }

    public Boolean getAppTstOpn() {
        return appTstOpn;
    }

    public void setAppTstOpn(Boolean appTstOpn) {
        this.appTstOpn = appTstOpn;
    }

    public Boolean getCustomerVipStatus() {
        return customerVipStatus;
    }

    public void setCustomerVipStatus(Boolean customerVipStatus) {
        this.customerVipStatus = customerVipStatus;
    }

    public Integer getAdModI() {
        return adModI;
    }

    public void setAdModI(Integer adModI) {
        this.adModI = adModI;
    }
}
