/*
 * Shows a static FAQ layout with no behaviour of its own: onCreate inflates the binding, sizes the
 * top spacer through the inherited SetStatusBarHeight and sets a light status bar.
 */
package com.cyrorex.clock.UI.Activity;

import android.os.Bundle;

import com.blankj.utilcode.util.BarUtils;
import com.cyrorex.clock.databinding.ActivityZhuJianFaqBinding;

public class ZhuJianFAQActivity extends BaseActivity {
    private ActivityZhuJianFaqBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding             = ActivityZhuJianFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SetStatusBarHeight(binding.viewTop);
        BarUtils.setStatusBarLightMode(this,true);
    }
}
