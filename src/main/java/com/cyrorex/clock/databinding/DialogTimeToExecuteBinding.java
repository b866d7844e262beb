/*
 * Binds the dialog_time_to_execute layout: a LinearLayout root with three text views and one image
 * view. inflate builds the tree and delegates to bind, which checks the four ids in order and
 * throws a NullPointerException naming the first absent one, so every field of a returned binding
 * is non-null.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class DialogTimeToExecuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxtWn;

  @NonNull
  public final TextView contentTxtWsn;

  /**
   * Despite its prefix this field is an ImageView, so TextView calls such as setText do not apply
   * to it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSure;

  private DialogTimeToExecuteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTxtWn, @NonNull TextView contentTxtWsn, @NonNull ImageView tvClose,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.contentTxtWn = contentTxtWn;
    this.contentTxtWsn = contentTxtWsn;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeToExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeToExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the inflated root as the returned
    // view; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_time_to_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeToExecuteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // When both text ids are missing, content_txt_wn is reported because it is checked first.
      id = R.id.content_txt_wn;
      TextView contentTxtWn = ViewBindings.findChildViewById(rootView, id);
      if (contentTxtWn == null) {
        break missingId;
      }

      id = R.id.content_txt_wsn;
      TextView contentTxtWsn = ViewBindings.findChildViewById(rootView, id);
      if (contentTxtWsn == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; the four views are passed by position, so their order
      // must match the constructor's parameters.
      return new DialogTimeToExecuteBinding((LinearLayout) rootView, contentTxtWn, contentTxtWsn,
          tvClose, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
