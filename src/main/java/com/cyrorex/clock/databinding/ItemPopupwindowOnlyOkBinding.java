/*
 * Binds the item_popupwindow_only_ok layout to four children (two TextViews, a RelativeLayout and
 * a title TextView) plus its RelativeLayout root. inflate creates the tree and hands its root to
 * bind. bind resolves all four ids in order and builds the binding only if none is missing;
 * otherwise it throws a NullPointerException with the name of the first absent id.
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

public final class ItemPopupwindowOnlyOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RelativeLayout ok;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final TextView titleTv;

  private ItemPopupwindowOnlyOkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTextView, @NonNull RelativeLayout ok, @NonNull TextView okTextView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.ok = ok;
    this.okTextView = okTextView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowOnlyOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowOnlyOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent. The manual
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popupwindow_only_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowOnlyOkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if okTextView is missing, contentTextView and
    // the R.id.ok view are found, id is set to R.id.okTextView, and the break skips the title
    // lookup.
    missingId: {
      // The id is content_TextView while the field is contentTextView, so the names differ between
      // the layout and this class.
      id = R.id.content_TextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ok;
      RelativeLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.okTextView;
      TextView okTextView = ViewBindings.findChildViewById(rootView, id);
      if (okTextView == null) {
        break missingId;
      }

      // The resource id is title_tv, not the titleTv id used in the other bindings in this
      // package.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPopupwindowOnlyOkBinding((RelativeLayout) rootView, contentTextView, ok,
          okTextView, titleTv);
    }
    // Runs only on a break. id still holds the failed lookup's id, which getResourceName expands
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
