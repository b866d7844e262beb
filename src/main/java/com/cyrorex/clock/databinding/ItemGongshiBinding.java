/*
 * Provides typed access to the item_gongshi layout: a RelativeLayout root plus the hhTv, moneyTv
 * and priceTv text views. inflate creates the view tree and hands it to bind, which finds the
 * three views in that order and builds the holder only when all are present; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class ItemGongshiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hhTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Private, so bind is the only way to create an instance; the three TextView parameters share
   * one type, so a swapped argument order would still compile but wire fields to the wrong views.
   */
  private ItemGongshiBinding(@NonNull RelativeLayout rootView, @NonNull TextView hhTv,
      @NonNull TextView moneyTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.hhTv = hhTv;
    this.moneyTv = moneyTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGongshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGongshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gongshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGongshiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.hhTv;
      TextView hhTv = ViewBindings.findChildViewById(rootView, id);
      if (hhTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order, so if both moneyTv and priceTv were missing the first
      // break happens at moneyTv and only it is reported.
      if (priceTv == null) {
        break missingId;
      }

      return new ItemGongshiBinding((RelativeLayout) rootView, hhTv, moneyTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
