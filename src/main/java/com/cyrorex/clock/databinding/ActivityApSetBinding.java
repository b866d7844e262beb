/*
 * Binds the views of the activity_ap_set layout to typed final fields, so callers reach them
 * without doing their own id lookups. Either inflate method builds the layout and hands its root
 * to bind. bind looks up each required child by id and builds an instance only when every lookup
 * succeeds. bind can also be called directly on a view tree inflated elsewhere, provided its root
 * is a RelativeLayout. An instance holds view references only and keeps no other state, so it
 * needs no setup or call order once built.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

/**
 * Every field is assigned once in the private constructor, so a binding keeps pointing at the tree
 * given to bind and never changes afterward.
 */
public final class ActivityApSetBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout; it stays private and is exposed only
   * through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.HintTv and distinct from hintTv below, which comes from R.id.hintTv; Java
   * fields and resource ids are both case-sensitive, so the two never collide.
   */
  @NonNull
  public final TextView HintTv;

  @NonNull
  public final TextView VIPTimeTv;

  @NonNull
  public final RelativeLayout aboutRl;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout clearRl;

  @NonNull
  public final RelativeLayout exitLoginRl;

  @NonNull
  public final RelativeLayout feekRl;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RelativeLayout jqglRl;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final ImageView moenyHintIv;

  @NonNull
  public final RelativeLayout nmsjRl;

  @NonNull
  public final TextView noLoginTv;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View viewTop;

  @NonNull
  public final RelativeLayout vipRl;

  /**
   * vipTimeH, vipTimeM and vipTimeS are three separate required TextViews, so a layout that lacks
   * any one of them makes bind fail.
   */
  @NonNull
  public final TextView vipTimeH;

  @NonNull
  public final TextView vipTimeM;

  @NonNull
  public final TextView vipTimeS;

  @NonNull
  public final RelativeLayout ycjeRl;

  @NonNull
  public final RelativeLayout zhuxiaoRl;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private ActivityApSetBinding(@NonNull RelativeLayout rootView, @NonNull TextView HintTv,
      @NonNull TextView VIPTimeTv, @NonNull RelativeLayout aboutRl, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout clearRl, @NonNull RelativeLayout exitLoginRl,
      @NonNull RelativeLayout feekRl, @NonNull TextView hintTv, @NonNull RelativeLayout jqglRl,
      @NonNull LinearLayout loginLl, @NonNull ImageView moenyHintIv, @NonNull RelativeLayout nmsjRl,
      @NonNull TextView noLoginTv, @NonNull TextView pageTitleTV, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout topRl, @NonNull LinearLayout userInfoLl,
      @NonNull TextView userNameTv, @NonNull View viewTop, @NonNull RelativeLayout vipRl,
      @NonNull TextView vipTimeH, @NonNull TextView vipTimeM, @NonNull TextView vipTimeS,
      @NonNull RelativeLayout ycjeRl, @NonNull RelativeLayout zhuxiaoRl) {
    this.rootView = rootView;
    this.HintTv = HintTv;
    this.VIPTimeTv = VIPTimeTv;
    this.aboutRl = aboutRl;
    this.backRl = backRl;
    this.clearRl = clearRl;
    this.exitLoginRl = exitLoginRl;
    this.feekRl = feekRl;
    this.hintTv = hintTv;
    this.jqglRl = jqglRl;
    this.loginLl = loginLl;
    this.moenyHintIv = moenyHintIv;
    this.nmsjRl = nmsjRl;
    this.noLoginTv = noLoginTv;
    this.pageTitleTV = pageTitleTV;
    this.scrollView = scrollView;
    this.topRl = topRl;
    this.userInfoLl = userInfoLl;
    this.userNameTv = userNameTv;
    this.viewTop = viewTop;
    this.vipRl = vipRl;
    this.vipTimeH = vipTimeH;
    this.vipTimeM = vipTimeM;
    this.vipTimeS = vipTimeS;
    this.ycjeRl = ycjeRl;
    this.zhuxiaoRl = zhuxiaoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, and adds the root by
    // hand below; a non-null parent still supplies layout params while inflating. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ap_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks past the return at the end of this block, so the code after the
    // block runs only on failure, with id still holding the id that failed.
    missingId: {
      id = R.id.HintTv;
      // findChildViewById looks up the id among rootView's children and their descendants and
      // returns null when nothing matches; the result is cast by this assignment, so a view of
      // another class at this id throws ClassCastException instead of being reported as missing.
      TextView HintTv = ViewBindings.findChildViewById(rootView, id);
      if (HintTv == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent the error names only the
      // first one; for example, if both VIPTimeTv and aboutRl are missing, the break happens here
      // with id equal to R.id.VIPTimeTv.
      id = R.id.VIPTimeTv;
      TextView VIPTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (VIPTimeTv == null) {
        break missingId;
      }

      id = R.id.aboutRl;
      RelativeLayout aboutRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutRl == null) {
        break missingId;
      }

      // The layout id is back_rl while the field is backRl; top_rl maps to topRl the same way,
      // with underscores dropped and the next letter capitalized.
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.clearRl;
      RelativeLayout clearRl = ViewBindings.findChildViewById(rootView, id);
      if (clearRl == null) {
        break missingId;
      }

      id = R.id.exitLoginRl;
      RelativeLayout exitLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (exitLoginRl == null) {
        break missingId;
      }

      id = R.id.feekRl;
      RelativeLayout feekRl = ViewBindings.findChildViewById(rootView, id);
      if (feekRl == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.jqglRl;
      RelativeLayout jqglRl = ViewBindings.findChildViewById(rootView, id);
      if (jqglRl == null) {
        break missingId;
      }

      id = R.id.loginLl;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.moenyHintIv;
      ImageView moenyHintIv = ViewBindings.findChildViewById(rootView, id);
      if (moenyHintIv == null) {
        break missingId;
      }

      id = R.id.nmsjRl;
      RelativeLayout nmsjRl = ViewBindings.findChildViewById(rootView, id);
      if (nmsjRl == null) {
        break missingId;
      }

      id = R.id.noLoginTv;
      TextView noLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (noLoginTv == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.userInfoLl;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Typed as plain View, so any kind of view carrying this id satisfies the lookup.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vipRl;
      RelativeLayout vipRl = ViewBindings.findChildViewById(rootView, id);
      if (vipRl == null) {
        break missingId;
      }

      id = R.id.vipTimeH;
      TextView vipTimeH = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeH == null) {
        break missingId;
      }

      id = R.id.vipTimeM;
      TextView vipTimeM = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeM == null) {
        break missingId;
      }

      id = R.id.vipTimeS;
      TextView vipTimeS = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeS == null) {
        break missingId;
      }

      id = R.id.ycjeRl;
      RelativeLayout ycjeRl = ViewBindings.findChildViewById(rootView, id);
      if (ycjeRl == null) {
        break missingId;
      }

      id = R.id.zhuxiaoRl;
      RelativeLayout zhuxiaoRl = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoRl == null) {
        break missingId;
      }

      // Reached only when all twenty-five child lookups succeeded; the cast requires the root
      // itself to be a RelativeLayout, otherwise a ClassCastException is thrown rather than the
      // missing-view error.
      return new ActivityApSetBinding((RelativeLayout) rootView, HintTv, VIPTimeTv, aboutRl, backRl,
          clearRl, exitLoginRl, feekRl, hintTv, jqglRl, loginLl, moenyHintIv, nmsjRl, noLoginTv,
          pageTitleTV, scrollView, topRl, userInfoLl, userNameTv, viewTop, vipRl, vipTimeH, vipTimeM,
          vipTimeS, ycjeRl, zhuxiaoRl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException passes through inflate as well, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
