/*
 * Binds the delete ImageView, the itemRl RelativeLayout and the numberTv TextView of the item_sary
 * layout. The inflate overloads inflate the layout and forward its root to bind. bind checks the
 * ids in that order and returns a binding only if all three are found. Otherwise it throws, naming
 * the first absent id.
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

public final class ItemSaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView numberTv;

  private ItemSaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull RelativeLayout itemRl, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemRl = itemRl;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaryBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent. The root is left unattached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so any adding happens once, below. parent is used only
    // to create layout parameters for root.
    View root = inflater.inflate(R.layout.item_sary, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaryBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.itemRl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      // rootView becomes the stored root, and itemRl is a separate view found under it.
      return new ItemSaryBinding((RelativeLayout) rootView, delete, itemRl, numberTv);
    }
    // Example: if delete is found but itemRl is not, the message names R.id.itemRl, and numberTv
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
