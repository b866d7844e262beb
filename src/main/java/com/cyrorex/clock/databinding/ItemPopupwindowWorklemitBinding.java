/*
 * Binds the three RelativeLayout children of the item_popupwindow_worklemit layout to typed
 * fields. Both inflate overloads end in bind, and bind can also be given a view that is already
 * inflated. bind looks up the ids in field order and builds the instance only when all three are
 * found; otherwise it throws, naming the first id that was not found.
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

public final class ItemPopupwindowWorklemitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout danzRl;

  @NonNull
  public final RelativeLayout dxzRl;

  @NonNull
  public final RelativeLayout shuangzRl;

  private ItemPopupwindowWorklemitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout danzRl, @NonNull RelativeLayout dxzRl,
      @NonNull RelativeLayout shuangzRl) {
    this.rootView = rootView;
    this.danzRl = danzRl;
    this.dxzRl = dxzRl;
    this.shuangzRl = shuangzRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowWorklemitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowWorklemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the view cannot be added twice. parent is still given
    // so the inflater can build layout parameters for root from it.
    View root = inflater.inflate(R.layout.item_popupwindow_worklemit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowWorklemitBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.danzRl;
      RelativeLayout danzRl = ViewBindings.findChildViewById(rootView, id);
      if (danzRl == null) {
        break missingId;
      }

      id = R.id.dxzRl;
      RelativeLayout dxzRl = ViewBindings.findChildViewById(rootView, id);
      if (dxzRl == null) {
        break missingId;
      }

      id = R.id.shuangzRl;
      RelativeLayout shuangzRl = ViewBindings.findChildViewById(rootView, id);
      if (shuangzRl == null) {
        break missingId;
      }

      return new ItemPopupwindowWorklemitBinding((RelativeLayout) rootView, danzRl, dxzRl,
          shuangzRl);
    }
    // Example: if danzRl is found but dxzRl is not, id still holds R.id.dxzRl, and the message
    // carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
