/*
 * Binds the a_test1 layout: it inflates the layout, finds its three required FlipLayout children,
 * and keeps them in final fields next to the LinearLayout root. inflate() always inflates without
 * attaching, adds the root to the parent itself when asked, then hands off to bind(), which throws
 * when any of the three IDs is absent.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.View.FlipLayout;

@SuppressWarnings("unchecked")
public final class ATest1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlipLayout bitFlip1;

  @NonNull
  public final FlipLayout bitFlip2;

  @NonNull
  public final FlipLayout bitFlip3;

  private ATest1Binding(@NonNull LinearLayout rootView, @NonNull FlipLayout bitFlip1,
      @NonNull FlipLayout bitFlip2, @NonNull FlipLayout bitFlip3) {
    this.rootView = rootView;
    this.bitFlip1 = bitFlip1;
    this.bitFlip2 = bitFlip2;
    this.bitFlip3 = bitFlip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATest1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a_test1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATest1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of the block, skipping the return and
    // reaching the throw. Checks run in order, so the first missing ID is the one reported.
    missingId: {
      FlipLayout bitFlip1 = ViewBindings.findChildViewById(rootView, R.id.bit_flip_1);
      if (bitFlip1 == null) {
        id = R.id.bit_flip_1;
        break missingId;
      }

      FlipLayout bitFlip2 = ViewBindings.findChildViewById(rootView, R.id.bit_flip_2);
      if (bitFlip2 == null) {
        id = R.id.bit_flip_2;
        break missingId;
      }

      FlipLayout bitFlip3 = ViewBindings.findChildViewById(rootView, R.id.bit_flip_3);
      if (bitFlip3 == null) {
        id = R.id.bit_flip_3;
        break missingId;
      }

      return new ATest1Binding((LinearLayout) rootView, bitFlip1, bitFlip2, bitFlip3);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
