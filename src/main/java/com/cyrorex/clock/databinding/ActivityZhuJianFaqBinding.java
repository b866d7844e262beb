/*
 * Wraps the views of the activity_zhu_jian_faq layout, whose root is a RelativeLayout, in final
 * typed fields. The inflate overloads build the tree and hand it to bind. bind resolves the five
 * required ids under the root in a fixed order and throws on the first one missing, so no instance
 * exists with a null field.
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

public final class ActivityZhuJianFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView pageFAQTV;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  private ActivityZhuJianFaqBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull TextView pageFAQTV, @NonNull TextView pageTitleTV, @NonNull RelativeLayout topRl,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.pageFAQTV = pageFAQTV;
    this.pageTitleTV = pageTitleTV;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuJianFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuJianFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhu_jian_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuJianFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The id is back_rl while the field is backRl, so renaming the id in the layout means
      // changing this reference; activity_web uses a different id, backRl, for its matching field.
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.pageFAQTV;
      TextView pageFAQTV = ViewBindings.findChildViewById(rootView, id);
      if (pageFAQTV == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      // Same split as back_rl: the id top_rl fills the field topRl.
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

      // The cast requires a RelativeLayout root, and the arguments must follow the constructor's
      // order, since pageFAQTV and pageTitleTV are both TextViews and swapping them would still
      // compile.
      return new ActivityZhuJianFaqBinding((RelativeLayout) rootView, backRl, pageFAQTV,
          pageTitleTV, topRl, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
