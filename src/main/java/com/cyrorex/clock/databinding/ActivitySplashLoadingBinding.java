/*
 * Binds the activity_splash_loading layout: inflate builds the tree, and bind checks two required
 * ids, ad_container then iconRl, before the private constructor stores them. Its third field,
 * itemRl, is the root view itself rather than a looked-up child.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ActivitySplashLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout iconRl;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final RelativeLayout itemRl;

  private ActivitySplashLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull RelativeLayout iconRl,
      @NonNull RelativeLayout itemRl) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.iconRl = iconRl;
    this.itemRl = itemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss on either of the two lookups breaks here with id set to that lookup, so the message
    // names ad_container if both are absent.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iconRl;
      RelativeLayout iconRl = ViewBindings.findChildViewById(rootView, id);
      if (iconRl == null) {
        break missingId;
      }

      // No lookup for itemRl; the cast fails with ClassCastException if the root is some other
      // view type.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      return new ActivitySplashLoadingBinding((RelativeLayout) rootView, adContainer, iconRl,
          itemRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
