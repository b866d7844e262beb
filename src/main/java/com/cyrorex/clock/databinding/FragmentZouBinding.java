/*
 * Wraps the view tree built from R.layout.fragment_zou, exposing five TextViews and one
 * LinearLayout as final public fields under a RelativeLayout root. inflate builds the tree without
 * attaching, adds it to the parent when asked, then calls bind. bind finds each child by ID and
 * either builds the instance or throws naming the first missing ID.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class FragmentZouBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView allGongShiTv;

    @NonNull
    public final TextView allMoneyTv;

    @NonNull
    public final TextView allTimeTv;

    @NonNull
    public final TextView dailyTv;

    @NonNull
    public final LinearLayout topLL;

    @NonNull
    public final TextView ttTv;

    /**
     * Private so bind is the only way in, after every child has been found.
     */
    private FragmentZouBinding(@NonNull RelativeLayout rootView, @NonNull TextView allGongShiTv,
            @NonNull TextView allMoneyTv, @NonNull TextView allTimeTv,
            @NonNull TextView dailyTv, @NonNull LinearLayout topLL, @NonNull TextView ttTv) {
        this.rootView = rootView;
        this.allGongShiTv = allGongShiTv;
        this.allMoneyTv = allMoneyTv;
        this.allTimeTv = allTimeTv;
        this.dailyTv = dailyTv;
        this.topLL = topLL;
        this.ttTv = ttTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZouBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because it would then return parent rather than the root
        // that bind needs.
        View root = inflater.inflate(R.layout.fragment_zou, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZouBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // id is set before each search, so after a break it holds the ID that failed, and only the
        // first failure in this order is reported.
        missingId: {
            id = R.id.allGongShiTv;
            TextView allGongShiTv = ViewBindings.findChildViewById(rootView, id);
            if (allGongShiTv == null) {
                break missingId;
            }

            id = R.id.allMoneyTv;
            TextView allMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (allMoneyTv == null) {
                break missingId;
            }

            id = R.id.allTimeTv;
            TextView allTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (allTimeTv == null) {
                break missingId;
            }

            id = R.id.dailyTv;
            TextView dailyTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyTv == null) {
                break missingId;
            }

            id = R.id.topLL;
            LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
            if (topLL == null) {
                break missingId;
            }

            id = R.id.ttTv;
            TextView ttTv = ViewBindings.findChildViewById(rootView, id);
            if (ttTv == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root is cast to RelativeLayout.
            return new FragmentZouBinding((RelativeLayout) rootView, allGongShiTv, allMoneyTv,
                    allTimeTv, dailyTv, topLL, ttTv);
        }
        // The failing ID is shown by resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
