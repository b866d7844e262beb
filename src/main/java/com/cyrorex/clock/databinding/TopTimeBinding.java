/*
 * Binds the top_time layout, a LinearLayout root holding three required FlipLayout views. inflate
 * creates the tree and bind looks them up in order under bit_flip_1, bit_flip_2 and bit_flip_3.
 * bind returns a binding exposing them as bitFlip1 to bitFlip3, or throws naming the first id not
 * found.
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

public final class TopTimeBinding implements ViewBinding {
  /**
   * LinearLayout rather than the RelativeLayout used by the other bindings shown, so getRoot
   * returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id bit_flip_1; bitFlip2 and bitFlip3 map to bit_flip_2 and bit_flip_3 the same
   * way.
   */
  @NonNull
  public final FlipLayout bitFlip1;

  @NonNull
  public final FlipLayout bitFlip2;

  @NonNull
  public final FlipLayout bitFlip3;

  private TopTimeBinding(@NonNull LinearLayout rootView, @NonNull FlipLayout bitFlip1,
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
  public static TopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind.
    View root = inflater.inflate(R.layout.top_time, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTimeBinding bind(@NonNull View rootView) {
    int id;
    // If bit_flip_2 is missing, bit_flip_1 is found, id becomes R.id.bit_flip_2, and the block is
    // left before bit_flip_3 is checked.
    missingId: {
      id = R.id.bit_flip_1;
      FlipLayout bitFlip1 = ViewBindings.findChildViewById(rootView, id);
      if (bitFlip1 == null) {
        break missingId;
      }

      id = R.id.bit_flip_2;
      FlipLayout bitFlip2 = ViewBindings.findChildViewById(rootView, id);
      if (bitFlip2 == null) {
        break missingId;
      }

      id = R.id.bit_flip_3;
      FlipLayout bitFlip3 = ViewBindings.findChildViewById(rootView, id);
      if (bitFlip3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new TopTimeBinding((LinearLayout) rootView, bitFlip1, bitFlip2, bitFlip3);
    }
    // Names the id from the failed step in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
