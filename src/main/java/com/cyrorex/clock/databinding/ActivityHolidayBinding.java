/*
 * Binds the activity_holiday layout, including a RecyclerView, to typed fields under a
 * RelativeLayout root. inflate hands the root to bind, which resolves seven children by ID and
 * throws on the first one that is absent. panlRl is not looked up but taken from the root, so
 * getRoot and panlRl return the same object.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ActivityHolidayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backRl;

    @NonNull
    public final TextView hintTv;

    @NonNull
    public final RelativeLayout okRl;

    @NonNull
    public final TextView pageTitleTV;

    /**
     * Same instance as rootView, so changes made through panlRl affect the whole layout root.
     */
    @NonNull
    public final RelativeLayout panlRl;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout topRl;

    @NonNull
    public final View viewTop;

    /**
     * Receives rootView twice, as the root and as panlRl.
     */
    private ActivityHolidayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
            @NonNull TextView hintTv, @NonNull RelativeLayout okRl, @NonNull TextView pageTitleTV,
            @NonNull RelativeLayout panlRl, @NonNull RecyclerView recyclerview,
            @NonNull RelativeLayout topRl, @NonNull View viewTop) {
        this.rootView = rootView;
        this.backRl = backRl;
        this.hintTv = hintTv;
        this.okRl = okRl;
        this.pageTitleTV = pageTitleTV;
        this.panlRl = panlRl;
        this.recyclerview = recyclerview;
        this.topRl = topRl;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own top view, which bind later
        // casts and reuses as panlRl.
        View root = inflater.inflate(R.layout.activity_holiday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHolidayBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup so the message after the block can name the one that
        // failed.
        int id;
        missingId: {
            // Lookups stop at the first absent view: if hintTv and recyclerview were both absent,
            // id would be left at R.id.hintTv.
            id = R.id.back_rl;
            RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
            if (backRl == null) {
                break missingId;
            }

            id = R.id.hintTv;
            TextView hintTv = ViewBindings.findChildViewById(rootView, id);
            if (hintTv == null) {
                break missingId;
            }

            id = R.id.okRl;
            RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
            if (okRl == null) {
                break missingId;
            }

            id = R.id.pageTitleTV;
            TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleTV == null) {
                break missingId;
            }

            // panlRl is the root layout itself
            RelativeLayout panlRl = (RelativeLayout) rootView;

            // panlRl above needed no null check because it is rootView itself, already non-null;
            // its cast would fail with ClassCastException rather than a break if the root were not
            // a RelativeLayout.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.top_rl;
            RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
            if (topRl == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The first and sixth arguments are the same view.
            return new ActivityHolidayBinding((RelativeLayout) rootView, backRl, hintTv, okRl,
                    pageTitleTV, panlRl, recyclerview, topRl, viewTop);
        }
        // Reached only through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
