/*
 * Lets the user close the signed-in account. Pressing submit asks for confirmation in a popup,
 * then asks CustomerWebService to close the account identified by UserInfoManager's app id, and
 * clears the local login and closes the screen only once the server reports success.
 */
package com.cyrorex.clock.UI.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.Utils.PopupWindowUtils;
import com.cyrorex.clock.Utils.ToastUtils;
import com.cyrorex.clock.databinding.ActivityLogOffBinding;
import com.garvera.GarveRaListener;
import com.garvera.webservice.CustomerWebService;

public class LogOffActivity extends BaseActivity {

    private ActivityLogOffBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogOffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        InitData();
        OnClick();
    }

    private void OnClick() {
        binding.submitRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowUtils.showPopupWindow2(LogOffActivity.this, "是否注销该账号", new PopupWindowUtils.OnClickListener() {
                    @Override
                    public void confirm() {
                        // Nothing changes locally until the server answers; cancelling the popup
                        // does nothing at all.
                        CustomerWebService.customerCloseAccount(UserInfoManager.getInstance().GetUserAppId(), new GarveRaListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                ToastUtils.show("注销成功");
                                // Local login state is cleared before finish, so the screens that
                                // follow see the user as signed out.
                                UserInfoManager.getInstance().ExitLogin();
                                finish();
                            }

                            @Override
                            public void onFail(String code, String msg) {
                                // On failure the user stays on this screen and sees the returned
                                // code in a centered dark toast; msg is not shown.
                                com.blankj.utilcode.util.ToastUtils.make().setMode("dark")
                                        .setGravity(Gravity.CENTER, 0, 0).show("注销失败 code:" + code);
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    private void InitData() {
    }
}
