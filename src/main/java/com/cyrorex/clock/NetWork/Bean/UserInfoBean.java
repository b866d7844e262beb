/*
 * Serializable user record with app id, mobile, name, IsVip and BuyVIPTime strings, plus two
 * checks derived from them for VIP status and login.
 */
package com.cyrorex.clock.NetWork.Bean;

import com.cyrorex.clock.Utils.SystemUtils;

import java.io.Serializable;

public class UserInfoBean  implements  Serializable{

    private  String  userAppId;
    private  String  mobile;
    private  String  name;
    private  String  IsVip;
    private  String  BuyVIPTime;

    /**
     * False when IsVip fails SystemUtils.isNotBlank; otherwise true only for the exact text "1",
     * so "1" gives true while "0", "true" or " 1" give false.
     */
    public boolean UserIsVip(){
      if (!SystemUtils.isNotBlank(IsVip)){
          return  false;
      }
      return  IsVip.equals("1");
    }

    /**
     * Login is judged by userAppId alone: true whenever it passes SystemUtils.isNotBlank,
     * regardless of mobile or name.
     */
    public boolean  IsLogin(){
       if (SystemUtils.isNotBlank(userAppId))
       return  true;
        return  false;
    }



    public void setIsVip(String isVip) {
        IsVip = isVip;
    }

    public String getIsVip() {
        return IsVip;
    }

    public String getUserAppId() {
        return userAppId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setUserAppId(String userAppId) {
        this.userAppId = userAppId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public String getBuyVIPTime() {
        return BuyVIPTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBuyVIPTime(String buyVipTime) {
        BuyVIPTime = buyVipTime;
    }
}
