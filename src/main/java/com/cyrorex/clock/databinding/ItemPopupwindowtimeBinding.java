/*
 * Binds the no and ok TextViews, an hour and a minute WheelView, and titleTv from the
 * item_popupwindowtime layout. Each inflate overload inflates the layout and passes its root to
 * bind. bind looks up the five ids in field order and constructs the binding only when every
 * lookup succeeds. A missing view leads to a NullPointerException that carries that id's resource
 * name.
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
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class ItemPopupwindowtimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  @NonNull
  public final WheelView sWheelHour;

  @NonNull
  public final WheelView sWheelMinute;

  @NonNull
  public final TextView titleTv;

  private ItemPopupwindowtimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
      @NonNull TextView ok, @NonNull WheelView sWheelHour, @NonNull WheelView sWheelMinute,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.no = no;
    this.ok = ok;
    this.sWheelHour = sWheelHour;
    this.sWheelMinute = sWheelMinute;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays under this method's control, so false is always passed to the inflater.
    // parent still supplies the layout parameters for root.
    View root = inflater.inflate(R.layout.item_popupwindowtime, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowtimeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // The same id name ok also appears in the item_popupwindow_worktime binding. Each lookup
      // only searches under the root passed in here.
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.s_wheel_hour;
      WheelView sWheelHour = ViewBindings.findChildViewById(rootView, id);
      if (sWheelHour == null) {
        break missingId;
      }

      id = R.id.s_wheel_minute;
      WheelView sWheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (sWheelMinute == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The only remaining way to fail is the cast
      // of rootView when the layout's top view is not a RelativeLayout.
      return new ItemPopupwindowtimeBinding((RelativeLayout) rootView, no, ok, sWheelHour,
          sWheelMinute, titleTv);
    }
    // Example: if no, ok and s_wheel_hour resolve but s_wheel_minute does not, id holds
    // R.id.s_wheel_minute, and titleTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
