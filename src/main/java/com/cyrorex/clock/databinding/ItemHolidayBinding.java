/*
 * Wraps the item_holiday layout as typed fields: a RelativeLayout root, the text views descTv,
 * endTimeTv, jiangeTv, startTimeTv and typeTv, and the ImageView iv. Both inflate overloads finish
 * in bind, which looks up the six children in field order and builds the holder only after all are
 * found. The first absent child ends the lookup, and its resource name goes into the
 * NullPointerException that bind throws.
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

public final class ItemHolidayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView jiangeTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Five parameters are TextView, so their order must match the assignments below; a mismatch
   * compiles and binds views to the wrong fields.
   */
  private ItemHolidayBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTv,
      @NonNull TextView endTimeTv, @NonNull ImageView iv, @NonNull TextView jiangeTv,
      @NonNull TextView startTimeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.endTimeTv = endTimeTv;
    this.iv = iv;
    this.jiangeTv = jiangeTv;
    this.startTimeTv = startTimeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent, which bind
    // needs; addView then attaches it when attachToParent is true, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolidayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.iv;
      // The result is cast to the variable's type, so a non-ImageView under this id fails with
      // ClassCastException here rather than being reported as missing.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jiangeTv;
      TextView jiangeTv = ViewBindings.findChildViewById(rootView, id);
      if (jiangeTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemHolidayBinding((RelativeLayout) rootView, descTv, endTimeTv, iv, jiangeTv,
          startTimeTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
