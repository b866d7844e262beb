/*
 * Holds final typed references to the 35 required views of the activity_zhujian layout, under a
 * RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up
 * every id beneath the root one after another and throws a NullPointerException naming the first
 * one that is absent; only when all are found does it call the private constructor. Callers
 * therefore either get a binding whose every field is non-null or get no binding at all.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ActivityZhujianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ConfigD, ConfigH, ConfigM and ConfigS are text views bound from ids with exactly the same
   * names, and they are the first four views bind checks.
   */
  @NonNull
  public final TextView ConfigD;

  @NonNull
  public final TextView ConfigH;

  @NonNull
  public final TextView ConfigM;

  @NonNull
  public final TextView ConfigS;

  /**
   * Fields follow the ASCII order of their names, uppercase before lowercase, which is why
   * HintTitleTv sits between HHTv and MMTv; the constructor and bind keep that same order.
   */
  @NonNull
  public final TextView HHTv;

  @NonNull
  public final TextView HintTitleTv;

  @NonNull
  public final TextView MMTv;

  @NonNull
  public final TextView SSTv;

  @NonNull
  public final RelativeLayout TianRl;

  @NonNull
  public final TextView TodayEarning;

  @NonNull
  public final TextView TodayWorkTime;

  @NonNull
  public final TextView WorkHintTv;

  /**
   * backRl comes from the id back_rl, and topRl from top_rl; these are the only two fields whose
   * names differ from their ids.
   */
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView fxr1;

  @NonNull
  public final TextView jrgz1;

  @NonNull
  public final TextView jrgz2;

  @NonNull
  public final TextView jrsy1;

  @NonNull
  public final TextView jrsy2;

  @NonNull
  public final TextView jrsy3;

  /**
   * l1, l2, ll12, ll13, ll2, ll23 and llsy are LinearLayouts taken from ids of the same names.
   */
  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout ll12;

  @NonNull
  public final LinearLayout ll13;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll23;

  @NonNull
  public final LinearLayout llsy;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * viewTop is held as a plain View, so any view type carrying that id satisfies it.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView xb1;

  @NonNull
  public final TextView xb2;

  @NonNull
  public final TextView xbTitle1;

  @NonNull
  public final TextView xbTitle2;

  @NonNull
  public final LinearLayout xiabanLL;

  /**
   * Every parameter is positional and many share the TextView type, so passing two in the wrong
   * order compiles yet binds the wrong views; the list follows the same ASCII order as the fields.
   */
  private ActivityZhujianBinding(@NonNull RelativeLayout rootView, @NonNull TextView ConfigD,
      @NonNull TextView ConfigH, @NonNull TextView ConfigM, @NonNull TextView ConfigS,
      @NonNull TextView HHTv, @NonNull TextView HintTitleTv, @NonNull TextView MMTv,
      @NonNull TextView SSTv, @NonNull RelativeLayout TianRl, @NonNull TextView TodayEarning,
      @NonNull TextView TodayWorkTime, @NonNull TextView WorkHintTv, @NonNull RelativeLayout backRl,
      @NonNull TextView fxr1, @NonNull TextView jrgz1, @NonNull TextView jrgz2,
      @NonNull TextView jrsy1, @NonNull TextView jrsy2, @NonNull TextView jrsy3,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout ll12,
      @NonNull LinearLayout ll13, @NonNull LinearLayout ll2, @NonNull LinearLayout ll23,
      @NonNull LinearLayout llsy, @NonNull TextView pageTitleTV, @NonNull LinearLayout topLL,
      @NonNull RelativeLayout topRl, @NonNull View viewTop, @NonNull TextView xb1,
      @NonNull TextView xb2, @NonNull TextView xbTitle1, @NonNull TextView xbTitle2,
      @NonNull LinearLayout xiabanLL) {
    this.rootView = rootView;
    this.ConfigD = ConfigD;
    this.ConfigH = ConfigH;
    this.ConfigM = ConfigM;
    this.ConfigS = ConfigS;
    this.HHTv = HHTv;
    this.HintTitleTv = HintTitleTv;
    this.MMTv = MMTv;
    this.SSTv = SSTv;
    this.TianRl = TianRl;
    this.TodayEarning = TodayEarning;
    this.TodayWorkTime = TodayWorkTime;
    this.WorkHintTv = WorkHintTv;
    this.backRl = backRl;
    this.fxr1 = fxr1;
    this.jrgz1 = jrgz1;
    this.jrgz2 = jrgz2;
    this.jrsy1 = jrsy1;
    this.jrsy2 = jrsy2;
    this.jrsy3 = jrsy3;
    this.l1 = l1;
    this.l2 = l2;
    this.ll12 = ll12;
    this.ll13 = ll13;
    this.ll2 = ll2;
    this.ll23 = ll23;
    this.llsy = llsy;
    this.pageTitleTV = pageTitleTV;
    this.topLL = topLL;
    this.topRl = topRl;
    this.viewTop = viewTop;
    this.xb1 = xb1;
    this.xb2 = xb2;
    this.xbTitle1 = xbTitle1;
    this.xbTitle2 = xbTitle2;
    this.xiabanLL = xiabanLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root narrowed to RelativeLayout from the View that ViewBinding declares, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityZhujianBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhujianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root; when attaching
    // is requested, addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zhujian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhujianBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in field order, so the error names the first missing one in that order;
      // for example, if ConfigS and xb1 are both absent, ConfigS is reported.
      id = R.id.ConfigD;
      TextView ConfigD = ViewBindings.findChildViewById(rootView, id);
      if (ConfigD == null) {
        break missingId;
      }

      id = R.id.ConfigH;
      TextView ConfigH = ViewBindings.findChildViewById(rootView, id);
      if (ConfigH == null) {
        break missingId;
      }

      id = R.id.ConfigM;
      TextView ConfigM = ViewBindings.findChildViewById(rootView, id);
      if (ConfigM == null) {
        break missingId;
      }

      id = R.id.ConfigS;
      TextView ConfigS = ViewBindings.findChildViewById(rootView, id);
      if (ConfigS == null) {
        break missingId;
      }

      id = R.id.HHTv;
      TextView HHTv = ViewBindings.findChildViewById(rootView, id);
      if (HHTv == null) {
        break missingId;
      }

      id = R.id.HintTitleTv;
      TextView HintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (HintTitleTv == null) {
        break missingId;
      }

      id = R.id.MMTv;
      TextView MMTv = ViewBindings.findChildViewById(rootView, id);
      if (MMTv == null) {
        break missingId;
      }

      id = R.id.SSTv;
      TextView SSTv = ViewBindings.findChildViewById(rootView, id);
      if (SSTv == null) {
        break missingId;
      }

      id = R.id.TianRl;
      // findChildViewById returns whatever type the call site expects, so a view with this id that
      // is not a RelativeLayout makes this assignment throw ClassCastException instead of reaching
      // the missing-view path.
      RelativeLayout TianRl = ViewBindings.findChildViewById(rootView, id);
      if (TianRl == null) {
        break missingId;
      }

      id = R.id.TodayEarning;
      TextView TodayEarning = ViewBindings.findChildViewById(rootView, id);
      if (TodayEarning == null) {
        break missingId;
      }

      id = R.id.TodayWorkTime;
      TextView TodayWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (TodayWorkTime == null) {
        break missingId;
      }

      id = R.id.WorkHintTv;
      TextView WorkHintTv = ViewBindings.findChildViewById(rootView, id);
      if (WorkHintTv == null) {
        break missingId;
      }

      // The id back_rl feeds the local backRl; keep both in step if the layout id is renamed.
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.fxr1;
      TextView fxr1 = ViewBindings.findChildViewById(rootView, id);
      if (fxr1 == null) {
        break missingId;
      }

      id = R.id.jrgz1;
      TextView jrgz1 = ViewBindings.findChildViewById(rootView, id);
      if (jrgz1 == null) {
        break missingId;
      }

      id = R.id.jrgz2;
      TextView jrgz2 = ViewBindings.findChildViewById(rootView, id);
      if (jrgz2 == null) {
        break missingId;
      }

      id = R.id.jrsy1;
      TextView jrsy1 = ViewBindings.findChildViewById(rootView, id);
      if (jrsy1 == null) {
        break missingId;
      }

      id = R.id.jrsy2;
      TextView jrsy2 = ViewBindings.findChildViewById(rootView, id);
      if (jrsy2 == null) {
        break missingId;
      }

      id = R.id.jrsy3;
      TextView jrsy3 = ViewBindings.findChildViewById(rootView, id);
      if (jrsy3 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.ll12;
      LinearLayout ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }

      id = R.id.ll13;
      LinearLayout ll13 = ViewBindings.findChildViewById(rootView, id);
      if (ll13 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll23;
      LinearLayout ll23 = ViewBindings.findChildViewById(rootView, id);
      if (ll23 == null) {
        break missingId;
      }

      id = R.id.llsy;
      LinearLayout llsy = ViewBindings.findChildViewById(rootView, id);
      if (llsy == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      // Same naming split as back_rl: top_rl fills topRl.
      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Only a null result breaks out here; because viewTop is a plain View, a view of any type
      // with this id is accepted.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.xb1;
      TextView xb1 = ViewBindings.findChildViewById(rootView, id);
      if (xb1 == null) {
        break missingId;
      }

      id = R.id.xb2;
      TextView xb2 = ViewBindings.findChildViewById(rootView, id);
      if (xb2 == null) {
        break missingId;
      }

      id = R.id.xbTitle1;
      TextView xbTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (xbTitle1 == null) {
        break missingId;
      }

      id = R.id.xbTitle2;
      TextView xbTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (xbTitle2 == null) {
        break missingId;
      }

      id = R.id.xiabanLL;
      // xiabanLL is the last check, so reaching the return below means all 35 lookups succeeded.
      LinearLayout xiabanLL = ViewBindings.findChildViewById(rootView, id);
      if (xiabanLL == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; with 35 arguments passed by
      // position, their order must match the constructor exactly.
      return new ActivityZhujianBinding((RelativeLayout) rootView, ConfigD, ConfigH, ConfigM,
          ConfigS, HHTv, HintTitleTv, MMTv, SSTv, TianRl, TodayEarning, TodayWorkTime, WorkHintTv,
          backRl, fxr1, jrgz1, jrgz2, jrsy1, jrsy2, jrsy3, l1, l2, ll12, ll13, ll2, ll23, llsy,
          pageTitleTV, topLL, topRl, viewTop, xb1, xb2, xbTitle1, xbTitle2, xiabanLL);
    }
    // id still holds the value set just before the failed lookup, so getResourceName returns that
    // view's full resource name, for example one ending in id/xiabanLL when only the last view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
