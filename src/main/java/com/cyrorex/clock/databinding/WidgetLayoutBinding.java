/*
 * Binds the view tree of R.layout.widget_layout, exposing its root FrameLayout and seven required
 * descendants as final fields. Both inflate overloads create the tree and call bind, and bind may
 * also be given an already inflated root. An instance is built only after bind has found every
 * view, so all fields are non-null.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fxr;

  /**
   * This is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView jrgz;

  @NonNull
  public final TextView jrsy;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final TextView xb;

  @NonNull
  public final TextView xbTitle;

  private WidgetLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView fxr,
      @NonNull FrameLayout item, @NonNull TextView jrgz, @NonNull TextView jrsy,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull TextView xb,
      @NonNull TextView xbTitle) {
    this.rootView = rootView;
    this.fxr = fxr;
    this.item = item;
    this.jrgz = jrgz;
    this.jrsy = jrsy;
    this.l1 = l1;
    this.l2 = l2;
    this.xb = xb;
    this.xbTitle = xbTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root neither receives the parent's layout parameters
    // nor gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. The tree is attached by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null result breaks to the throw with id still naming the failed lookup. The order fxr,
    // jrgz, jrsy, l1, l2, xb, xbTitle decides which absent view is reported, so with both l1 and
    // xb missing, the message names l1.
    missingId: {
      id = R.id.fxr;
      // fxr is searched before the root is cast. If it is absent, the missing-view error is thrown
      // even when the root is not a FrameLayout.
      TextView fxr = ViewBindings.findChildViewById(rootView, id);
      if (fxr == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root of another type, but only once fxr has been
      // found.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.jrgz;
      TextView jrgz = ViewBindings.findChildViewById(rootView, id);
      if (jrgz == null) {
        break missingId;
      }

      id = R.id.jrsy;
      TextView jrsy = ViewBindings.findChildViewById(rootView, id);
      if (jrsy == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.xb;
      TextView xb = ViewBindings.findChildViewById(rootView, id);
      if (xb == null) {
        break missingId;
      }

      id = R.id.xbTitle;
      TextView xbTitle = ViewBindings.findChildViewById(rootView, id);
      if (xbTitle == null) {
        break missingId;
      }

      return new WidgetLayoutBinding((FrameLayout) rootView, fxr, item, jrgz, jrsy, l1, l2, xb,
          xbTitle);
    }
    // This is reached only through a break. getResourceName converts the id back into its full
    // resource name, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
