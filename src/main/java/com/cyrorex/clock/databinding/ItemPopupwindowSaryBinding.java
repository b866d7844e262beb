/*
 * Binds the item_popupwindow_sary layout to two TextViews, a RecyclerView and a title TextView
 * under a RelativeLayout root. Both inflate overloads pass the new root to bind. bind finds each
 * child by id and builds the binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ItemPopupwindowSaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleTv;

  private ItemPopupwindowSaryBinding(@NonNull RelativeLayout rootView, @NonNull TextView numberTv,
      @NonNull TextView ok, @NonNull RecyclerView recyclerview, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.ok = ok;
    this.recyclerview = recyclerview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowSaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowSaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root. Attaching is done below
    // and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_popupwindow_sary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowSaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order. For example, if the RecyclerView is absent, numberTv and the
    // R.id.ok view are found, id becomes R.id.recyclerview, and the break skips titleTv and leads
    // to the exception.
    missingId: {
      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The generic return type follows this variable, so a view with this id that is not a
      // RecyclerView throws a ClassCastException instead of returning null.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. This line is reached only after
      // every lookup succeeded.
      return new ItemPopupwindowSaryBinding((RelativeLayout) rootView, numberTv, ok, recyclerview,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
