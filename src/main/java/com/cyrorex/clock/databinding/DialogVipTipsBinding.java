/*
 * Binds the dialog_vip_tips layout: a LinearLayout root with four required text views. The inflate
 * overloads create the tree and call bind, which resolves cancelSure, content_txt_wn,
 * content_txt_wsn and tvSure in that order and throws on the first gap, naming it by resource
 * name.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class DialogVipTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSure;

  @NonNull
  public final TextView contentTxtWn;

  @NonNull
  public final TextView contentTxtWsn;

  @NonNull
  public final TextView tvSure;

  private DialogVipTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSure,
      @NonNull TextView contentTxtWn, @NonNull TextView contentTxtWsn, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cancelSure = cancelSure;
    this.contentTxtWn = contentTxtWn;
    this.contentTxtWsn = contentTxtWsn;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so the returned root is always the
    // layout's own root, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // cancelSure is checked first, so a layout missing several of these views reports the
      // earliest one in this order.
      id = R.id.cancelSure;
      TextView cancelSure = ViewBindings.findChildViewById(rootView, id);
      if (cancelSure == null) {
        break missingId;
      }

      id = R.id.content_txt_wn;
      TextView contentTxtWn = ViewBindings.findChildViewById(rootView, id);
      if (contentTxtWn == null) {
        break missingId;
      }

      id = R.id.content_txt_wsn;
      TextView contentTxtWsn = ViewBindings.findChildViewById(rootView, id);
      if (contentTxtWsn == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All four arguments are TextViews, so swapping two still compiles but wires the wrong
      // views; keep the order equal to the constructor's parameters.
      return new DialogVipTipsBinding((LinearLayout) rootView, cancelSure, contentTxtWn,
          contentTxtWsn, tvSure);
    }
    // getResourceName gives the full name of the id held when the block was left, for example one
    // ending in id/tvSure when only tvSure is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
