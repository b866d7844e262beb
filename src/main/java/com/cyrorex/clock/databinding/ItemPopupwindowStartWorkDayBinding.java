/*
 * Binds the item_popupwindow_start_work_day layout to eleven children and its RelativeLayout root.
 * Besides the platform TextViews, RelativeLayouts, an ImageView and a FrameLayout, it holds a
 * DateWheelLayout and an NCalendar from the imported third-party libraries. inflate builds the
 * tree and passes the root to bind, which looks up every child by id. The binding is constructed
 * only after all eleven lookups succeed; the first missing id stops binding with a
 * NullPointerException naming it.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.necer.calendar.NCalendar;

public final class ItemPopupwindowStartWorkDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arrowLeftRl;

  @NonNull
  public final RelativeLayout arrowRightRl;

  @NonNull
  public final TextView currentTopTimeTv;

  /**
   * A third-party view class. If the layout declares a different view under this id, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DateWheelLayout datewl;

  /**
   * Also a third-party view, with the same class rule. The layout must place it under
   * R.id.monthCalendar.
   */
  @NonNull
  public final NCalendar monthCalendar;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final ImageView nyrIv;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout yearRl;

  @NonNull
  public final FrameLayout ymFL;

  /**
   * Private, so bind is the only route to an instance, and every field it receives has been
   * checked non-null. The argument order must match the call at the end of bind.
   */
  private ItemPopupwindowStartWorkDayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arrowLeftRl, @NonNull RelativeLayout arrowRightRl,
      @NonNull TextView currentTopTimeTv, @NonNull DateWheelLayout datewl,
      @NonNull NCalendar monthCalendar, @NonNull TextView noTv, @NonNull ImageView nyrIv,
      @NonNull TextView ok, @NonNull TextView titleTv, @NonNull RelativeLayout yearRl,
      @NonNull FrameLayout ymFL) {
    this.rootView = rootView;
    this.arrowLeftRl = arrowLeftRl;
    this.arrowRightRl = arrowRightRl;
    this.currentTopTimeTv = currentTopTimeTv;
    this.datewl = datewl;
    this.monthCalendar = monthCalendar;
    this.noTv = noTv;
    this.nyrIv = nyrIv;
    this.ok = ok;
    this.titleTv = titleTv;
    this.yearRl = yearRl;
    this.ymFL = ymFL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowStartWorkDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowStartWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root even when a parent is given. That
    // parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_popupwindow_start_work_day, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowStartWorkDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it names the view that was not found.
    // For example, if the calendar is missing, the first four lookups succeed, id becomes
    // R.id.monthCalendar, and noTv through ymFL are never searched.
    missingId: {
      // These ids use snake_case (arrow_left_rl, arrow_right_rl) while the fields are camelCase,
      // so search the layout by the id, not the field name.
      id = R.id.arrow_left_rl;
      RelativeLayout arrowLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftRl == null) {
        break missingId;
      }

      id = R.id.arrow_right_rl;
      RelativeLayout arrowRightRl = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightRl == null) {
        break missingId;
      }

      id = R.id.currentTopTimeTv;
      TextView currentTopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTopTimeTv == null) {
        break missingId;
      }

      id = R.id.datewl;
      DateWheelLayout datewl = ViewBindings.findChildViewById(rootView, id);
      if (datewl == null) {
        break missingId;
      }

      id = R.id.monthCalendar;
      NCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.nyrIv;
      ImageView nyrIv = ViewBindings.findChildViewById(rootView, id);
      if (nyrIv == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yearRl;
      RelativeLayout yearRl = ViewBindings.findChildViewById(rootView, id);
      if (yearRl == null) {
        break missingId;
      }

      id = R.id.ymFL;
      FrameLayout ymFL = ViewBindings.findChildViewById(rootView, id);
      if (ymFL == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. It throws a ClassCastException if the
      // root view is not a RelativeLayout.
      return new ItemPopupwindowStartWorkDayBinding((RelativeLayout) rootView, arrowLeftRl,
          arrowRightRl, currentTopTimeTv, datewl, monthCalendar, noTv, nyrIv, ok, titleTv, yearRl,
          ymFL);
    }
    // Runs only after a break out of the block above. It expands the failed id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
