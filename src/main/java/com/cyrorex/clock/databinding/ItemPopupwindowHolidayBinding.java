/*
 * Binds the views of the item_popupwindow_holiday layout. inflate creates the view tree from that
 * resource and always finishes in bind. bind looks up 21 child views one after another, each typed
 * as a RelativeLayout, TextView or EditText, and stops at the first ID it cannot find. Only when
 * all 21 are present does it call the private constructor, which copies them into public final
 * fields. Callers then reach every view through those fields and the layout root through getRoot;
 * nothing in the class changes after construction.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ItemPopupwindowHolidayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout DaiTypeRl;

  @NonNull
  public final TextView DaiTypeTv;

  @NonNull
  public final RelativeLayout WuTypeRl;

  @NonNull
  public final TextView WuTypeTv;

  /**
   * beizhuEt is an EditText, the only editable view in this binding.
   */
  @NonNull
  public final EditText beizhuEt;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final RelativeLayout endRl;

  @NonNull
  public final RelativeLayout endTiRl;

  @NonNull
  public final RelativeLayout endTimeRl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final RelativeLayout jiaTypeRl;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final RelativeLayout shichangRl;

  @NonNull
  public final TextView shichangTv;

  @NonNull
  public final RelativeLayout startRl;

  /**
   * startTime is bound as a RelativeLayout, not as a TextView like startTimeTv.
   */
  @NonNull
  public final RelativeLayout startTime;

  @NonNull
  public final RelativeLayout startTimeRl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way in, and it passes non-null views in the same order as these
   * parameters. When adding a view to the layout, add it to the fields, these parameters and the
   * bind lookups together.
   */
  private ItemPopupwindowHolidayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DaiTypeRl, @NonNull TextView DaiTypeTv,
      @NonNull RelativeLayout WuTypeRl, @NonNull TextView WuTypeTv, @NonNull EditText beizhuEt,
      @NonNull TextView cancle, @NonNull RelativeLayout endRl, @NonNull RelativeLayout endTiRl,
      @NonNull RelativeLayout endTimeRl, @NonNull TextView endTimeTv, @NonNull TextView endTv,
      @NonNull RelativeLayout jiaTypeRl, @NonNull TextView okTv,
      @NonNull RelativeLayout shichangRl, @NonNull TextView shichangTv,
      @NonNull RelativeLayout startRl, @NonNull RelativeLayout startTime,
      @NonNull RelativeLayout startTimeRl, @NonNull TextView startTimeTv, @NonNull TextView startTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.DaiTypeRl = DaiTypeRl;
    this.DaiTypeTv = DaiTypeTv;
    this.WuTypeRl = WuTypeRl;
    this.WuTypeTv = WuTypeTv;
    this.beizhuEt = beizhuEt;
    this.cancle = cancle;
    this.endRl = endRl;
    this.endTiRl = endTiRl;
    this.endTimeRl = endTimeRl;
    this.endTimeTv = endTimeTv;
    this.endTv = endTv;
    this.jiaTypeRl = jiaTypeRl;
    this.okTv = okTv;
    this.shichangRl = shichangRl;
    this.shichangTv = shichangTv;
    this.startRl = startRl;
    this.startTime = startTime;
    this.startTimeRl = startTimeRl;
    this.startTimeTv = startTimeTv;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object given to bind; no new lookup is done.
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; attachToRoot stays
    // false so the call returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.item_popupwindow_holiday, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a container in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowHolidayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.DaiTypeRl;
      // Each lookup casts its result to the declared local type. For instance, if R.id.DaiTypeRl
      // names a TextView in the layout, this line throws ClassCastException rather than breaking
      // to the missing-ID path.
      RelativeLayout DaiTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (DaiTypeRl == null) {
        break missingId;
      }

      id = R.id.DaiTypeTv;
      TextView DaiTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (DaiTypeTv == null) {
        break missingId;
      }

      id = R.id.WuTypeRl;
      RelativeLayout WuTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (WuTypeRl == null) {
        break missingId;
      }

      id = R.id.WuTypeTv;
      TextView WuTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (WuTypeTv == null) {
        break missingId;
      }

      id = R.id.beizhuEt;
      // Assigning to EditText requires the view with ID beizhuEt to be an EditText or a subclass.
      EditText beizhuEt = ViewBindings.findChildViewById(rootView, id);
      if (beizhuEt == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.endRl;
      RelativeLayout endRl = ViewBindings.findChildViewById(rootView, id);
      if (endRl == null) {
        break missingId;
      }

      id = R.id.endTiRl;
      RelativeLayout endTiRl = ViewBindings.findChildViewById(rootView, id);
      if (endTiRl == null) {
        break missingId;
      }

      id = R.id.endTimeRl;
      RelativeLayout endTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (endTimeRl == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.endTv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.jiaTypeRl;
      RelativeLayout jiaTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (jiaTypeRl == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.shichangRl;
      RelativeLayout shichangRl = ViewBindings.findChildViewById(rootView, id);
      if (shichangRl == null) {
        break missingId;
      }

      id = R.id.shichangTv;
      TextView shichangTv = ViewBindings.findChildViewById(rootView, id);
      if (shichangTv == null) {
        break missingId;
      }

      id = R.id.startRl;
      RelativeLayout startRl = ViewBindings.findChildViewById(rootView, id);
      if (startRl == null) {
        break missingId;
      }

      id = R.id.startTime;
      RelativeLayout startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeRl;
      RelativeLayout startTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRl == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.startTv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every local is non-null here because each null check above breaks out of the block before
      // reaching this point.
      return new ItemPopupwindowHolidayBinding((RelativeLayout) rootView, DaiTypeRl, DaiTypeTv,
          WuTypeRl, WuTypeTv, beizhuEt, cancle, endRl, endTiRl, endTimeRl, endTimeTv, endTv,
          jiaTypeRl, okTv, shichangRl, shichangTv, startRl, startTime, startTimeRl, startTimeTv,
          startTv, titleTv);
    }
    // id still holds the ID of the lookup that broke out. For example, if both endRl and titleTv
    // are absent, endRl is checked seventh and titleTv last, so only endRl is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
