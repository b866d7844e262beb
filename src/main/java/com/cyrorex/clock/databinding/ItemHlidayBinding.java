/*
 * Binds the item_hliday layout's RelativeLayout root and four text views: qingjiaMoneyTv,
 * qingjianTimeTv, xiujiaMoneyTv and xiujiaTv. Instances come only from bind, which the inflate
 * overloads call after creating the views; bind walks the four ids in order, keeps the id it is
 * checking, and on the first absent view leaves the block to throw a NullPointerException with
 * that id's resource name.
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

public final class ItemHlidayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView qingjiaMoneyTv;

  @NonNull
  public final TextView qingjianTimeTv;

  @NonNull
  public final TextView xiujiaMoneyTv;

  @NonNull
  public final TextView xiujiaTv;

  /**
   * All four text views share one type, so argument order alone decides which field gets which
   * view.
   */
  private ItemHlidayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView qingjiaMoneyTv, @NonNull TextView qingjianTimeTv,
      @NonNull TextView xiujiaMoneyTv, @NonNull TextView xiujiaTv) {
    this.rootView = rootView;
    this.qingjiaMoneyTv = qingjiaMoneyTv;
    this.qingjianTimeTv = qingjianTimeTv;
    this.xiujiaMoneyTv = xiujiaMoneyTv;
    this.xiujiaTv = xiujiaTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHlidayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHlidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_hliday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHlidayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.qingjiaMoneyTv;
      TextView qingjiaMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (qingjiaMoneyTv == null) {
        break missingId;
      }

      id = R.id.qingjianTimeTv;
      TextView qingjianTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (qingjianTimeTv == null) {
        break missingId;
      }

      id = R.id.xiujiaMoneyTv;
      TextView xiujiaMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (xiujiaMoneyTv == null) {
        break missingId;
      }

      id = R.id.xiujiaTv;
      TextView xiujiaTv = ViewBindings.findChildViewById(rootView, id);
      if (xiujiaTv == null) {
        break missingId;
      }

      return new ItemHlidayBinding((RelativeLayout) rootView, qingjiaMoneyTv, qingjianTimeTv,
          xiujiaMoneyTv, xiujiaTv);
    }
    // getResourceName gives the full package:type/entry name, so the message is the fixed prefix
    // followed by that qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
