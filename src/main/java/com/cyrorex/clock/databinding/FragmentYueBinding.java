/*
 * Wraps the view tree built from R.layout.fragment_yue, exposing twelve required children, two of
 * them RecyclerViews, as final public fields. inflate builds the tree detached, attaches it by
 * hand when asked, and hands the root to bind. bind resolves each child by ID in a fixed order and
 * throws on the first one the layout lacks. Otherwise it builds the instance, whose root must be a
 * RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class FragmentYueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Begins with a capital letter, matching the ID R.id.AllMMTv exactly.
     */
    @NonNull
    public final TextView AllMMTv;

    @NonNull
    public final TextView allGongshiTv;

    @NonNull
    public final RecyclerView butieRecyclerView;

    @NonNull
    public final RelativeLayout butieRl;

    @NonNull
    public final TextView butieTv;

    /**
     * A separate view from butieTv; the two names and IDs differ only in the case of one letter.
     */
    @NonNull
    public final TextView butietv;

    @NonNull
    public final TextView gongshiMoneyTv;

    @NonNull
    public final RecyclerView koukuanRecyclerView;

    @NonNull
    public final RelativeLayout koukuanRl;

    @NonNull
    public final TextView koukuanTTv;

    @NonNull
    public final TextView koukuanTv;

    @NonNull
    public final LinearLayout topLL;

    /**
     * Private so only bind creates instances, after checking every child; fields are set once.
     */
    private FragmentYueBinding(@NonNull RelativeLayout rootView, @NonNull TextView AllMMTv,
            @NonNull TextView allGongshiTv, @NonNull RecyclerView butieRecyclerView,
            @NonNull RelativeLayout butieRl, @NonNull TextView butieTv, @NonNull TextView butietv,
            @NonNull TextView gongshiMoneyTv, @NonNull RecyclerView koukuanRecyclerView,
            @NonNull RelativeLayout koukuanRl, @NonNull TextView koukuanTTv,
            @NonNull TextView koukuanTv, @NonNull LinearLayout topLL) {
        this.rootView = rootView;
        this.AllMMTv = AllMMTv;
        this.allGongshiTv = allGongshiTv;
        this.butieRecyclerView = butieRecyclerView;
        this.butieRl = butieRl;
        this.butieTv = butieTv;
        this.butietv = butietv;
        this.gongshiMoneyTv = gongshiMoneyTv;
        this.koukuanRecyclerView = koukuanRecyclerView;
        this.koukuanRl = koukuanRl;
        this.koukuanTTv = koukuanTTv;
        this.koukuanTv = koukuanTv;
        this.topLL = topLL;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYueBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, which would then return parent instead
        // of the new root that bind expects.
        View root = inflater.inflate(R.layout.fragment_yue, parent, false);
        // parent is dereferenced here, so a null parent is valid only with attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYueBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // id is reassigned before every search, so after a break it names the first ID, in this
        // order, that had no matching view.
        missingId: {
            id = R.id.AllMMTv;
            TextView AllMMTv = ViewBindings.findChildViewById(rootView, id);
            if (AllMMTv == null) {
                break missingId;
            }

            id = R.id.allGongshiTv;
            TextView allGongshiTv = ViewBindings.findChildViewById(rootView, id);
            if (allGongshiTv == null) {
                break missingId;
            }

            id = R.id.butieRecyclerView;
            RecyclerView butieRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (butieRecyclerView == null) {
                break missingId;
            }

            id = R.id.butieRl;
            RelativeLayout butieRl = ViewBindings.findChildViewById(rootView, id);
            if (butieRl == null) {
                break missingId;
            }

            id = R.id.butieTv;
            TextView butieTv = ViewBindings.findChildViewById(rootView, id);
            if (butieTv == null) {
                break missingId;
            }

            // Looked up independently of butieTv; the layout must hold both IDs, or bind throws
            // naming whichever is missing.
            id = R.id.butietv;
            TextView butietv = ViewBindings.findChildViewById(rootView, id);
            if (butietv == null) {
                break missingId;
            }

            id = R.id.gongshiMoneyTv;
            TextView gongshiMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (gongshiMoneyTv == null) {
                break missingId;
            }

            id = R.id.koukuanRecyclerView;
            RecyclerView koukuanRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (koukuanRecyclerView == null) {
                break missingId;
            }

            id = R.id.koukuanRl;
            RelativeLayout koukuanRl = ViewBindings.findChildViewById(rootView, id);
            if (koukuanRl == null) {
                break missingId;
            }

            id = R.id.koukuanTTv;
            TextView koukuanTTv = ViewBindings.findChildViewById(rootView, id);
            if (koukuanTTv == null) {
                break missingId;
            }

            id = R.id.koukuanTv;
            TextView koukuanTv = ViewBindings.findChildViewById(rootView, id);
            if (koukuanTv == null) {
                break missingId;
            }

            id = R.id.topLL;
            LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
            if (topLL == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the root is cast to RelativeLayout,
            // so any other root type throws ClassCastException.
            return new FragmentYueBinding((RelativeLayout) rootView, AllMMTv, allGongshiTv,
                    butieRecyclerView, butieRl, butieTv, butietv, gongshiMoneyTv, koukuanRecyclerView,
                    koukuanRl, koukuanTTv, koukuanTv, topLL);
        }
        // The failing numeric ID is turned into its resource name so the exception message shows
        // the missing view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
