/*
 * Binds the views of the item_popupwindow1 layout. inflate builds the layout and passes its root
 * to bind, which looks up four TextViews by ID and hands them to the private constructor.
 * Instances are made only through bind, so each field is set once and is never null.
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

public final class ItemPopupwindow1Binding implements ViewBinding {
  /**
   * Root view as cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintContentTextView;

  @NonNull
  public final TextView hintTitleTextView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  private ItemPopupwindow1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintContentTextView, @NonNull TextView hintTitleTextView,
      @NonNull TextView no, @NonNull TextView ok) {
    this.rootView = rootView;
    this.hintContentTextView = hintContentTextView;
    this.hintTitleTextView = hintTitleTextView;
    this.no = no;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemPopupwindow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container but still return the inflated view itself, which bind needs. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.item_popupwindow1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindow1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.hintContentTextView;
      // The result is cast to TextView on assignment, so a view with this ID but another class
      // throws ClassCastException instead of being reported as missing.
      TextView hintContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintContentTextView == null) {
        break missingId;
      }

      id = R.id.hintTitleTextView;
      TextView hintTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTitleTextView == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root class fails here.
      return new ItemPopupwindow1Binding((RelativeLayout) rootView, hintContentTextView,
          hintTitleTextView, no, ok);
    }
    // id still holds the last ID tried. For example, if hintContentTextView and hintTitleTextView
    // were found but no was not, the message names R.id.no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
