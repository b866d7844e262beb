/*
 * Holds the user data kept after a WeChat login: nickname, avatar image URL and userAppId. It also
 * carries VIP fields with the same names and types as CustomerModel, but has no mobile number. The
 * VIP flag is a primitive boolean that defaults to false. The level and login-screen status are
 * Integer and stay null until set.
 */
package com.garvera.webservice.resultModel;

/**
 * 微信登录成功后的登录实体类
 */

public class WXOauth2LoginModel {

    /**
     * 用户昵称
     */
    private String nickname;

    /**
     * 用户微信头像
     */
    private String headimgurl;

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

    public String getUserAppId() {
        return userAppId;
    }

    public void setUserAppId(String userAppId) {
        this.userAppId = userAppId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * Returns false when the flag was never set, since a primitive boolean cannot be null.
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

    /**
     * Despite the is- prefix this returns the Integer field, which may be null.
     */
    public Integer isHandOpenStatus() {
        return handOpenStatus;
    }

    public void setHandOpenStatus(Integer handOpenStatus) {
        this.handOpenStatus = handOpenStatus;
    }

    /**
     * The end time is kept as a String exactly as set; no date parsing happens here.
     */
    public String getCustomerVipEndTime() {
        return customerVipEndTime;
    }

    public void setCustomerVipEndTime(String customerVipEndTime) {
        this.customerVipEndTime = customerVipEndTime;
    }
}
