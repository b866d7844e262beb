/*
 * Supplies the five main pages to a ViewPager2 owned by MainActivity2. Each call creates a fresh
 * fragment. Positions 1 to 4 map to Table2Fragment through Table5Fragment, and every other
 * position, including 0, maps to Table1Fragment. getItemCount keeps the pager from asking for any
 * position past 4.
 */
package com.cyrorex.clock.UI.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyrorex.clock.UI.Activity.MainActivity2;
import com.cyrorex.clock.UI.Fragment.Table1Fragment;
import com.cyrorex.clock.UI.Fragment.Table2Fragment;
import com.cyrorex.clock.UI.Fragment.Table3Fragment;
import com.cyrorex.clock.UI.Fragment.Table4Fragment;
import com.cyrorex.clock.UI.Fragment.Table5Fragment;

/**
 * 主页5个页面：位置n为Table(n+1)Fragment
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(MainActivity2 activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new Table2Fragment();
            case 2:
                return new Table3Fragment();
            case 3:
                return new Table4Fragment();
            case 4:
                return new Table5Fragment();
            default:
                return new Table1Fragment();
        }
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
