/*
 * Gives typed access to the activity_splash views along the same path as the other bindings:
 * inflate creates the tree, bind looks up five required ids in order, and the private constructor
 * stores the results. The field itemRl is not found by id but is the root view itself, so itemRl
 * and getRoot return one and the same object.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout iconRl;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView networkIv;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final ProgressBar progressBarLoading;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull RelativeLayout iconRl,
      @NonNull RelativeLayout itemRl, @NonNull ImageView networkIv,
      @NonNull LinearLayout progressBarContainer, @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.iconRl = iconRl;
    this.itemRl = itemRl;
    this.networkIv = networkIv;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent with a null parent makes addView throw before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Bound from the layout id ad_container; the field name is its camel-case form adContainer.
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

      // The root doubles as itemRl, so no lookup or null check is needed here; the cast throws
      // ClassCastException if the root is not a RelativeLayout, before the later ids are checked.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.networkIv;
      ImageView networkIv = ViewBindings.findChildViewById(rootView, id);
      if (networkIv == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, adContainer, iconRl, itemRl,
          networkIv, progressBarContainer, progressBarLoading);
    }
    // id still holds whichever of the five lookups failed, so a missing networkIv yields a message
    // ending in id/networkIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
