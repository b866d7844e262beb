/*
 * Wraps the views of the activity_web layout, whose root is a LinearLayout, in final typed fields.
 * Both inflate overloads build the view tree and pass it to bind, which resolves each required id
 * beneath the root in a fixed order and throws on the first one that is absent. Code that already
 * holds a tree calls bind directly. Because the constructor is private and only bind calls it,
 * every instance has all five views resolved.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView webview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull TextView pageTitleTV, @NonNull RelativeLayout topRl, @NonNull View viewTop,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.pageTitleTV = pageTitleTV;
    this.topRl = topRl;
    this.viewTop = viewTop;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets parent supply layout parameters while the
    // layout's own root is still the returned view; parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both backRl and webview are absent the error names
      // backRl.
      id = R.id.backRl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityWebBinding((LinearLayout) rootView, backRl, pageTitleTV, topRl, viewTop,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
