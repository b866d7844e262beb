/*
 * Binds the views of the item_popupwindow_kaoqin2 layout. inflate creates the view tree and ends
 * in bind, which fetches 18 child views by ID: RelativeLayouts, TextViews and two EditTexts. It
 * checks them in the order written and gives up at the first one missing. The private constructor
 * receives them all at once and stores them in public final fields, so a binding either has every
 * view or is never created.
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

public final class ItemPopupwindowKaoqin2Binding implements ViewBinding {
  /**
   * Layout root, stored after bind casts it to RelativeLayout; returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addRl;

  /**
   * EditText, so text can be read from and written to this view.
   */
  @NonNull
  public final EditText baochouMoneyEt;

  @NonNull
  public final RelativeLayout dataRL;

  @NonNull
  public final TextView dataTimeTv;

  /**
   * Second EditText in this binding, alongside baochouMoneyEt.
   */
  @NonNull
  public final EditText descEt;

  @NonNull
  public final RelativeLayout jbTimeRl;

  @NonNull
  public final TextView jiabanTimeTv;

  @NonNull
  public final RelativeLayout jjRl;

  @NonNull
  public final RelativeLayout moneyRL;

  @NonNull
  public final TextView moneyType;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout shixinRl;

  @NonNull
  public final TextView shixinTv;

  @NonNull
  public final TextView timeTypeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout zhidingyiRl;

  @NonNull
  public final TextView zhidingyiTv;

  /**
   * Reached only from bind, after all 18 lookups succeed; parameter order must match the argument
   * list in bind.
   */
  private ItemPopupwindowKaoqin2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addRl, @NonNull EditText baochouMoneyEt,
      @NonNull RelativeLayout dataRL, @NonNull TextView dataTimeTv, @NonNull EditText descEt,
      @NonNull RelativeLayout jbTimeRl, @NonNull TextView jiabanTimeTv,
      @NonNull RelativeLayout jjRl, @NonNull RelativeLayout moneyRL, @NonNull TextView moneyType,
      @NonNull TextView no, @NonNull TextView ok, @NonNull RelativeLayout shixinRl,
      @NonNull TextView shixinTv, @NonNull TextView timeTypeTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout zhidingyiRl, @NonNull TextView zhidingyiTv) {
    this.rootView = rootView;
    this.addRl = addRl;
    this.baochouMoneyEt = baochouMoneyEt;
    this.dataRL = dataRL;
    this.dataTimeTv = dataTimeTv;
    this.descEt = descEt;
    this.jbTimeRl = jbTimeRl;
    this.jiabanTimeTv = jiabanTimeTv;
    this.jjRl = jjRl;
    this.moneyRL = moneyRL;
    this.moneyType = moneyType;
    this.no = no;
    this.ok = ok;
    this.shixinRl = shixinRl;
    this.shixinTv = shixinTv;
    this.timeTypeTv = timeTypeTv;
    this.titleTv = titleTv;
    this.zhidingyiRl = zhidingyiRl;
    this.zhidingyiTv = zhidingyiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was called with, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowKaoqin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowKaoqin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.item_popupwindow_kaoqin2, parent, false);
    // When attachToParent is true, parent must not be null, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowKaoqin2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.addRl;
      RelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.baochouMoneyEt;
      // The cast to EditText happens on assignment; a non-EditText view with this ID throws
      // ClassCastException, not the missing-view exception.
      EditText baochouMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (baochouMoneyEt == null) {
        break missingId;
      }

      id = R.id.dataRL;
      RelativeLayout dataRL = ViewBindings.findChildViewById(rootView, id);
      if (dataRL == null) {
        break missingId;
      }

      id = R.id.dataTimeTv;
      TextView dataTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTimeTv == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.jbTimeRl;
      RelativeLayout jbTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (jbTimeRl == null) {
        break missingId;
      }

      id = R.id.jiabanTimeTv;
      TextView jiabanTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (jiabanTimeTv == null) {
        break missingId;
      }

      id = R.id.jjRl;
      RelativeLayout jjRl = ViewBindings.findChildViewById(rootView, id);
      if (jjRl == null) {
        break missingId;
      }

      id = R.id.moneyRL;
      RelativeLayout moneyRL = ViewBindings.findChildViewById(rootView, id);
      if (moneyRL == null) {
        break missingId;
      }

      id = R.id.moneyType;
      TextView moneyType = ViewBindings.findChildViewById(rootView, id);
      if (moneyType == null) {
        break missingId;
      }

      id = R.id.no;
      // no and ok are looked up eleventh and twelfth; a missing no stops the search before ok is
      // checked.
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.shixinRl;
      RelativeLayout shixinRl = ViewBindings.findChildViewById(rootView, id);
      if (shixinRl == null) {
        break missingId;
      }

      id = R.id.shixinTv;
      TextView shixinTv = ViewBindings.findChildViewById(rootView, id);
      if (shixinTv == null) {
        break missingId;
      }

      id = R.id.timeTypeTv;
      TextView timeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zhidingyiRl;
      RelativeLayout zhidingyiRl = ViewBindings.findChildViewById(rootView, id);
      if (zhidingyiRl == null) {
        break missingId;
      }

      id = R.id.zhidingyiTv;
      TextView zhidingyiTv = ViewBindings.findChildViewById(rootView, id);
      if (zhidingyiTv == null) {
        break missingId;
      }

      // All locals are non-null here, since any failed lookup breaks out before this return. The
      // root must be a RelativeLayout or the cast throws.
      return new ItemPopupwindowKaoqin2Binding((RelativeLayout) rootView, addRl, baochouMoneyEt,
          dataRL, dataTimeTv, descEt, jbTimeRl, jiabanTimeTv, jjRl, moneyRL, moneyType, no, ok,
          shixinRl, shixinTv, timeTypeTv, titleTv, zhidingyiRl, zhidingyiTv);
    }
    // id keeps the last ID assigned before the break. For example, if addRl through moneyType are
    // found and no is absent, id is R.id.no and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
