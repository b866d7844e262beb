/*
 * Shows the app name and the version name, both read from package info at runtime.
 */
package com.cyrorex.clock.UI.Activity;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.cyrorex.clock.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SetStatusBarHeight(binding.viewTop);

        //应用名称和版本号
        binding.textView.setText(AppUtils.getAppName());
        // The version name gets a "V" prefix, so version name 1.2.0 shows as "V1.2.0".
        binding.vTV.setText("V" + AppUtils.getAppVersionName());
    }
}
