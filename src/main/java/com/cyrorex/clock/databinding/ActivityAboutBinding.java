/*
 * Binds the activity_about layout: inflate() inflates it without attaching, optionally adds it to
 * a parent, and passes it to bind(). bind() looks up eight required children in field order and
 * builds the binding from them and the RelativeLayout root. If a child is missing, it throws a
 * NullPointerException naming the first ID it could not find. Callers then reach each view through
 * a non-null final field instead of repeated lookups.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

@SuppressWarnings("unchecked")
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView logIV;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView vTV;

  @NonNull
  public final RelativeLayout versionSk;

  /**
   * Declared as a plain View, so any view type carrying the viewTop ID satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull ImageView logIV, @NonNull TextView pageTitleTV, @NonNull TextView textView,
      @NonNull RelativeLayout topRl, @NonNull TextView vTV, @NonNull RelativeLayout versionSk,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.logIV = logIV;
    this.pageTitleTV = pageTitleTV;
    this.textView = textView;
    this.topRl = topRl;
    this.vTV = vTV;
    this.versionSk = versionSk;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores its ID and breaks out, skipping the constructor; the first missing
    // ID in field order is the one reported.
    missingId: {
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, R.id.back_rl);
      if (backRl == null) {
        id = R.id.back_rl;
        break missingId;
      }

      ImageView logIV = ViewBindings.findChildViewById(rootView, R.id.logIV);
      if (logIV == null) {
        id = R.id.logIV;
        break missingId;
      }

      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, R.id.pageTitleTV);
      if (pageTitleTV == null) {
        id = R.id.pageTitleTV;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, R.id.top_rl);
      if (topRl == null) {
        id = R.id.top_rl;
        break missingId;
      }

      TextView vTV = ViewBindings.findChildViewById(rootView, R.id.vTV);
      if (vTV == null) {
        id = R.id.vTV;
        break missingId;
      }

      RelativeLayout versionSk = ViewBindings.findChildViewById(rootView, R.id.version_sk);
      if (versionSk == null) {
        id = R.id.version_sk;
        break missingId;
      }

      View viewTop = ViewBindings.findChildViewById(rootView, R.id.viewTop);
      if (viewTop == null) {
        id = R.id.viewTop;
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, backRl, logIV, pageTitleTV, textView,
          topRl, vTV, versionSk, viewTop);
    }
    // getResourceName maps the stored ID to its name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
