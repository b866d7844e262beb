/*
 * Binds an inflated item_empty2 layout, exposing its RelativeLayout root and the emptyIV image as
 * final fields. inflate produces the view tree and delegates to bind, which requires emptyIV to be
 * present and otherwise throws a NullPointerException carrying that view's resource name.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ItemEmpty2Binding implements ViewBinding {
  /**
   * The same view getRoot returns, kept so it is typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIV;

  private ItemEmpty2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIV) {
    this.rootView = rootView;
    this.emptyIV = emptyIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the returned view, which bind needs; parent only
    // lends layout params until addView runs.
    View root = inflater.inflate(R.layout.item_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmpty2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.emptyIV;
      ImageView emptyIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyIV == null) {
        break missingId;
      }

      return new ItemEmpty2Binding((RelativeLayout) rootView, emptyIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
