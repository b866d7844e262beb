/*
 * Wraps R.layout.item_add_tongji2, a RelativeLayout root with one required TextView that bind
 * finds by ID, throwing with its resource name when it is absent.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ItemAddTongji2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView typeNameTv;

    private ItemAddTongji2Binding(@NonNull RelativeLayout rootView, @NonNull TextView typeNameTv) {
        this.rootView = rootView;
        this.typeNameTv = typeNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddTongji2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddTongji2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand because inflate would otherwise return parent, not the root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_tongji2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddTongji2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // id is set before the search so the exception below can name it.
        missingId: {
            id = R.id.typeNameTv;
            TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (typeNameTv == null) {
                break missingId;
            }

            // Reached only when typeNameTv was found; the root must be a RelativeLayout or this
            // cast throws.
            return new ItemAddTongji2Binding((RelativeLayout) rootView, typeNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
