/*
 * Binds the item_imgbili2 layout: a RelativeLayout root, the imge ImageView and seleteView, held
 * as a plain View. inflate builds the tree and calls bind, which checks imge and then seleteView
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ItemImgbili2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imge;

  /**
   * Declared as View, so any view class in the layout under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View seleteView;

  private ItemImgbili2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imge,
      @NonNull View seleteView) {
    this.rootView = rootView;
    this.imge = imge;
    this.seleteView = seleteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgbili2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgbili2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the returned view; the parent only provides layout
    // params, and addView attaches by hand when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_imgbili2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgbili2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.imge;
      ImageView imge = ViewBindings.findChildViewById(rootView, id);
      if (imge == null) {
        break missingId;
      }

      id = R.id.seleteView;
      View seleteView = ViewBindings.findChildViewById(rootView, id);
      if (seleteView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast requires a RelativeLayout root.
      return new ItemImgbili2Binding((RelativeLayout) rootView, imge, seleteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
