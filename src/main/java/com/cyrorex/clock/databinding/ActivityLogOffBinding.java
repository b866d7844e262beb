/*
 * Gives typed references to the views of the activity_log_off layout. inflate builds the layout
 * and passes its root to bind, which looks up five required children by id and either returns a
 * binding holding them all or throws, naming the first one it could not find.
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

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RelativeLayout submitRl;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  private ActivityLogOffBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull TextView pageTitleTV, @NonNull RelativeLayout submitRl,
      @NonNull RelativeLayout topRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.pageTitleTV = pageTitleTV;
    this.submitRl = submitRl;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce layout params for it, while attachment is left
    // to the next step so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once a lookup breaks out of the block, it holds the id
    // that was absent.
    int id;
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.submitRl;
      RelativeLayout submitRl = ViewBindings.findChildViewById(rootView, id);
      if (submitRl == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only if all five lookups found a view; the root must be a RelativeLayout for this
      // cast to succeed.
      return new ActivityLogOffBinding((RelativeLayout) rootView, backRl, pageTitleTV, submitRl,
          topRl, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null return ensures callers never get a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
