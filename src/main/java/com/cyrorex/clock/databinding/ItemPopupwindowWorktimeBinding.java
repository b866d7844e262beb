/*
 * Binds the eight views of the item_popupwindow_worktime layout: four TextViews and two pairs of
 * WheelViews for hour and minute. The inflate overloads create the layout and hand its root to
 * bind. bind is the one place that checks the views, so a caller that already has the inflated
 * root can call it directly. bind looks up each id in a fixed order and stops at the first one it
 * cannot find. It returns a binding only when all eight are present, so every public field is
 * non-null.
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

public final class ItemPopupwindowWorktimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btTv;

  @NonNull
  public final TextView ok;

  @NonNull
  public final WheelView sWheelHour;

  @NonNull
  public final WheelView sWheelMinute;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final WheelView xWheelHour;

  @NonNull
  public final WheelView xWheelMinute;

  private ItemPopupwindowWorktimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btTv, @NonNull TextView ok, @NonNull WheelView sWheelHour,
      @NonNull WheelView sWheelMinute, @NonNull TextView titleTv, @NonNull TextView topTv,
      @NonNull WheelView xWheelHour, @NonNull WheelView xWheelMinute) {
    this.rootView = rootView;
    this.btTv = btTv;
    this.ok = ok;
    this.sWheelHour = sWheelHour;
    this.sWheelMinute = sWheelMinute;
    this.titleTv = titleTv;
    this.topTv = topTv;
    this.xWheelHour = xWheelHour;
    this.xWheelMinute = xWheelMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowWorktimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowWorktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching root. Attaching is done below only on
    // request, after which the views are bound in the same way either way.
    View root = inflater.inflate(R.layout.item_popupwindow_worktime, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; with attachToParent true and parent null, it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowWorktimeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // The lookups run in field order: btTv, ok, the two s wheels, titleTv, topTv, then the two x
    // wheels. That order decides which id is reported when several are absent.
    missingId: {
      id = R.id.btTv;
      TextView btTv = ViewBindings.findChildViewById(rootView, id);
      if (btTv == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The resource ids use underscores while the fields are camelCase, so s_wheel_hour is bound
      // to sWheelHour.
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

      id = R.id.topTv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.x_wheel_hour;
      WheelView xWheelHour = ViewBindings.findChildViewById(rootView, id);
      if (xWheelHour == null) {
        break missingId;
      }

      id = R.id.x_wheel_minute;
      WheelView xWheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (xWheelMinute == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups returned non-null views.
      return new ItemPopupwindowWorktimeBinding((RelativeLayout) rootView, btTv, ok, sWheelHour,
          sWheelMinute, titleTv, topTv, xWheelHour, xWheelMinute);
    }
    // Example: if btTv and ok are found but s_wheel_hour is not, id holds R.id.s_wheel_hour, and
    // the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
