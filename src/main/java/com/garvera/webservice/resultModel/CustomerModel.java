/*
 * Holds a customer's mobile number, userAppId and VIP details: a VIP flag, a level, an end time
 * and an Integer status for the phone-login screen. The VIP flag is a primitive boolean, so it
 * reads false when never set. The level and screen status are Integer and stay null instead.
 */
package com.garvera.webservice.resultModel;

public class CustomerModel {

    /**
     * 手机号
     */
    private String mobile;

    /**
     * Has no description; the value is stored and returned unchanged.
     */
    private String userAppId;

    /**
     * 用户是否是vip用户 true表示是
     */
    private boolean customerVipStatus;
    /**
     * 用户的vip等级
     */
    private Integer customerVipLevel;
    /**
     * 用户的手机登录交互界面状态
     */
    private Integer handOpenStatus;
    /**
     * vip到期日期
     */
    private String customerVipEndTime;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserAppId() {
        return userAppId;
    }

    public void setUserAppId(String userAppId) {
        this.userAppId = userAppId;
    }

    /**
     * Uses the is- prefix because the field is a primitive boolean; it can never return null.
     */
    public boolean isCustomerVipStatus() {
        return customerVipStatus;
    }

    public void setCustomerVipStatus(boolean customerVipStatus) {
        this.customerVipStatus = customerVipStatus;
    }

    public Integer getCustomerVipLevel() {
        return customerVipLevel;
    }

    public void setCustomerVipLevel(Integer customerVipLevel) {
        this.customerVipLevel = customerVipLevel;
    }

    public Integer getHandOpenStatus() {
        return handOpenStatus;
    }

    public void setHandOpenStatus(Integer handOpenStatus) {
        this.handOpenStatus = handOpenStatus;
    }

    /**
     * The end time is kept as the String it was set to; nothing here parses or checks its format.
     */
    public String getCustomerVipEndTime() {
        return customerVipEndTime;
    }

    public void setCustomerVipEndTime(String customerVipEndTime) {
        this.customerVipEndTime = customerVipEndTime;
    }
}
