/*
 * Holds typed references into the activity_tongji_type layout, whose root is a LinearLayout rather
 * than the RelativeLayout used by the other bindings. inflate builds the tree and calls bind,
 * which looks up ten required ids in a fixed order and passes them to the private constructor, so
 * every field of any instance is non-null. A missing id stops the search and throws a
 * NullPointerException naming it.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ActivityTongjiTypeBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final CardView beizhuCar;

  @NonNull
  public final EditText beizhuEt;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final TextView pageTitleTV;

  /**
   * bind only finds this RecyclerView; any adapter or layout manager is left for the caller to
   * attach.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText shixinEt;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Typed as plain View, so any view class under id viewTop passes bind.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final RelativeLayout workOkRl;

  private ActivityTongjiTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull CardView beizhuCar, @NonNull EditText beizhuEt,
      @NonNull RelativeLayout deleteRl, @NonNull TextView pageTitleTV,
      @NonNull RecyclerView recyclerview, @NonNull EditText shixinEt,
      @NonNull RelativeLayout topRl, @NonNull View viewTop, @NonNull RelativeLayout workOkRl) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.beizhuCar = beizhuCar;
    this.beizhuEt = beizhuEt;
    this.deleteRl = deleteRl;
    this.pageTitleTV = pageTitleTV;
    this.recyclerview = recyclerview;
    this.shixinEt = shixinEt;
    this.topRl = topRl;
    this.viewTop = viewTop;
    this.workOkRl = workOkRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTongjiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongjiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from it;
    // attaching, if asked, is done by the following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tongji_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongjiTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the constructor call and leaves id set to the failing lookup; for example,
    // if beizhuEt is absent, the later ids such as workOkRl are never checked.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.beizhuCar;
      CardView beizhuCar = ViewBindings.findChildViewById(rootView, id);
      if (beizhuCar == null) {
        break missingId;
      }

      id = R.id.beizhuEt;
      EditText beizhuEt = ViewBindings.findChildViewById(rootView, id);
      if (beizhuEt == null) {
        break missingId;
      }

      id = R.id.deleteRl;
      RelativeLayout deleteRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteRl == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shixinEt;
      EditText shixinEt = ViewBindings.findChildViewById(rootView, id);
      if (shixinEt == null) {
        break missingId;
      }

      // Bound from id top_rl; the field uses the camel-case name topRl.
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

      id = R.id.workOkRl;
      RelativeLayout workOkRl = ViewBindings.findChildViewById(rootView, id);
      if (workOkRl == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a tree whose children all match
      // but whose root is another type throws ClassCastException here.
      return new ActivityTongjiTypeBinding((LinearLayout) rootView, backRl, beizhuCar, beizhuEt,
          deleteRl, pageTitleTV, recyclerview, shixinEt, topRl, viewTop, workOkRl);
    }
    // getResourceName gives the name in package:type/entry form, so a missing shixinEt produces a
    // message ending in id/shixinEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
