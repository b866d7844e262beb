/*
 * Hosts a four-page guide in a ViewPager2. createFragment builds pages 0 to 2 from their own
 * classes and any other position from GuideFragment4. getItemCount fixes the count at 4, so
 * position 3 is the last page. ShowFragment moves the pager to a given index with ViewPager2's
 * default smooth scroll.
 */
package com.cyrorex.clock.UI.Activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyrorex.clock.UI.Fragment.BaseFragment;
import com.cyrorex.clock.UI.Fragment.GuideFragment2;
import com.cyrorex.clock.UI.Fragment.GuideFragment3;
import com.cyrorex.clock.UI.Fragment.GuideFragment4;
import com.cyrorex.clock.databinding.ActivityGuideBinding;

//引导页：4页，最后一页进入 MainActivity2
public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        // The first page comes from a class nested in BaseFragment, unlike the
                        // other pages.
                        return BaseFragment.GuideFragment1.newInstance();
                    case 1:
                        return GuideFragment2.newInstance();
                    case 2:
                        return GuideFragment3.newInstance();
                    default:
                        return GuideFragment4.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
    }

    //切换到第 index 页
    public void ShowFragment(int index) {
        // ViewPager2 clamps an index outside 0 to 3 to the nearest valid page.
        binding.viewPager.setCurrentItem(index);
    }
}
