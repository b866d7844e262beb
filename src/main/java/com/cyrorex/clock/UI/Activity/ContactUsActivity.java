/*
 * Feedback form. On submit it requires non-empty trimmed content and appends the contact field
 * when one is given. It then sends the text, with the user's app id, through CustomerWebService.
 * Success shows a toast and closes the screen. Failure shows the error code and leaves the form
 * open, so the typed text is kept.
 */
package com.cyrorex.clock.UI.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.Utils.ToastUtils;
import com.cyrorex.clock.databinding.ActivityContactUsBinding;
import com.garvera.GarveRaListener;
import com.garvera.webservice.CustomerWebService;

public class ContactUsActivity extends BaseActivity {

    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SetStatusBarHeight(binding.viewTop);

        binding.submitRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.contentEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入反馈内容");
                    return;
                }
                String phone = binding.phoneEt.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    // Content "slow" with phone "123" is sent as "slow 联系方式:123"; an empty phone
                    // adds nothing.
                    content = content + " 联系方式:" + phone;
                }
                //提交反馈
                CustomerWebService.customerAdvisePush(UserInfoManager.getInstance().GetUserAppId(), content, new GarveRaListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ToastUtils.show("反馈提交成功");
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Only the code is displayed; the failure message is not shown.
                        ToastUtils.show("反馈提交失败 code:" + code);
                    }
                });
            }
        });
    }
}
