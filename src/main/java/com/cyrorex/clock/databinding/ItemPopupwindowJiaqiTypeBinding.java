/*
 * Binds the item_popupwindow_jiaqi_type layout to two RelativeLayout fields. inflate builds the
 * view tree and passes its root to bind, which finds daixinRl and then wuxinRl and returns a
 * binding only if both exist.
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

public final class ItemPopupwindowJiaqiTypeBinding implements ViewBinding {
  /**
   * Root view kept for getRoot, cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout daixinRl;

  @NonNull
  public final RelativeLayout wuxinRl;

  private ItemPopupwindowJiaqiTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout daixinRl, @NonNull RelativeLayout wuxinRl) {
    this.rootView = rootView;
    this.daixinRl = daixinRl;
    this.wuxinRl = wuxinRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowJiaqiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowJiaqiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_popupwindow_jiaqi_type, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowJiaqiTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.daixinRl;
      RelativeLayout daixinRl = ViewBindings.findChildViewById(rootView, id);
      if (daixinRl == null) {
        break missingId;
      }

      id = R.id.wuxinRl;
      RelativeLayout wuxinRl = ViewBindings.findChildViewById(rootView, id);
      if (wuxinRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPopupwindowJiaqiTypeBinding((RelativeLayout) rootView, daixinRl, wuxinRl);
    }
    // If daixinRl is found but wuxinRl is not, id equals R.id.wuxinRl here, and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
