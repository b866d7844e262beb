/*
 * Binds the widget_layout1_1 layout, which has no child views that bind must find. The only value
 * exposed besides getRoot is item, which is the FrameLayout root itself. inflate creates the tree
 * and hands it to bind.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrorex.clock.R;

public final class WidgetLayout11Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout item;

  private WidgetLayout11Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayout11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayout11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that the FrameLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.widget_layout1_1, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayout11Binding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is bind's only null guard; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    FrameLayout item = (FrameLayout) rootView;

    return new WidgetLayout11Binding((FrameLayout) rootView, item);
  }
}
