/*
 * Binds the single imageView ImageView of the item_vip_img layout. The inflate overloads inflate
 * the layout and hand the root to bind. bind checks the one id and either returns the binding or
 * throws with that id's name.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ItemVipImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemVipImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it stays unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only below, so false is passed here. parent is used for root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_vip_img, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipImgBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Only one view is looked up, so R.id.imageView is the only id that can ever reach the
    // exception below.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemVipImgBinding((RelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
