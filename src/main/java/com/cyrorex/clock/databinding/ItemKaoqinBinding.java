/*
 * Provides typed access to the item_kaoqin layout's RelativeLayout root and three text views,
 * TimeTv, moneyTv and timeDateTv. inflate makes the views and passes them to bind, which finds the
 * children one after another and throws a NullPointerException with the resource name of the first
 * one absent; otherwise it returns a holder whose fields are final.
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

public final class ItemKaoqinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field and id keep the capitalised name TimeTv, so code referring to it must match that
   * spelling.
   */
  @NonNull
  public final TextView TimeTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView timeDateTv;

  private ItemKaoqinBinding(@NonNull RelativeLayout rootView, @NonNull TextView TimeTv,
      @NonNull TextView moneyTv, @NonNull TextView timeDateTv) {
    this.rootView = rootView;
    this.TimeTv = TimeTv;
    this.moneyTv = moneyTv;
    this.timeDateTv = timeDateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaoqinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaoqinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the view is attached by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_kaoqin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoqinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.TimeTv;
      TextView TimeTv = ViewBindings.findChildViewById(rootView, id);
      if (TimeTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.timeDateTv;
      TextView timeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (timeDateTv == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a RelativeLayout or the cast throws.
      return new ItemKaoqinBinding((RelativeLayout) rootView, TimeTv, moneyTv, timeDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
