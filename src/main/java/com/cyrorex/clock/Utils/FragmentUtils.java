/*
 * Puts a set of fragments into one container and switches which one is visible. addFragments adds
 * all of them once, in a single transaction. After that, showHideFragments only changes visibility
 * and never adds again, and it commits through the manager that owns the fragment being shown.
 */
package com.cyrorex.clock.Utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

//把一组 Fragment 加进同一个容器，只显示其中一个
public class FragmentUtils {

    public static void addFragments(FragmentManager fragmentManager, Fragment[] fragments, int containerId, int showIndex) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i]);
            // All but showIndex start hidden. A showIndex outside the array leaves every fragment
            // hidden.
            if (i != showIndex) transaction.hide(fragments[i]);
        }
        transaction.commit();
    }

    public static void showHideFragments(int showIndex, Fragment[] fragments) {
        // The manager comes from the fragment to show, so that fragment must already be added. A
        // showIndex outside the array throws.
        FragmentTransaction transaction = fragments[showIndex].getParentFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == showIndex) transaction.show(fragments[i]);
            else transaction.hide(fragments[i]);
        }
        transaction.commit();
    }
}
