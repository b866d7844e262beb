/*
 * Binds the fragment_guide layout: a RelativeLayout root plus an image view, a text view and a
 * nested RelativeLayout, each found by id. The inflate overloads build the tree and hand it to
 * bind. Bind returns a binding only when all three children exist; otherwise it throws, naming the
 * first one missing.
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

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImag;

  @NonNull
  public final TextView btNameTv;

  /**
   * This is a RelativeLayout inside the root, distinct from rootView. Both have the same type, but
   * getRoot returns only rootView.
   */
  @NonNull
  public final RelativeLayout okRl;

  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImag,
      @NonNull TextView btNameTv, @NonNull RelativeLayout okRl) {
    this.rootView = rootView;
    this.bgImag = bgImag;
    this.btNameTv = btNameTv;
    this.okRl = okRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // casts to RelativeLayout. Parent must be non-null when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run bgImag, then btNameTv, then okRl. If both bgImag and okRl are absent, the
      // error names bgImag only.
      id = R.id.bgImag;
      ImageView bgImag = ViewBindings.findChildViewById(rootView, id);
      if (bgImag == null) {
        break missingId;
      }

      id = R.id.btNameTv;
      TextView btNameTv = ViewBindings.findChildViewById(rootView, id);
      if (btNameTv == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      return new FragmentGuideBinding((RelativeLayout) rootView, bgImag, btNameTv, okRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
