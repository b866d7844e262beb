/*
 * Wraps R.layout.group_container2, whose RelativeLayout root must contain two DigitScrollView
 * children that bind finds by ID. inflate builds the tree detached, adds it to the parent when
 * asked, and passes the root to bind. bind throws with the resource name of the first missing
 * child.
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

import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.View.DigitScrollView;

public final class GroupContainer2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Read from R.id.digit_1; the view with that ID must be a DigitScrollView, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final DigitScrollView digit1;

    @NonNull
    public final DigitScrollView digit2;

    private GroupContainer2Binding(@NonNull RelativeLayout rootView,
            @NonNull DigitScrollView digit1, @NonNull DigitScrollView digit2) {
        this.rootView = rootView;
        this.digit1 = digit1;
        this.digit2 = digit2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupContainer2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupContainer2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, since it would then return parent instead of the new root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.group_container2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupContainer2Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // id is updated before each search so a break leaves the failing ID in it.
        missingId: {
            id = R.id.digit_1;
            DigitScrollView digit1 = ViewBindings.findChildViewById(rootView, id);
            if (digit1 == null) {
                break missingId;
            }

            id = R.id.digit_2;
            DigitScrollView digit2 = ViewBindings.findChildViewById(rootView, id);
            if (digit2 == null) {
                break missingId;
            }

            // Both digits were found; the root must be a RelativeLayout for this cast.
            return new GroupContainer2Binding((RelativeLayout) rootView, digit1, digit2);
        }
        // The numeric ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
