/*
 * Binds the moneyTv and title TextViews of the item_tongji layout to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up moneyTv first and then
 * title, and returns a binding only when both exist; otherwise it throws, naming the first absent
 * id.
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

public final class ItemTongjiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView title;

  private ItemTongjiBinding(@NonNull RelativeLayout rootView, @NonNull TextView moneyTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, leaving the root unattached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching root, while parent still provides root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_tongji, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongjiBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTongjiBinding((RelativeLayout) rootView, moneyTv, title);
    }
    // Example: if moneyTv is found but title is not, id holds R.id.title, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
