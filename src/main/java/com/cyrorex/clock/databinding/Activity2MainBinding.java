/*
 * Binds the activity2_main layout: inflate() inflates it unattached, optionally adds it to a
 * parent, and passes the root to bind(). bind() makes thirteen lookups: an image, a container and
 * a text for each of four numbered tabs, plus a ViewPager2. It builds the binding only when every
 * one is found, otherwise it throws with the first missing ID. The RelativeLayout root is exposed
 * twice, through getRoot() and as drawerLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyrorex.clock.R;

@SuppressWarnings("unchecked")
public final class Activity2MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind() casts the root itself into this field rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ImageView table1Img;

  @NonNull
  public final RelativeLayout table1Rl;

  @NonNull
  public final TextView table1Tv;

  @NonNull
  public final ImageView table3Img;

  @NonNull
  public final RelativeLayout table3Rl;

  @NonNull
  public final TextView table3Tv;

  @NonNull
  public final ImageView table4Img;

  @NonNull
  public final RelativeLayout table4Rl;

  @NonNull
  public final TextView table4Tv;

  @NonNull
  public final ImageView table5Img;

  @NonNull
  public final RelativeLayout table5Rl;

  @NonNull
  public final TextView table5Tv;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called only from bind() after every lookup has succeeded, so none of the fields is null.
   */
  private Activity2MainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerLayout, @NonNull ImageView table1Img,
      @NonNull RelativeLayout table1Rl, @NonNull TextView table1Tv, @NonNull ImageView table3Img,
      @NonNull RelativeLayout table3Rl, @NonNull TextView table3Tv, @NonNull ImageView table4Img,
      @NonNull RelativeLayout table4Rl, @NonNull TextView table4Tv, @NonNull ImageView table5Img,
      @NonNull RelativeLayout table5Rl, @NonNull TextView table5Tv,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.table1Img = table1Img;
    this.table1Rl = table1Rl;
    this.table1Tv = table1Tv;
    this.table3Img = table3Img;
    this.table3Rl = table3Rl;
    this.table3Tv = table3Tv;
    this.table4Img = table4Img;
    this.table4Rl = table4Rl;
    this.table4Tv = table4Tv;
    this.table5Img = table5Img;
    this.table5Rl = table5Rl;
    this.table5Tv = table5Tv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity2MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root unattached, so the method returns it rather than the
    // parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity2_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity2MainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its ID and jump straight to the throw,
    // skipping the constructor call.
    missingId: {
      // A cast, not a lookup: the root must be a RelativeLayout or this throws ClassCastException
      // before any child is checked.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;
      // Lookups run in field order, tab 1 through tab 5 and then the pager, so when several IDs
      // are missing only the first in this order is named.
      ImageView table1Img = ViewBindings.findChildViewById(rootView, R.id.table1Img);
      if (table1Img == null) {
        id = R.id.table1Img;
        break missingId;
      }

      RelativeLayout table1Rl = ViewBindings.findChildViewById(rootView, R.id.table1Rl);
      if (table1Rl == null) {
        id = R.id.table1Rl;
        break missingId;
      }

      TextView table1Tv = ViewBindings.findChildViewById(rootView, R.id.table1Tv);
      if (table1Tv == null) {
        id = R.id.table1Tv;
        break missingId;
      }

      ImageView table3Img = ViewBindings.findChildViewById(rootView, R.id.table3Img);
      if (table3Img == null) {
        id = R.id.table3Img;
        break missingId;
      }

      RelativeLayout table3Rl = ViewBindings.findChildViewById(rootView, R.id.table3Rl);
      if (table3Rl == null) {
        id = R.id.table3Rl;
        break missingId;
      }

      TextView table3Tv = ViewBindings.findChildViewById(rootView, R.id.table3Tv);
      if (table3Tv == null) {
        id = R.id.table3Tv;
        break missingId;
      }

      ImageView table4Img = ViewBindings.findChildViewById(rootView, R.id.table4Img);
      if (table4Img == null) {
        id = R.id.table4Img;
        break missingId;
      }

      RelativeLayout table4Rl = ViewBindings.findChildViewById(rootView, R.id.table4Rl);
      if (table4Rl == null) {
        id = R.id.table4Rl;
        break missingId;
      }

      TextView table4Tv = ViewBindings.findChildViewById(rootView, R.id.table4Tv);
      if (table4Tv == null) {
        id = R.id.table4Tv;
        break missingId;
      }

      ImageView table5Img = ViewBindings.findChildViewById(rootView, R.id.table5Img);
      if (table5Img == null) {
        id = R.id.table5Img;
        break missingId;
      }

      RelativeLayout table5Rl = ViewBindings.findChildViewById(rootView, R.id.table5Rl);
      if (table5Rl == null) {
        id = R.id.table5Rl;
        break missingId;
      }

      TextView table5Tv = ViewBindings.findChildViewById(rootView, R.id.table5Tv);
      if (table5Tv == null) {
        id = R.id.table5Tv;
        break missingId;
      }

      // Last check; reaching the return below means all thirteen children were found.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      return new Activity2MainBinding((RelativeLayout) rootView, drawerLayout, table1Img, table1Rl,
          table1Tv, table3Img, table3Rl, table3Tv, table4Img, table4Rl, table4Tv, table5Img, table5Rl,
          table5Tv, viewpager);
    }
    // The stored numeric ID is turned into its resource name, so the message names the layout
    // entry that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
