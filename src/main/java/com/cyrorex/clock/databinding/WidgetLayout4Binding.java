/*
 * Binds the view tree of R.layout.widget_layout4 into sixteen public fields: eleven TextViews, one
 * RelativeLayout, three LinearLayouts and the root FrameLayout, also stored as item. inflate
 * builds the tree and delegates to bind. bind looks each view up by id in a fixed order and builds
 * an instance only when all fifteen lookups succeed. Otherwise it throws with the resource name of
 * the first one that failed.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class WidgetLayout4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ConfigD;

  @NonNull
  public final TextView ConfigH;

  @NonNull
  public final TextView ConfigM;

  @NonNull
  public final TextView ConfigS;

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
   * This refers to the same FrameLayout as rootView. bind stores the root here instead of looking
   * up a child.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final LinearLayout llsy;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final LinearLayout xiabanLL;

  /**
   * Parameter order matches the argument list in bind, and every argument has been null-checked
   * there first.
   */
  private WidgetLayout4Binding(@NonNull FrameLayout rootView, @NonNull TextView ConfigD,
      @NonNull TextView ConfigH, @NonNull TextView ConfigM, @NonNull TextView ConfigS,
      @NonNull TextView HHTv, @NonNull TextView HintTitleTv, @NonNull TextView MMTv,
      @NonNull TextView SSTv, @NonNull RelativeLayout TianRl, @NonNull TextView TodayEarning,
      @NonNull TextView TodayWorkTime, @NonNull TextView WorkHintTv, @NonNull FrameLayout item,
      @NonNull LinearLayout llsy, @NonNull LinearLayout topLL, @NonNull LinearLayout xiabanLL) {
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
    this.item = item;
    this.llsy = llsy;
    this.topLL = topLL;
    this.xiabanLL = xiabanLL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the root gets no parent-derived layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while inflating. Attaching stays false here and
    // happens through addView only when attachToParent is set.
    View root = inflater.inflate(R.layout.widget_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayout4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each check sets id before searching, so a break reaches the throw with the id of the first
    // view that is absent. The search order is the field order, from ConfigD through xiabanLL. For
    // example, if both HHTv and TianRl are missing, the message names HHTv.
    missingId: {
      id = R.id.ConfigD;
      // The generic return adopts the variable's type. A view that has this id but is not a
      // TextView throws ClassCastException at the assignment.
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
      // This is the only lookup typed as RelativeLayout. A view with this id of another class
      // fails here with ClassCastException.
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

      // This cast comes after twelve lookups. A root that is not a FrameLayout is reported as a
      // missing view if any of those twelve fail first, and as ClassCastException only when they
      // all succeed.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.llsy;
      LinearLayout llsy = ViewBindings.findChildViewById(rootView, id);
      if (llsy == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.xiabanLL;
      LinearLayout xiabanLL = ViewBindings.findChildViewById(rootView, id);
      if (xiabanLL == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It and item are the same object.
      return new WidgetLayout4Binding((FrameLayout) rootView, ConfigD, ConfigH, ConfigM, ConfigS,
          HHTv, HintTitleTv, MMTv, SSTv, TianRl, TodayEarning, TodayWorkTime, WorkHintTv, item,
          llsy, topLL, xiabanLL);
    }
    // This is reached only through a break. getResourceName converts the stored id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
