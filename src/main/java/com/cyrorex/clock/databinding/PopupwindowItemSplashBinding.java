/*
 * Binds the popupwindow_item_splash layout, exposing five TextView or RelativeLayout children and
 * one ImageView as final fields. Callers go through inflate, which hands the new root to bind, or
 * call bind directly on an existing tree. bind searches for the six children in a fixed order. It
 * stops at the first one that is absent and reports it by resource name in a NullPointerException.
 * Otherwise it returns a binding whose getRoot is the same view it was given.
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

public final class PopupwindowItemSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView hintTv;

  /**
   * The only image child; bind requires it exactly like the text views.
   */
  @NonNull
  public final ImageView imag;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final TextView titleTv;

  private PopupwindowItemSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView hintTv, @NonNull ImageView imag,
      @NonNull TextView noTv, @NonNull RelativeLayout okRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.hintTv = hintTv;
    this.imag = imag;
    this.noTv = noTv;
    this.okRl = okRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowItemSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowItemSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.popupwindow_item_splash, parent, false);
    // addView on a null parent throws NullPointerException when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowItemSplashBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still available after the
    // break.
    int id;
    // Lookup order is contentTv, hintTv, imag, noTv, okRl, titleTv. If only noTv is missing, the
    // first three succeed and id is R.id.noTv at the break, so the message ends in id/noTv.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.imag;
      ImageView imag = ViewBindings.findChildViewById(rootView, id);
      if (imag == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root of another type than RelativeLayout fails here with ClassCastException.
      return new PopupwindowItemSplashBinding((RelativeLayout) rootView, contentTv, hintTv, imag,
          noTv, okRl, titleTv);
    }
    // Runs only after a break; converts the stored id into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
