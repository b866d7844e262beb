/*
 * Hosts the main screen: a ViewPager2 whose pages are switched only by four bottom tab buttons.
 * Each tab may first show an interstitial or reward ad, depending on a string flag in
 * ZszmNMConst.appConfigMap. For each config key, "Y" means interstitial and "Y2" means reward,
 * while any other value or an absent key shows no ad. onCreate also reports activation and may
 * show an ad at startup, and a back press sends the user to the home screen.
 */
package com.cyrorex.clock.UI.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.Adapter.MainPagerAdapter;
import com.cyrorex.clock.Utils.ZszmNMConst;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.cyrorex.clock.databinding.Activity2MainBinding;

public class MainActivity2 extends BaseActivity {

    private Activity2MainBinding binding;
    private MainPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Activity2MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requests dark status-bar icons, suited to a light background.
        BarUtils.setStatusBarLightMode(this, true);
        onCreateFragments();
        onMainViewClicked();
        ClockZsUtils.enterMainViewActive(this);
        // The constant sits on the left of equals, so a missing key yields null and the comparison
        // is simply false instead of throwing.
        if ("MAIN".equals(ZszmNMConst.appConfigMap.get("activeModel"))){
            //app激活
            ClockZsUtils.spreadAppUpEvent(this,"APP_ACTIVE");
        }
        // Unlike the tab handlers, this checks "Y2" first. The two values are exclusive, so at
        // most one ad is loaded.
        if ("Y2".equals(ZszmNMConst.appConfigMap.get("cpMain"))) {
            loadingRewardAd(this);
        } else if ("Y".equals(ZszmNMConst.appConfigMap.get("cpMain"))) {
            loadingInterstitialAd(this);
        }
    }

    private void onCreateFragments() {
        // 配置ViewPager
        pagerAdapter = new MainPagerAdapter(this);
        binding.viewpager.setAdapter(pagerAdapter);

        // 禁用手势滑动
        binding.viewpager.setUserInputEnabled(false);

        // 默认显示第一个Fragment
        showCurrentFragment(0);
    }

    public void onMainViewClicked() {
        // The tabs map to adapter pages 0, 2, 3 and 4. In each click the ad call is made before
        // the page switch.
        binding.table1Rl.setOnClickListener(view -> {
            if ("Y".equals(ZszmNMConst.appConfigMap.get("cpIndexTab"))) {
                loadingInterstitialAd(MainActivity2.this);
            } else if ("Y2".equals(ZszmNMConst.appConfigMap.get("cpIndexTab"))) {
                loadingRewardAd(MainActivity2.this);
            }
            showCurrentFragment(0);
        });

        binding.table3Rl.setOnClickListener(view -> {
            if ("Y".equals(ZszmNMConst.appConfigMap.get("cpTimeTab"))) {
                loadingInterstitialAd(MainActivity2.this);
            } else if ("Y2".equals(ZszmNMConst.appConfigMap.get("cpTimeTab"))) {
                loadingRewardAd(MainActivity2.this);
            }
            showCurrentFragment(2);
        });

        binding.table4Rl.setOnClickListener(view -> {
            if ("Y".equals(ZszmNMConst.appConfigMap.get("cpSumTab"))) {
                loadingInterstitialAd(MainActivity2.this);
            } else if ("Y2".equals(ZszmNMConst.appConfigMap.get("cpSumTab"))) {
                loadingRewardAd(MainActivity2.this);
            }
            showCurrentFragment(3);
        });

        binding.table5Rl.setOnClickListener(view -> {
            if ("Y".equals(ZszmNMConst.appConfigMap.get("cpMineTab"))) {
                loadingInterstitialAd(MainActivity2.this);
            } else if ("Y2".equals(ZszmNMConst.appConfigMap.get("cpMineTab"))) {
                loadingRewardAd(MainActivity2.this);
            }
            showCurrentFragment(4);
        });

    }

    /**
     * Every tab icon is reset on each call: the tab whose page matches index gets its selected
     * drawable and the rest get their unselected one, so index 3 highlights only table4Img. Text
     * colour is set to black for all tabs regardless of index.
     */
    public void showCurrentFragment(int index) {
        binding.table1Img.setImageDrawable(ContextCompat.getDrawable(this, index == 0 ? R.drawable.icon_table1_selected : R.drawable.icon_table1_unselected));
        binding.table1Tv.setTextColor(ContextCompat.getColor(this, R.color.black));

        binding.table3Img.setImageDrawable(ContextCompat.getDrawable(this, index == 2 ? R.drawable.icon_table3_selected : R.drawable.icon_table3_unselected));
        binding.table3Tv.setTextColor(ContextCompat.getColor(this, R.color.black));

        binding.table4Img.setImageDrawable(ContextCompat.getDrawable(this, index == 3 ? R.drawable.icon_table3_selected : R.drawable.icon_table3_unselected));
        binding.table4Tv.setTextColor(ContextCompat.getColor(this, R.color.black));

        binding.table5Img.setImageDrawable(ContextCompat.getDrawable(this, index == 4 ? R.drawable.icon_table3_selected : R.drawable.icon_table3_unselected));
        binding.table5Tv.setTextColor(ContextCompat.getColor(this, R.color.black));


        // Passing false switches the page without a scroll animation.
        binding.viewpager.setCurrentItem(index, false);
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first. The home intent is then started in a new task, so
        // the launcher comes to the front.
        super.onBackPressed();
        // 创建 Intent 以打开启动器（Home）
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 启动启动器（Home）
        startActivity(homeIntent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
