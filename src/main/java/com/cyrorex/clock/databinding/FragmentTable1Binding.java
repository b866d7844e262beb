/*
 * Binds the fragment_table1 layout, whose root is a RelativeLayout, and exposes thirty-one of its
 * descendants as public final fields. These are twelve TextView, nine CharSwitcherView, four
 * RelativeLayout and three LinearLayout fields, plus one ScrollView, one ImageView and one plain
 * View. Either inflate overload builds the tree and passes its root to bind, which looks up each
 * child by id in a fixed order. It constructs the binding only after every lookup succeeds. An
 * absent child stops the lookups there and raises a NullPointerException naming its resource, so a
 * returned binding never holds a null field.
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
import com.cyrorex.clock.UI.View.CharSwitcherView;

public final class FragmentTable1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the case of their layout ids, so upper-case names such as this one match ids
   * declared that way in fragment_table1.
   */
  @NonNull
  public final TextView CalculateHourlyWageTv;

  /**
   * ConfigD, ConfigH, ConfigM and ConfigS are CharSwitcherView instances from the app's own UI
   * package. Bind resolves them exactly like the framework views and does no extra setup on them.
   */
  @NonNull
  public final CharSwitcherView ConfigD;

  @NonNull
  public final CharSwitcherView ConfigH;

  @NonNull
  public final CharSwitcherView ConfigM;

  @NonNull
  public final CharSwitcherView ConfigS;

  @NonNull
  public final TextView HintTitleTv;

  @NonNull
  public final TextView HolidayTv;

  @NonNull
  public final CharSwitcherView MEarning;

  @NonNull
  public final TextView SenMoneyDayTv;

  @NonNull
  public final RelativeLayout TianRl;

  @NonNull
  public final CharSwitcherView TodayEarning;

  @NonNull
  public final CharSwitcherView TodayWorkTime;

  @NonNull
  public final TextView WorkHintTv;

  @NonNull
  public final CharSwitcherView YEarning;

  /**
   * contentLL, timeRoot and xiabanLL are the three LinearLayout fields, and each is resolved
   * separately by its own id.
   */
  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView fxrTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout jiaqiRl;

  @NonNull
  public final TextView nxTv;

  /**
   * This is a ScrollView below the root, not the root itself; getRoot returns the enclosing
   * RelativeLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout setTopRl;

  @NonNull
  public final TextView sxTv;

  /**
   * Mapped from the id time_root; underscores become camel case, as topRl also comes from top_rl.
   */
  @NonNull
  public final LinearLayout timeRoot;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  @NonNull
  public final CharSwitcherView weekEarning;

  @NonNull
  public final LinearLayout xiabanLL;

  @NonNull
  public final TextView xiujiaTv;

  @NonNull
  public final TextView yxTv;

  @NonNull
  public final TextView zjjqTv;

  @NonNull
  public final TextView zsTv;

  /**
   * Private, so instances come only from bind, which passes arguments in field order. Several
   * parameters share a type, so swapping two of them would still compile but would bind the wrong
   * views.
   */
  private FragmentTable1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView CalculateHourlyWageTv, @NonNull CharSwitcherView ConfigD,
      @NonNull CharSwitcherView ConfigH, @NonNull CharSwitcherView ConfigM,
      @NonNull CharSwitcherView ConfigS, @NonNull TextView HintTitleTv,
      @NonNull TextView HolidayTv, @NonNull CharSwitcherView MEarning,
      @NonNull TextView SenMoneyDayTv, @NonNull RelativeLayout TianRl,
      @NonNull CharSwitcherView TodayEarning, @NonNull CharSwitcherView TodayWorkTime,
      @NonNull TextView WorkHintTv, @NonNull CharSwitcherView YEarning,
      @NonNull LinearLayout contentLL, @NonNull TextView fxrTv, @NonNull ImageView iv1,
      @NonNull RelativeLayout jiaqiRl, @NonNull TextView nxTv, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout setTopRl, @NonNull TextView sxTv, @NonNull LinearLayout timeRoot,
      @NonNull RelativeLayout topRl, @NonNull View viewTop, @NonNull CharSwitcherView weekEarning,
      @NonNull LinearLayout xiabanLL, @NonNull TextView xiujiaTv, @NonNull TextView yxTv,
      @NonNull TextView zjjqTv, @NonNull TextView zsTv) {
    this.rootView = rootView;
    this.CalculateHourlyWageTv = CalculateHourlyWageTv;
    this.ConfigD = ConfigD;
    this.ConfigH = ConfigH;
    this.ConfigM = ConfigM;
    this.ConfigS = ConfigS;
    this.HintTitleTv = HintTitleTv;
    this.HolidayTv = HolidayTv;
    this.MEarning = MEarning;
    this.SenMoneyDayTv = SenMoneyDayTv;
    this.TianRl = TianRl;
    this.TodayEarning = TodayEarning;
    this.TodayWorkTime = TodayWorkTime;
    this.WorkHintTv = WorkHintTv;
    this.YEarning = YEarning;
    this.contentLL = contentLL;
    this.fxrTv = fxrTv;
    this.iv1 = iv1;
    this.jiaqiRl = jiaqiRl;
    this.nxTv = nxTv;
    this.scrollView = scrollView;
    this.setTopRl = setTopRl;
    this.sxTv = sxTv;
    this.timeRoot = timeRoot;
    this.topRl = topRl;
    this.viewTop = viewTop;
    this.weekEarning = weekEarning;
    this.xiabanLL = xiabanLL;
    this.xiujiaTv = xiujiaTv;
    this.yxTv = yxTv;
    this.zjjqTv = zjjqTv;
    this.zsTv = zsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTable1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, so the root gets no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTable1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, as bind
    // needs for its RelativeLayout cast. Parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_table1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTable1Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, from CalculateHourlyWageTv to zsTv. If several ids are missing,
    // only the earliest in this order is named.
    missingId: {
      id = R.id.CalculateHourlyWageTv;
      TextView CalculateHourlyWageTv = ViewBindings.findChildViewById(rootView, id);
      if (CalculateHourlyWageTv == null) {
        break missingId;
      }

      id = R.id.ConfigD;
      // findChildViewById returns a generic type, so an id that exists on a different widget class
      // fails at this assignment. That failure is a ClassCastException, not the missing-view
      // exception.
      CharSwitcherView ConfigD = ViewBindings.findChildViewById(rootView, id);
      if (ConfigD == null) {
        break missingId;
      }

      id = R.id.ConfigH;
      CharSwitcherView ConfigH = ViewBindings.findChildViewById(rootView, id);
      if (ConfigH == null) {
        break missingId;
      }

      id = R.id.ConfigM;
      CharSwitcherView ConfigM = ViewBindings.findChildViewById(rootView, id);
      if (ConfigM == null) {
        break missingId;
      }

      id = R.id.ConfigS;
      CharSwitcherView ConfigS = ViewBindings.findChildViewById(rootView, id);
      if (ConfigS == null) {
        break missingId;
      }

      id = R.id.HintTitleTv;
      TextView HintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (HintTitleTv == null) {
        break missingId;
      }

      id = R.id.HolidayTv;
      TextView HolidayTv = ViewBindings.findChildViewById(rootView, id);
      if (HolidayTv == null) {
        break missingId;
      }

      id = R.id.MEarning;
      CharSwitcherView MEarning = ViewBindings.findChildViewById(rootView, id);
      if (MEarning == null) {
        break missingId;
      }

      id = R.id.SenMoneyDayTv;
      TextView SenMoneyDayTv = ViewBindings.findChildViewById(rootView, id);
      if (SenMoneyDayTv == null) {
        break missingId;
      }

      id = R.id.TianRl;
      RelativeLayout TianRl = ViewBindings.findChildViewById(rootView, id);
      if (TianRl == null) {
        break missingId;
      }

      id = R.id.TodayEarning;
      CharSwitcherView TodayEarning = ViewBindings.findChildViewById(rootView, id);
      if (TodayEarning == null) {
        break missingId;
      }

      id = R.id.TodayWorkTime;
      CharSwitcherView TodayWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (TodayWorkTime == null) {
        break missingId;
      }

      id = R.id.WorkHintTv;
      TextView WorkHintTv = ViewBindings.findChildViewById(rootView, id);
      if (WorkHintTv == null) {
        break missingId;
      }

      id = R.id.YEarning;
      CharSwitcherView YEarning = ViewBindings.findChildViewById(rootView, id);
      if (YEarning == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.fxrTv;
      TextView fxrTv = ViewBindings.findChildViewById(rootView, id);
      if (fxrTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.jiaqiRl;
      RelativeLayout jiaqiRl = ViewBindings.findChildViewById(rootView, id);
      if (jiaqiRl == null) {
        break missingId;
      }

      id = R.id.nxTv;
      TextView nxTv = ViewBindings.findChildViewById(rootView, id);
      if (nxTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setTopRl;
      RelativeLayout setTopRl = ViewBindings.findChildViewById(rootView, id);
      if (setTopRl == null) {
        break missingId;
      }

      id = R.id.sxTv;
      TextView sxTv = ViewBindings.findChildViewById(rootView, id);
      if (sxTv == null) {
        break missingId;
      }

      // Example: if fragment_table1 lacks time_root, the twenty-two lookups before it succeed and
      // id is left at R.id.time_root. The resulting message then ends with id/time_root.
      id = R.id.time_root;
      LinearLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Because the target type is plain View, any widget carrying this id passes; only its
      // absence can fail this step.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.weekEarning;
      CharSwitcherView weekEarning = ViewBindings.findChildViewById(rootView, id);
      if (weekEarning == null) {
        break missingId;
      }

      id = R.id.xiabanLL;
      LinearLayout xiabanLL = ViewBindings.findChildViewById(rootView, id);
      if (xiabanLL == null) {
        break missingId;
      }

      id = R.id.xiujiaTv;
      TextView xiujiaTv = ViewBindings.findChildViewById(rootView, id);
      if (xiujiaTv == null) {
        break missingId;
      }

      id = R.id.yxTv;
      TextView yxTv = ViewBindings.findChildViewById(rootView, id);
      if (yxTv == null) {
        break missingId;
      }

      id = R.id.zjjqTv;
      TextView zjjqTv = ViewBindings.findChildViewById(rootView, id);
      if (zjjqTv == null) {
        break missingId;
      }

      id = R.id.zsTv;
      TextView zsTv = ViewBindings.findChildViewById(rootView, id);
      if (zsTv == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new FragmentTable1Binding((RelativeLayout) rootView, CalculateHourlyWageTv, ConfigD,
          ConfigH, ConfigM, ConfigS, HintTitleTv, HolidayTv, MEarning, SenMoneyDayTv, TianRl,
          TodayEarning, TodayWorkTime, WorkHintTv, YEarning, contentLL, fxrTv, iv1, jiaqiRl, nxTv,
          scrollView, setTopRl, sxTv, timeRoot, topRl, viewTop, weekEarning, xiabanLL, xiujiaTv,
          yxTv, zjjqTv, zsTv);
    }
    // id still holds the value from the lookup that broke out. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception marks a layout that does not match this binding. It is thrown before any
    // binding object exists, so callers never receive one that is partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
