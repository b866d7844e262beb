/*
 * Binds the popupwindow_permission2 layout. Compared with PopupwindowPermissionBinding, this
 * binding additionally requires a second text view, contentTv2. inflate creates the tree and hands
 * it to bind. bind resolves each required child under the root in a fixed order and throws a
 * NullPointerException naming the first one that is missing. A successful bind returns an instance
 * whose fields all point into the tree that getRoot returns.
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

public final class PopupwindowPermission2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView contentTv2;

  @NonNull
  public final RelativeLayout openRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller, and it never passes null.
   */
  private PopupwindowPermission2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView contentTv, @NonNull TextView contentTv2,
      @NonNull RelativeLayout openRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.contentTv2 = contentTv2;
    this.openRl = openRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPermission2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the true form returns the parent, which bind would then
    // search and cast instead of the layout root.
    View root = inflater.inflate(R.layout.popupwindow_permission2, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPermission2Binding bind(@NonNull View rootView) {
    int id;
    // Order is closeIv, contentTv, contentTv2, openRl, titleTv. If contentTv2 alone is absent, id
    // equals R.id.contentTv2 when the block is left, and that id is reported.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.contentTv2;
      TextView contentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.openRl;
      RelativeLayout openRl = ViewBindings.findChildViewById(rootView, id);
      if (openRl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new PopupwindowPermission2Binding((RelativeLayout) rootView, closeIv, contentTv,
          contentTv2, openRl, titleTv);
    }
    // Turns the id left by the failed step into a resource name such as one ending in
    // id/contentTv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
