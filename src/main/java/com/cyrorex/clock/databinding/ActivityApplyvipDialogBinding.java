/*
 * Binds the views of the activity_applyvip_dialog layout to typed fields, so callers can reach 26
 * child views and the root without doing their own lookups. Either inflate overload inflates the
 * layout and passes the new root to bind. bind looks up each required child by ID, stops and
 * throws at the first one that is absent, and otherwise passes all of them to the private
 * constructor. The resulting object only holds references that are set once. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ActivityApplyvipDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same View that bind received,
     * cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below refers to a descendant of the root found by ID in bind, and is
     * non-null because bind throws before construction when any lookup fails.
     */
    @NonNull
    public final TextView HintTv;

    @NonNull
    public final TextView HuiFuTv;

    @NonNull
    public final View MMView;

    @NonNull
    public final View YYView;

    /**
     * Filled from R.id.back_rl_zdy; IDs written with underscores map to camelCase field names,
     * which is why the field and ID names differ.
     */
    @NonNull
    public final RelativeLayout backRlZdy;

    @NonNull
    public final RelativeLayout nianVipRl;

    @NonNull
    public final TextView nianVipRlName;

    @NonNull
    public final TextView nianVipRlPrice;

    @NonNull
    public final RelativeLayout okRl;

    @NonNull
    public final TextView pageTitleTV;

    @NonNull
    public final RelativeLayout topRl;

    @NonNull
    public final View viewTop;

    @NonNull
    public final TextView vipTimeH;

    @NonNull
    public final TextView vipTimeM;

    @NonNull
    public final TextView vipTimeS;

    @NonNull
    public final LinearLayout weixinLL;

    @NonNull
    public final ImageView wxView;

    @NonNull
    public final View yjView;

    @NonNull
    public final RelativeLayout yjhyRl;

    @NonNull
    public final TextView yjhyRlName;

    @NonNull
    public final TextView yjhyRlPrice;

    @NonNull
    public final RelativeLayout yueVipRl;

    @NonNull
    public final TextView yueVipRlName;

    @NonNull
    public final TextView yueVipRlPrice;

    @NonNull
    public final ImageView zfbView;

    @NonNull
    public final LinearLayout zhifubaoLL;

    /**
     * Private so that bind is the only way to create an instance; it just stores references bind
     * has already checked, and its parameter order must match the argument order in bind's return
     * statement.
     */
    private ActivityApplyvipDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView HintTv,
            @NonNull TextView HuiFuTv, @NonNull View MMView, @NonNull View YYView,
            @NonNull RelativeLayout backRlZdy, @NonNull RelativeLayout nianVipRl,
            @NonNull TextView nianVipRlName, @NonNull TextView nianVipRlPrice,
            @NonNull RelativeLayout okRl, @NonNull TextView pageTitleTV,
            @NonNull RelativeLayout topRl, @NonNull View viewTop, @NonNull TextView vipTimeH,
            @NonNull TextView vipTimeM, @NonNull TextView vipTimeS,
            @NonNull LinearLayout weixinLL, @NonNull ImageView wxView, @NonNull View yjView,
            @NonNull RelativeLayout yjhyRl, @NonNull TextView yjhyRlName,
            @NonNull TextView yjhyRlPrice, @NonNull RelativeLayout yueVipRl,
            @NonNull TextView yueVipRlName, @NonNull TextView yueVipRlPrice,
            @NonNull ImageView zfbView, @NonNull LinearLayout zhifubaoLL) {
        this.rootView = rootView;
        this.HintTv = HintTv;
        this.HuiFuTv = HuiFuTv;
        this.MMView = MMView;
        this.YYView = YYView;
        this.backRlZdy = backRlZdy;
        this.nianVipRl = nianVipRl;
        this.nianVipRlName = nianVipRlName;
        this.nianVipRlPrice = nianVipRlPrice;
        this.okRl = okRl;
        this.pageTitleTV = pageTitleTV;
        this.topRl = topRl;
        this.viewTop = viewTop;
        this.vipTimeH = vipTimeH;
        this.vipTimeM = vipTimeM;
        this.vipTimeS = vipTimeS;
        this.weixinLL = weixinLL;
        this.wxView = wxView;
        this.yjView = yjView;
        this.yjhyRl = yjhyRl;
        this.yjhyRlName = yjhyRlName;
        this.yjhyRlPrice = yjhyRlPrice;
        this.yueVipRl = yueVipRl;
        this.yueVipRlName = yueVipRlName;
        this.yueVipRlPrice = yueVipRlPrice;
        this.zfbView = zfbView;
        this.zhifubaoLL = zhifubaoLL;
    }

    /**
     * Satisfies the ViewBinding contract by returning the root held since construction, not the
     * parent it may have been added to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent: the root gets no LayoutParams from a container and is
     * left detached, so the caller must add it somewhere.
     */
    @NonNull
    public static ActivityApplyvipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is then called on it.
     */
    @NonNull
    public static ActivityApplyvipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies LayoutParams and inflate returns the layout root itself rather than the parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_applyvip_dialog, parent, false);
        // Adding after inflation keeps root pointing at the layout's own top view, which is what
        // bind needs in order to find children and cast to RelativeLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyvipDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed, which the error message below reads.
        int id;
        missingId: {
            // Lookups run in this fixed order, and each one first stores its ID in id; if both
            // HintTv and HuiFuTv were absent, the break here would leave id equal to R.id.HintTv
            // and only that ID would be reported.
            id = R.id.HintTv;
            TextView HintTv = ViewBindings.findChildViewById(rootView, id);
            // Breaking out of missingId skips the remaining lookups and the constructor and jumps
            // straight to the exception after the block.
            if (HintTv == null) {
                break missingId;
            }

            id = R.id.HuiFuTv;
            TextView HuiFuTv = ViewBindings.findChildViewById(rootView, id);
            if (HuiFuTv == null) {
                break missingId;
            }

            id = R.id.MMView;
            View MMView = ViewBindings.findChildViewById(rootView, id);
            if (MMView == null) {
                break missingId;
            }

            id = R.id.YYView;
            View YYView = ViewBindings.findChildViewById(rootView, id);
            if (YYView == null) {
                break missingId;
            }

            id = R.id.back_rl_zdy;
            RelativeLayout backRlZdy = ViewBindings.findChildViewById(rootView, id);
            if (backRlZdy == null) {
                break missingId;
            }

            id = R.id.nianVipRl;
            RelativeLayout nianVipRl = ViewBindings.findChildViewById(rootView, id);
            if (nianVipRl == null) {
                break missingId;
            }

            id = R.id.nianVipRl_name;
            TextView nianVipRlName = ViewBindings.findChildViewById(rootView, id);
            if (nianVipRlName == null) {
                break missingId;
            }

            id = R.id.nianVipRl_price;
            TextView nianVipRlPrice = ViewBindings.findChildViewById(rootView, id);
            if (nianVipRlPrice == null) {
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

            // vipTimeH, vipTimeM and vipTimeS are three separate TextViews, each required on its
            // own; a layout missing any one of them fails binding.
            id = R.id.vipTimeH;
            TextView vipTimeH = ViewBindings.findChildViewById(rootView, id);
            if (vipTimeH == null) {
                break missingId;
            }

            id = R.id.vipTimeM;
            TextView vipTimeM = ViewBindings.findChildViewById(rootView, id);
            if (vipTimeM == null) {
                break missingId;
            }

            id = R.id.vipTimeS;
            TextView vipTimeS = ViewBindings.findChildViewById(rootView, id);
            if (vipTimeS == null) {
                break missingId;
            }

            id = R.id.weixinLL;
            LinearLayout weixinLL = ViewBindings.findChildViewById(rootView, id);
            if (weixinLL == null) {
                break missingId;
            }

            id = R.id.wxView;
            ImageView wxView = ViewBindings.findChildViewById(rootView, id);
            if (wxView == null) {
                break missingId;
            }

            id = R.id.yjView;
            View yjView = ViewBindings.findChildViewById(rootView, id);
            if (yjView == null) {
                break missingId;
            }

            id = R.id.yjhyRl;
            RelativeLayout yjhyRl = ViewBindings.findChildViewById(rootView, id);
            if (yjhyRl == null) {
                break missingId;
            }

            id = R.id.yjhyRl_name;
            TextView yjhyRlName = ViewBindings.findChildViewById(rootView, id);
            if (yjhyRlName == null) {
                break missingId;
            }

            id = R.id.yjhyRl_price;
            TextView yjhyRlPrice = ViewBindings.findChildViewById(rootView, id);
            if (yjhyRlPrice == null) {
                break missingId;
            }

            id = R.id.yueVipRl;
            RelativeLayout yueVipRl = ViewBindings.findChildViewById(rootView, id);
            if (yueVipRl == null) {
                break missingId;
            }

            id = R.id.yueVipRl_name;
            TextView yueVipRlName = ViewBindings.findChildViewById(rootView, id);
            if (yueVipRlName == null) {
                break missingId;
            }

            id = R.id.yueVipRl_price;
            TextView yueVipRlPrice = ViewBindings.findChildViewById(rootView, id);
            if (yueVipRlPrice == null) {
                break missingId;
            }

            id = R.id.zfbView;
            ImageView zfbView = ViewBindings.findChildViewById(rootView, id);
            if (zfbView == null) {
                break missingId;
            }

            // Last required lookup; once it passes, every local here is non-null and the
            // constructor cannot receive a null.
            id = R.id.zhifubaoLL;
            LinearLayout zhifubaoLL = ViewBindings.findChildViewById(rootView, id);
            if (zhifubaoLL == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type would
            // throw ClassCastException here even though every child was found.
            return new ActivityApplyvipDialogBinding((RelativeLayout) rootView, HintTv, HuiFuTv,
                    MMView, YYView, backRlZdy, nianVipRl, nianVipRlName, nianVipRlPrice, okRl,
                    pageTitleTV, topRl, viewTop, vipTimeH, vipTimeM, vipTimeS, weixinLL, wxView,
                    yjView, yjhyRl, yjhyRlName, yjhyRlPrice, yueVipRl, yueVipRlName,
                    yueVipRlPrice, zfbView, zhifubaoLL);
        }
        // Turns the failing numeric ID back into its resource name, for example package:id/HuiFuTv
        // when only HuiFuTv is absent, so the message names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than returning null, so callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
