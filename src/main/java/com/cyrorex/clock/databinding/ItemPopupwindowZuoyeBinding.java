/*
 * Binds the cancelRl, content_TextView and okRl views of the item_popupwindow_zuoye layout to
 * typed fields. The inflate overloads create the view and then call bind. bind checks the three
 * ids in order and throws at the first absent one, so a returned binding always has all its fields
 * set.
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

public final class ItemPopupwindowZuoyeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancelRl;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RelativeLayout okRl;

  private ItemPopupwindowZuoyeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancelRl, @NonNull TextView contentTextView,
      @NonNull RelativeLayout okRl) {
    this.rootView = rootView;
    this.cancelRl = cancelRl;
    this.contentTextView = contentTextView;
    this.okRl = okRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowZuoyeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root is not attached and takes no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowZuoyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent only lets it derive layout
    // parameters for root.
    View root = inflater.inflate(R.layout.item_popupwindow_zuoye, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null here, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowZuoyeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.cancelRl;
      RelativeLayout cancelRl = ViewBindings.findChildViewById(rootView, id);
      if (cancelRl == null) {
        break missingId;
      }

      // The id content_TextView is bound to the camelCase field contentTextView.
      id = R.id.content_TextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      return new ItemPopupwindowZuoyeBinding((RelativeLayout) rootView, cancelRl, contentTextView,
          okRl);
    }
    // Example: if cancelRl is present but content_TextView is absent, id holds
    // R.id.content_TextView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
