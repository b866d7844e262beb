/*
 * Gives typed references to the views of the activity_login layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes its root to bind; bind searches for eight
 * required children by id in a set order and builds the binding only when each is present,
 * otherwise it throws with the name of the first missing id.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RelativeLayout prRL;

  @NonNull
  public final TextView prTv;

  @NonNull
  public final ImageView seleteIv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  /**
   * Private so every instance passes through bind's checks; the constructor only keeps the
   * references.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout okRl, @NonNull TextView pageTitleTV, @NonNull RelativeLayout prRL,
      @NonNull TextView prTv, @NonNull ImageView seleteIv, @NonNull RelativeLayout topRl,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.okRl = okRl;
    this.pageTitleTV = pageTitleTV;
    this.prRL = prRL;
    this.prTv = prTv;
    this.seleteIv = seleteIv;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root free for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and from returning the parent; parent is still given
    // so layout params suited to it are produced.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being searched; because it is set first, a break out of the block leaves it
    // naming the missing view.
    int id;
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.prRL;
      RelativeLayout prRL = ViewBindings.findChildViewById(rootView, id);
      if (prRL == null) {
        break missingId;
      }

      id = R.id.prTv;
      TextView prTv = ViewBindings.findChildViewById(rootView, id);
      if (prTv == null) {
        break missingId;
      }

      id = R.id.seleteIv;
      // The view must be an ImageView here; a differently typed view with this id would fail the
      // assignment's cast rather than yield null.
      ImageView seleteIv = ViewBindings.findChildViewById(rootView, id);
      if (seleteIv == null) {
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

      return new ActivityLoginBinding((RelativeLayout) rootView, backRl, okRl, pageTitleTV, prRL,
          prTv, seleteIv, topRl, viewTop);
    }
    // getResourceName yields the id's full resource name, so the error text names the view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
