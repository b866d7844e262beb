/*
 * Binds the activity_guide layout, whose only required child is a ViewPager2, to typed fields
 * under a RelativeLayout root; inflate passes the new root to bind, which throws if the pager is
 * absent.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrorex.clock.R;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Called only from bind, once the pager has been found.
     */
    private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the layout's top view; it is added to the parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // With a single lookup no labeled block is needed; the check and the error message sit
        // inline.
        int id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException here if the top view is not a RelativeLayout.
        return new ActivityGuideBinding((RelativeLayout) rootView, viewPager);
    }
}
