/*
 * Binds the item_popupwindow_moneytime layout to three children (a TextView, a wheel picker and a
 * title TextView) and its RelativeLayout root. Both inflate overloads pass the inflated root to
 * bind. bind finds each child by id and builds the binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ItemPopupwindowMoneytimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ok;

  /**
   * Declared with its fully qualified class name instead of an import. A view with this id but a
   * different class makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final com.github.gzuliyujiang.wheelview.widget.WheelView singleWheel;

  @NonNull
  public final TextView titleTv;

  private ItemPopupwindowMoneytimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView ok,
      @NonNull com.github.gzuliyujiang.wheelview.widget.WheelView singleWheel,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ok = ok;
    this.singleWheel = singleWheel;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowMoneytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowMoneytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when parent is given.
    // Attaching happens on the next lines, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popupwindow_moneytime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowMoneytimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. If the wheel is missing, the first lookup succeeds, id
    // becomes R.id.single_wheel, the check breaks, and the message below names that id while
    // titleTv is never searched.
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The resource id is single_wheel while the field is singleWheel, so look for single_wheel
      // when editing the layout.
      id = R.id.single_wheel;
      com.github.gzuliyujiang.wheelview.widget.WheelView singleWheel = ViewBindings.findChildViewById(rootView, id);
      if (singleWheel == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPopupwindowMoneytimeBinding((RelativeLayout) rootView, ok, singleWheel,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
