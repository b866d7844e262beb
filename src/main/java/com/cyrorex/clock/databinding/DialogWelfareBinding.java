/*
 * Holds typed references to the dialog_welfare layout: a CardView root and five of its children,
 * looked up by id. Either inflate overload builds the view tree and passes its root to bind, which
 * resolves each child and builds the binding only if all five are found. Callers use getRoot to
 * show the card and the public fields to fill it.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;
import com.coorchice.library.SuperTextView;

public final class DialogWelfareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SuperTextView get;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SuperTextView progress;

  /**
   * Bound to the id progress_bg; the underscore in the id becomes camel case in the field name.
   */
  @NonNull
  public final SuperTextView progressBg;

  @NonNull
  public final TextView title;

  private DialogWelfareBinding(@NonNull CardView rootView, @NonNull SuperTextView get,
      @NonNull ImageView icon, @NonNull SuperTextView progress, @NonNull SuperTextView progressBg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.get = get;
    this.icon = icon;
    this.progress = progress;
    this.progressBg = progressBg;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which bind
    // needs for its CardView cast. Parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in field order, so when several are absent, only the first one in that
    // order is named in the error.
    missingId: {
      id = R.id.get;
      SuperTextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      SuperTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      SuperTextView progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a CardView.
      return new DialogWelfareBinding((CardView) rootView, get, icon, progress, progressBg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
