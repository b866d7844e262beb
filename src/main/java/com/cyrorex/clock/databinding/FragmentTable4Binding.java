/*
 * Wraps the view tree built from R.layout.fragment_table4 and exposes each required child as a
 * final public field, so callers never repeat ID lookups. Either inflate overload builds the tree
 * and hands its root to bind, which finds every child by ID, stops at the first absent one with an
 * exception, and otherwise passes them all to the private constructor. The root must be a
 * RelativeLayout, and it is stored both as rootView and as panlRl, so getRoot() and panlRl return
 * the same object.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;
import com.necer.calendar.NCalendar;

public final class FragmentTable4Binding implements ViewBinding {
    /**
     * Returned by getRoot(); bind also stores this same object in panlRl.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addRl;

    @NonNull
    public final TextView allWorkHoursTv;

    @NonNull
    public final RelativeLayout arrowLeftRl;

    @NonNull
    public final RelativeLayout arrowRightRl;

    @NonNull
    public final LinearLayout contentLL;

    @NonNull
    public final RelativeLayout ctpRl;

    @NonNull
    public final TextView dailyTv;

    @NonNull
    public final CardView gongshiCar;

    @NonNull
    public final TextView jinrigongsTv;

    @NonNull
    public final TextView moneyTv;

    /**
     * Declared as the calendar widget type, so the view with this ID must be that class or a
     * subclass, or bind fails with a ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final NCalendar monthCalendar;

    @NonNull
    public final TextView monthRangeTv;

    @NonNull
    public final TextView pageTitleTV;

    /**
     * Not found by ID: bind fills it with the root view itself, so it always equals rootView.
     */
    @NonNull
    public final RelativeLayout panlRl;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout todayTextBt;

    @NonNull
    public final RelativeLayout topRl;

    @NonNull
    public final TextView ttTv;

    @NonNull
    public final View viewTop;

    @NonNull
    public final RelativeLayout workOkRl;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * each field is assigned once here and never changes.
     */
    private FragmentTable4Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addRl,
            @NonNull TextView allWorkHoursTv, @NonNull RelativeLayout arrowLeftRl,
            @NonNull RelativeLayout arrowRightRl, @NonNull LinearLayout contentLL,
            @NonNull RelativeLayout ctpRl, @NonNull TextView dailyTv,
            @NonNull CardView gongshiCar, @NonNull TextView jinrigongsTv,
            @NonNull TextView moneyTv, @NonNull NCalendar monthCalendar,
            @NonNull TextView monthRangeTv, @NonNull TextView pageTitleTV,
            @NonNull RelativeLayout panlRl, @NonNull RecyclerView recyclerview,
            @NonNull ScrollView scrollView, @NonNull RelativeLayout todayTextBt,
            @NonNull RelativeLayout topRl, @NonNull TextView ttTv, @NonNull View viewTop,
            @NonNull RelativeLayout workOkRl) {
        this.rootView = rootView;
        this.addRl = addRl;
        this.allWorkHoursTv = allWorkHoursTv;
        this.arrowLeftRl = arrowLeftRl;
        this.arrowRightRl = arrowRightRl;
        this.contentLL = contentLL;
        this.ctpRl = ctpRl;
        this.dailyTv = dailyTv;
        this.gongshiCar = gongshiCar;
        this.jinrigongsTv = jinrigongsTv;
        this.moneyTv = moneyTv;
        this.monthCalendar = monthCalendar;
        this.monthRangeTv = monthRangeTv;
        this.pageTitleTV = pageTitleTV;
        this.panlRl = panlRl;
        this.recyclerview = recyclerview;
        this.scrollView = scrollView;
        this.todayTextBt = todayTextBt;
        this.topRl = topRl;
        this.ttTv = ttTv;
        this.viewTop = viewTop;
        this.workOkRl = workOkRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTable4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTable4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, because attaching would make inflate return parent
        // instead of the new root; parent is still passed so the root's layout attributes become
        // params for that container.
        View root = inflater.inflate(R.layout.fragment_table4, parent, false);
        // parent is dereferenced on this path, so a null parent works only when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTable4Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // id is overwritten before each lookup, so after a break it still holds the ID that
        // failed; checks run in this order and only the first absent view is reported.
        missingId: {
            id = R.id.addRl;
            // The search covers the root's descendants and yields null when no view has the ID;
            // the generic result is cast to RelativeLayout on assignment.
            RelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
            if (addRl == null) {
                break missingId;
            }

            id = R.id.allWorkHoursTv;
            TextView allWorkHoursTv = ViewBindings.findChildViewById(rootView, id);
            if (allWorkHoursTv == null) {
                break missingId;
            }

            id = R.id.arrow_left_rl;
            RelativeLayout arrowLeftRl = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeftRl == null) {
                break missingId;
            }

            id = R.id.arrow_right_rl;
            RelativeLayout arrowRightRl = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightRl == null) {
                break missingId;
            }

            id = R.id.contentLL;
            LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
            if (contentLL == null) {
                break missingId;
            }

            id = R.id.ctpRl;
            RelativeLayout ctpRl = ViewBindings.findChildViewById(rootView, id);
            if (ctpRl == null) {
                break missingId;
            }

            id = R.id.dailyTv;
            TextView dailyTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyTv == null) {
                break missingId;
            }

            id = R.id.gongshiCar;
            CardView gongshiCar = ViewBindings.findChildViewById(rootView, id);
            if (gongshiCar == null) {
                break missingId;
            }

            id = R.id.jinrigongsTv;
            TextView jinrigongsTv = ViewBindings.findChildViewById(rootView, id);
            if (jinrigongsTv == null) {
                break missingId;
            }

            id = R.id.moneyTv;
            TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.monthCalendar;
            NCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
            if (monthCalendar == null) {
                break missingId;
            }

            id = R.id.monthRangeTv;
            TextView monthRangeTv = ViewBindings.findChildViewById(rootView, id);
            if (monthRangeTv == null) {
                break missingId;
            }

            id = R.id.pageTitleTV;
            TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleTV == null) {
                break missingId;
            }

            // Taken from the root directly because the lookup searches only the root's children; a
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout panlRl = (RelativeLayout) rootView;

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.todayTextBt;
            RelativeLayout todayTextBt = ViewBindings.findChildViewById(rootView, id);
            if (todayTextBt == null) {
                break missingId;
            }

            id = R.id.top_rl;
            RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
            if (topRl == null) {
                break missingId;
            }

            id = R.id.ttTv;
            TextView ttTv = ViewBindings.findChildViewById(rootView, id);
            if (ttTv == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.workOkRl;
            RelativeLayout workOkRl = ViewBindings.findChildViewById(rootView, id);
            if (workOkRl == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the root is cast again and
            // passed as both rootView and panlRl.
            return new FragmentTable4Binding((RelativeLayout) rootView, addRl, allWorkHoursTv,
                    arrowLeftRl, arrowRightRl, contentLL, ctpRl, dailyTv, gongshiCar, jinrigongsTv,
                    moneyTv, monthCalendar, monthRangeTv, pageTitleTV, panlRl, recyclerview,
                    scrollView, todayTextBt, topRl, ttTv, viewTop, workOkRl);
        }
        // getResourceName turns the numeric ID into a package:type/entry name for the message, so
        // a layout missing any one child never yields a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
