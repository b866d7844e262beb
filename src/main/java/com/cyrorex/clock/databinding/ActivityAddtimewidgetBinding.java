/*
 * Binds the activity_addtimewidget layout and exposes its LinearLayout root and one required
 * Button. inflate() inflates the layout unattached, adds the root to the parent only when asked,
 * and calls bind(). bind() builds the binding, or throws naming the button's ID when the button is
 * absent.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

@SuppressWarnings("unchecked")
public final class ActivityAddtimewidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button installWidgetButton;

  private ActivityAddtimewidgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button installWidgetButton) {
    this.rootView = rootView;
    this.installWidgetButton = installWidgetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddtimewidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtimewidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addtimewidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddtimewidgetBinding bind(@NonNull View rootView) {
    int id;
    // A missing button records its ID and breaks to the throw below, skipping the constructor.
    missingId: {
      Button installWidgetButton = ViewBindings.findChildViewById(rootView, R.id.install_widget_button);
      if (installWidgetButton == null) {
        id = R.id.install_widget_button;
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityAddtimewidgetBinding((LinearLayout) rootView, installWidgetButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
