/*
 * Wraps the view tree built from R.layout.fragment_table5 and holds eleven required children as
 * final public fields next to a RelativeLayout root. Either inflate overload builds the tree
 * detached, adds it to the parent on request, and passes the root to bind. bind finds each child
 * by ID, then either builds the instance through the private constructor or throws with the name
 * of the first absent ID.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class FragmentTable5Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the FrameLayout found under R.id.fragment; despite its name it is a plain view
     * reference, not a Fragment.
     */
    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final RelativeLayout leftRl;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView pageTitleTV;

    @NonNull
    public final RelativeLayout rightRl;

    @NonNull
    public final RelativeLayout topRl;

    @NonNull
    public final View viewTop;

    @NonNull
    public final RelativeLayout yueRl;

    @NonNull
    public final TextView yueTv;

    /**
     * Spelled with a capital RL, unlike the other RelativeLayout fields, and the ID it is read
     * from uses the same spelling.
     */
    @NonNull
    public final RelativeLayout zouRL;

    @NonNull
    public final TextView zouTv;

    /**
     * Private so instances come only from bind, after every child has been found; all fields are
     * final.
     */
    private FragmentTable5Binding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragment, @NonNull RelativeLayout leftRl, @NonNull LinearLayout ll,
            @NonNull TextView pageTitleTV, @NonNull RelativeLayout rightRl,
            @NonNull RelativeLayout topRl, @NonNull View viewTop, @NonNull RelativeLayout yueRl,
            @NonNull TextView yueTv, @NonNull RelativeLayout zouRL, @NonNull TextView zouTv) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.leftRl = leftRl;
        this.ll = ll;
        this.pageTitleTV = pageTitleTV;
        this.rightRl = rightRl;
        this.topRl = topRl;
        this.viewTop = viewTop;
        this.yueRl = yueRl;
        this.yueTv = yueTv;
        this.zouRL = zouRL;
        this.zouTv = zouTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTable5Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_* attributes produce no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTable5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater because inflate would then return parent rather
        // than the new root that bind needs.
        View root = inflater.inflate(R.layout.fragment_table5, parent, false);
        // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTable5Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Each step sets id before searching, so a break leaves id holding the ID that failed; the
        // first absent view in this order is the one reported.
        missingId: {
            id = R.id.fragment;
            FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            id = R.id.leftRl;
            RelativeLayout leftRl = ViewBindings.findChildViewById(rootView, id);
            if (leftRl == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.pageTitleTV;
            TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleTV == null) {
                break missingId;
            }

            id = R.id.rightRl;
            RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
            if (rightRl == null) {
                break missingId;
            }

            // The layout ID is top_rl, while the field uses the camel-case name topRl.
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

            id = R.id.yueRl;
            RelativeLayout yueRl = ViewBindings.findChildViewById(rootView, id);
            if (yueRl == null) {
                break missingId;
            }

            id = R.id.yueTv;
            TextView yueTv = ViewBindings.findChildViewById(rootView, id);
            if (yueTv == null) {
                break missingId;
            }

            id = R.id.zouRL;
            RelativeLayout zouRL = ViewBindings.findChildViewById(rootView, id);
            if (zouRL == null) {
                break missingId;
            }

            id = R.id.zouTv;
            TextView zouTv = ViewBindings.findChildViewById(rootView, id);
            if (zouTv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; a root that is not a RelativeLayout
            // throws ClassCastException at this cast.
            return new FragmentTable5Binding((RelativeLayout) rootView, fragment, leftRl, ll,
                    pageTitleTV, rightRl, topRl, viewTop, yueRl, yueTv, zouRL, zouTv);
        }
        // The numeric ID becomes its resource name for the message, so a failure points at the
        // exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
