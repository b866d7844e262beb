/*
 * Binds the view tree of R.layout.widget_layout3, exposing its root FrameLayout and five required
 * descendants (jrsy, ll1, ll2, xb, xbTitle) as final fields. Both inflate overloads inflate the
 * layout and then hand the root to bind. bind fills the fields by id and stops at the first view
 * that is absent.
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

public final class WidgetLayout3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, not a child. getRoot returns the same FrameLayout.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView jrsy;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView xb;

  @NonNull
  public final TextView xbTitle;

  private WidgetLayout3Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout item,
      @NonNull TextView jrsy, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView xb, @NonNull TextView xbTitle) {
    this.rootView = rootView;
    this.item = item;
    this.jrsy = jrsy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.xb = xb;
    this.xbTitle = xbTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root. Attaching is done
    // separately below so that it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayout3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup jumps past the return with id left on the failed id. The first absent
    // view in the order jrsy, ll1, ll2, xb, xbTitle is the one named in the message.
    missingId: {
      // The cast happens first, so a non-FrameLayout root throws ClassCastException before any
      // child is searched.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.jrsy;
      // The result type is inferred from the variable. A view with this id but of another class
      // makes the assignment throw ClassCastException.
      TextView jrsy = ViewBindings.findChildViewById(rootView, id);
      if (jrsy == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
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

      return new WidgetLayout3Binding((FrameLayout) rootView, item, jrsy, ll1, ll2, xb, xbTitle);
    }
    // This is reached only by a break. The message carries the full resource name of the absent
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
