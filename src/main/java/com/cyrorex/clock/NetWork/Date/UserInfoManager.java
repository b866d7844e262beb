/*
 * Stores a single UserInfoBean under "UserInfoKey" with SharedPreferencesUtil and reads it back on
 * every login, VIP or app-id query, falling back to a new empty UserInfoBean when nothing is
 * saved.
 */
package com.cyrorex.clock.NetWork.Date;

import com.cyrorex.clock.NetWork.Bean.UserInfoBean;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;

public class UserInfoManager {
    private final String UserInfoKey = "UserInfoKey";
    private static UserInfoManager _userInfoManager;

    public static UserInfoManager getInstance() {
        if (null == _userInfoManager)
            _userInfoManager = new UserInfoManager();
        return _userInfoManager;
    }

    public boolean GetUserIsLogin() {
        return GetUserInfo().IsLogin();
    }

    public void SaveUserInfo(UserInfoBean userInfoBean) {
        SharedPreferencesUtil.put(UserInfoKey, userInfoBean);
    }

    public void ExitLogin() {
        // Logout overwrites the stored bean with an empty one rather than removing the key.
        SharedPreferencesUtil.put(UserInfoKey, new UserInfoBean());
    }

    public UserInfoBean GetUserInfo() {
        // Reads the key twice: once to test for null, once to return it.
        if (SharedPreferencesUtil.get(UserInfoKey) != null) {
            return (UserInfoBean) SharedPreferencesUtil.get(UserInfoKey);
        }
        return new UserInfoBean();
    }

    /**
     * 保存会员开通信息
     *
     * @param isHuiyuan 是否开通会员
     */
    public void SaveUserVIPInfo(boolean isHuiyuan, String gouMaiShiJian) {
        // Passing false changes nothing, so an existing VIP flag is never cleared here.
        if (isHuiyuan) {
            UserInfoBean userInfoBean = UserInfoManager.getInstance().GetUserInfo();
            userInfoBean.setIsVip("1");
            userInfoBean.setBuyVIPTime(gouMaiShiJian);
            SaveUserInfo(userInfoBean);
        }
    }

    public boolean GetUserIsVIP() {
        return GetUserInfo().UserIsVip();
    }

    public String GetUserAppId() {
        return GetUserInfo().getUserAppId();
    }
}
