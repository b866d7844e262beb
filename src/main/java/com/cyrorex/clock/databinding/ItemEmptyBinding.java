/*
 * Holds typed references to the item_empty layout's root, its emptyIV image and its emptyTitleTV
 * text. inflate builds the views and calls bind; bind checks both children in a fixed order and
 * stops at the first one that is absent, so an instance exists only when both were found.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIV;

  @NonNull
  public final TextView emptyTitleTV;

  private ItemEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIV,
      @NonNull TextView emptyTitleTV) {
    this.rootView = rootView;
    this.emptyIV = emptyIV;
    this.emptyTitleTV = emptyTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand afterwards so root
    // stays the inflated view, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.emptyIV;
      ImageView emptyIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyIV == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the error names the view that failed: with
      // emptyIV present but emptyTitleTV absent, the message carries emptyTitleTV's resource name.
      id = R.id.emptyTitleTV;
      TextView emptyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTV == null) {
        break missingId;
      }

      return new ItemEmptyBinding((RelativeLayout) rootView, emptyIV, emptyTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
