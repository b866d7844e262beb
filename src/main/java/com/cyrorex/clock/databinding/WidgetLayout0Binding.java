/*
 * Binds the widget_layout0 layout, whose FrameLayout root must contain a Chronometer with the id
 * clock. bind searches only for that child. It exposes the root twice, through getRoot and through
 * the public item field, and throws with the resource name of clock if clock is absent.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class WidgetLayout0Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chronometer clock;

  /**
   * Always the same object as rootView, so changes made through item affect the root itself.
   */
  @NonNull
  public final FrameLayout item;

  private WidgetLayout0Binding(@NonNull FrameLayout rootView, @NonNull Chronometer clock,
      @NonNull FrameLayout item) {
    this.rootView = rootView;
    this.clock = clock;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayout0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the FrameLayout root for bind.
    View root = inflater.inflate(R.layout.widget_layout0, parent, false);
    // With a null parent and true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayout0Binding bind(@NonNull View rootView) {
    int id;
    // clock is the only child searched; a null result breaks straight to the throw with id set to
    // R.id.clock.
    missingId: {
      id = R.id.clock;
      Chronometer clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      // No lookup is needed for item because the root itself is used; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout item = (FrameLayout) rootView;

      return new WidgetLayout0Binding((FrameLayout) rootView, clock, item);
    }
    // Resolves R.id.clock to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
