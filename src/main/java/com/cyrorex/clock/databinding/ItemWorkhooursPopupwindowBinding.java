/*
 * Wraps the item_workhoours_popupwindow layout so that callers reach its seventeen required child
 * views through typed final fields instead of repeated id lookups. Control runs from inflate into
 * bind. inflate builds the view tree from the layout, and bind resolves every required child. bind
 * either returns a fully populated binding or throws with the resource name of the first child it
 * cannot find. The binding keeps no state beyond these view references, all taken from the single
 * root that getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class ItemWorkhooursPopupwindowBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to RelativeLayout; every other field refers to a view
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allmoneyTv;

  @NonNull
  public final CardView beizhuCar;

  @NonNull
  public final EditText beizhuEt;

  @NonNull
  public final RelativeLayout cancleRl;

  @NonNull
  public final RelativeLayout deleteRL;

  @NonNull
  public final RelativeLayout fenRl;

  @NonNull
  public final RelativeLayout gunlunRl;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A third-party WheelView, found under the id s_wheel_hour rather than an id matching the field
   * name.
   */
  @NonNull
  public final WheelView sWheelHour;

  /**
   * Found under the id s_wheel_minute, following the same naming split as sWheelHour.
   */
  @NonNull
  public final WheelView sWheelMinute;

  @NonNull
  public final RelativeLayout shiRl;

  @NonNull
  public final TextView shiTv;

  @NonNull
  public final EditText shixinEt;

  @NonNull
  public final RelativeLayout shixinRl;

  @NonNull
  public final TextView topTimeTv;

  @NonNull
  public final TextView ymdTv;

  /**
   * Private so that instances come only from bind, which passes non-null views for every
   * parameter.
   */
  private ItemWorkhooursPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allmoneyTv, @NonNull CardView beizhuCar, @NonNull EditText beizhuEt,
      @NonNull RelativeLayout cancleRl, @NonNull RelativeLayout deleteRL,
      @NonNull RelativeLayout fenRl, @NonNull RelativeLayout gunlunRl, @NonNull RelativeLayout okRl,
      @NonNull RecyclerView recyclerview, @NonNull WheelView sWheelHour,
      @NonNull WheelView sWheelMinute, @NonNull RelativeLayout shiRl, @NonNull TextView shiTv,
      @NonNull EditText shixinEt, @NonNull RelativeLayout shixinRl, @NonNull TextView topTimeTv,
      @NonNull TextView ymdTv) {
    this.rootView = rootView;
    this.allmoneyTv = allmoneyTv;
    this.beizhuCar = beizhuCar;
    this.beizhuEt = beizhuEt;
    this.cancleRl = cancleRl;
    this.deleteRL = deleteRL;
    this.fenRl = fenRl;
    this.gunlunRl = gunlunRl;
    this.okRl = okRl;
    this.recyclerview = recyclerview;
    this.sWheelHour = sWheelHour;
    this.sWheelMinute = sWheelMinute;
    this.shiRl = shiRl;
    this.shiTv = shiTv;
    this.shixinEt = shixinEt;
    this.shixinRl = shixinRl;
    this.topTimeTv = topTimeTv;
    this.ymdTv = ymdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkhooursPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkhooursPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, inflate would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view; parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.item_workhoours_popupwindow, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkhooursPopupwindowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value it holds at a break survives and names the
    // view that was missing.
    int id;
    // Each step stores the id before searching, and a null result breaks out at once, skipping
    // later lookups. Only the first missing view in this order is reported: if beizhuEt and okRl
    // are both absent, id holds R.id.beizhuEt at the break.
    missingId: {
      id = R.id.allmoneyTv;
      TextView allmoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (allmoneyTv == null) {
        break missingId;
      }

      id = R.id.beizhuCar;
      CardView beizhuCar = ViewBindings.findChildViewById(rootView, id);
      if (beizhuCar == null) {
        break missingId;
      }

      id = R.id.beizhuEt;
      EditText beizhuEt = ViewBindings.findChildViewById(rootView, id);
      if (beizhuEt == null) {
        break missingId;
      }

      id = R.id.cancleRl;
      RelativeLayout cancleRl = ViewBindings.findChildViewById(rootView, id);
      if (cancleRl == null) {
        break missingId;
      }

      id = R.id.deleteRL;
      RelativeLayout deleteRL = ViewBindings.findChildViewById(rootView, id);
      if (deleteRL == null) {
        break missingId;
      }

      id = R.id.fenRl;
      RelativeLayout fenRl = ViewBindings.findChildViewById(rootView, id);
      if (fenRl == null) {
        break missingId;
      }

      id = R.id.gunlunRl;
      RelativeLayout gunlunRl = ViewBindings.findChildViewById(rootView, id);
      if (gunlunRl == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.shiRl;
      RelativeLayout shiRl = ViewBindings.findChildViewById(rootView, id);
      if (shiRl == null) {
        break missingId;
      }

      id = R.id.shiTv;
      TextView shiTv = ViewBindings.findChildViewById(rootView, id);
      if (shiTv == null) {
        break missingId;
      }

      id = R.id.shixinEt;
      EditText shixinEt = ViewBindings.findChildViewById(rootView, id);
      if (shixinEt == null) {
        break missingId;
      }

      id = R.id.shixinRl;
      RelativeLayout shixinRl = ViewBindings.findChildViewById(rootView, id);
      if (shixinRl == null) {
        break missingId;
      }

      id = R.id.topTimeTv;
      TextView topTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (topTimeTv == null) {
        break missingId;
      }

      id = R.id.ymdTv;
      TextView ymdTv = ViewBindings.findChildViewById(rootView, id);
      if (ymdTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new ItemWorkhooursPopupwindowBinding((RelativeLayout) rootView, allmoneyTv, beizhuCar,
          beizhuEt, cancleRl, deleteRL, fenRl, gunlunRl, okRl, recyclerview, sWheelHour,
          sWheelMinute, shiRl, shiTv, shixinEt, shixinRl, topTimeTv, ymdTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form, ending in id/beizhuEt for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a thrown exception rather than a null return, so no caller can hold a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
