/*
 * Holds typed references to the views of the activity_set layout so callers reach them through
 * fields instead of repeated lookups. Either inflate overload creates the view tree and passes its
 * root to bind. bind searches that tree for 35 required ids in a fixed order and hands every
 * result to the private constructor. Because bind is the only path to the constructor, an instance
 * exists only when all 35 views were found, and each field then stays fixed for the binding's
 * life. The first absent id aborts binding with a NullPointerException naming that id.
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

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is not looked up by id
   * but cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of seven ImageViews bound from ids arr00 and arr1 through arr6; the first id carries two
   * zeros, so the layout must keep R.id.arr00 under that exact name or bind will fail on it.
   */
  @NonNull
  public final ImageView arr00;

  @NonNull
  public final ImageView arr1;

  @NonNull
  public final ImageView arr2;

  @NonNull
  public final ImageView arr3;

  @NonNull
  public final ImageView arr4;

  @NonNull
  public final ImageView arr5;

  @NonNull
  public final ImageView arr6;

  /**
   * Bound from the layout id back_rl; the field name drops the underscore and capitalises the next
   * letter, so searches for the id must use the snake-case form.
   */
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView bzIv;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final ImageView fxrqIv;

  @NonNull
  public final ImageView gzsjIv;

  @NonNull
  public final RelativeLayout gzsjRl;

  @NonNull
  public final TextView gzsjTv;

  @NonNull
  public final ImageView hzzdIv;

  @NonNull
  public final RelativeLayout mSalaryRl;

  @NonNull
  public final TextView moneyNameTv;

  @NonNull
  public final RelativeLayout moneyTypeRl;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final ImageView rzrqIv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout sendMoneyRl;

  @NonNull
  public final TextView sendMoneyTimeTv;

  @NonNull
  public final TextView startWorkDayTv;

  @NonNull
  public final RelativeLayout startWorkRl;

  /**
   * Bound from id top_rl, with the same snake-case to camel-case renaming as backRl.
   */
  @NonNull
  public final RelativeLayout topRl;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any view class under id
   * viewTop satisfies bind.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final RelativeLayout workLemitRl;

  @NonNull
  public final TextView workTypeTv;

  @NonNull
  public final ImageView wuxiuIv;

  @NonNull
  public final RelativeLayout wuxiuRl;

  @NonNull
  public final TextView wuxiuTv;

  @NonNull
  public final ImageView yuexinIv;

  @NonNull
  public final TextView yuexinTv;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * parameter order must match the argument list in bind exactly, since many neighbours share a
   * type and a swap would still compile.
   */
  private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arr00,
      @NonNull ImageView arr1, @NonNull ImageView arr2, @NonNull ImageView arr3,
      @NonNull ImageView arr4, @NonNull ImageView arr5, @NonNull ImageView arr6,
      @NonNull RelativeLayout backRl, @NonNull ImageView bzIv, @NonNull LinearLayout contentLL,
      @NonNull ImageView fxrqIv, @NonNull ImageView gzsjIv, @NonNull RelativeLayout gzsjRl,
      @NonNull TextView gzsjTv, @NonNull ImageView hzzdIv, @NonNull RelativeLayout mSalaryRl,
      @NonNull TextView moneyNameTv, @NonNull RelativeLayout moneyTypeRl,
      @NonNull RelativeLayout okRl, @NonNull TextView pageTitleTV, @NonNull ImageView rzrqIv,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout sendMoneyRl,
      @NonNull TextView sendMoneyTimeTv, @NonNull TextView startWorkDayTv,
      @NonNull RelativeLayout startWorkRl, @NonNull RelativeLayout topRl, @NonNull View viewTop,
      @NonNull RelativeLayout workLemitRl, @NonNull TextView workTypeTv,
      @NonNull ImageView wuxiuIv, @NonNull RelativeLayout wuxiuRl, @NonNull TextView wuxiuTv,
      @NonNull ImageView yuexinIv, @NonNull TextView yuexinTv) {
    this.rootView = rootView;
    this.arr00 = arr00;
    this.arr1 = arr1;
    this.arr2 = arr2;
    this.arr3 = arr3;
    this.arr4 = arr4;
    this.arr5 = arr5;
    this.arr6 = arr6;
    this.backRl = backRl;
    this.bzIv = bzIv;
    this.contentLL = contentLL;
    this.fxrqIv = fxrqIv;
    this.gzsjIv = gzsjIv;
    this.gzsjRl = gzsjRl;
    this.gzsjTv = gzsjTv;
    this.hzzdIv = hzzdIv;
    this.mSalaryRl = mSalaryRl;
    this.moneyNameTv = moneyNameTv;
    this.moneyTypeRl = moneyTypeRl;
    this.okRl = okRl;
    this.pageTitleTV = pageTitleTV;
    this.rzrqIv = rzrqIv;
    this.scrollView = scrollView;
    this.sendMoneyRl = sendMoneyRl;
    this.sendMoneyTimeTv = sendMoneyTimeTv;
    this.startWorkDayTv = startWorkDayTv;
    this.startWorkRl = startWorkRl;
    this.topRl = topRl;
    this.viewTop = viewTop;
    this.workLemitRl = workLemitRl;
    this.workTypeTv = workTypeTv;
    this.wuxiuIv = wuxiuIv;
    this.wuxiuRl = wuxiuRl;
    this.wuxiuTv = wuxiuTv;
    this.yuexinIv = yuexinIv;
    this.yuexinTv = yuexinTv;
  }

  /**
   * Returns the same RelativeLayout that bind received, so a caller can install it as the screen
   * content or add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no LayoutParams from
   * any container until someone adds it.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams suited
    // to that parent, while the adding itself is left to the next lines.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout missing an id is reported only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the activity_set ids, whether fresh from inflate or already
   * on screen, and returns a new binding over the same view objects without inflating anything.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return; the shared
    // variable id still holds the id of that lookup, which the code after the block turns into the
    // error message.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both arr1 and okRl were
      // absent, only arr1 would be named in the exception.
      id = R.id.arr00;
      // findChildViewById searches the descendants of rootView; its result is assigned to a typed
      // local, so a view of another class under this id throws ClassCastException here rather than
      // yielding null.
      ImageView arr00 = ViewBindings.findChildViewById(rootView, id);
      if (arr00 == null) {
        break missingId;
      }

      id = R.id.arr1;
      ImageView arr1 = ViewBindings.findChildViewById(rootView, id);
      if (arr1 == null) {
        break missingId;
      }

      id = R.id.arr2;
      ImageView arr2 = ViewBindings.findChildViewById(rootView, id);
      if (arr2 == null) {
        break missingId;
      }

      id = R.id.arr3;
      ImageView arr3 = ViewBindings.findChildViewById(rootView, id);
      if (arr3 == null) {
        break missingId;
      }

      id = R.id.arr4;
      ImageView arr4 = ViewBindings.findChildViewById(rootView, id);
      if (arr4 == null) {
        break missingId;
      }

      id = R.id.arr5;
      ImageView arr5 = ViewBindings.findChildViewById(rootView, id);
      if (arr5 == null) {
        break missingId;
      }

      id = R.id.arr6;
      ImageView arr6 = ViewBindings.findChildViewById(rootView, id);
      if (arr6 == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.bzIv;
      ImageView bzIv = ViewBindings.findChildViewById(rootView, id);
      if (bzIv == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.fxrqIv;
      ImageView fxrqIv = ViewBindings.findChildViewById(rootView, id);
      if (fxrqIv == null) {
        break missingId;
      }

      id = R.id.gzsjIv;
      ImageView gzsjIv = ViewBindings.findChildViewById(rootView, id);
      if (gzsjIv == null) {
        break missingId;
      }

      id = R.id.gzsjRl;
      RelativeLayout gzsjRl = ViewBindings.findChildViewById(rootView, id);
      if (gzsjRl == null) {
        break missingId;
      }

      id = R.id.gzsjTv;
      TextView gzsjTv = ViewBindings.findChildViewById(rootView, id);
      if (gzsjTv == null) {
        break missingId;
      }

      id = R.id.hzzdIv;
      ImageView hzzdIv = ViewBindings.findChildViewById(rootView, id);
      if (hzzdIv == null) {
        break missingId;
      }

      id = R.id.mSalaryRl;
      RelativeLayout mSalaryRl = ViewBindings.findChildViewById(rootView, id);
      if (mSalaryRl == null) {
        break missingId;
      }

      id = R.id.moneyNameTv;
      TextView moneyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyNameTv == null) {
        break missingId;
      }

      id = R.id.moneyTypeRl;
      RelativeLayout moneyTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (moneyTypeRl == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.rzrqIv;
      ImageView rzrqIv = ViewBindings.findChildViewById(rootView, id);
      if (rzrqIv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendMoneyRl;
      RelativeLayout sendMoneyRl = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyRl == null) {
        break missingId;
      }

      id = R.id.sendMoneyTimeTv;
      TextView sendMoneyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyTimeTv == null) {
        break missingId;
      }

      id = R.id.startWorkDayTv;
      TextView startWorkDayTv = ViewBindings.findChildViewById(rootView, id);
      if (startWorkDayTv == null) {
        break missingId;
      }

      id = R.id.startWorkRl;
      RelativeLayout startWorkRl = ViewBindings.findChildViewById(rootView, id);
      if (startWorkRl == null) {
        break missingId;
      }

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

      id = R.id.workLemitRl;
      RelativeLayout workLemitRl = ViewBindings.findChildViewById(rootView, id);
      if (workLemitRl == null) {
        break missingId;
      }

      id = R.id.workTypeTv;
      TextView workTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (workTypeTv == null) {
        break missingId;
      }

      id = R.id.wuxiuIv;
      ImageView wuxiuIv = ViewBindings.findChildViewById(rootView, id);
      if (wuxiuIv == null) {
        break missingId;
      }

      id = R.id.wuxiuRl;
      RelativeLayout wuxiuRl = ViewBindings.findChildViewById(rootView, id);
      if (wuxiuRl == null) {
        break missingId;
      }

      id = R.id.wuxiuTv;
      TextView wuxiuTv = ViewBindings.findChildViewById(rootView, id);
      if (wuxiuTv == null) {
        break missingId;
      }

      id = R.id.yuexinIv;
      ImageView yuexinIv = ViewBindings.findChildViewById(rootView, id);
      if (yuexinIv == null) {
        break missingId;
      }

      id = R.id.yuexinTv;
      TextView yuexinTv = ViewBindings.findChildViewById(rootView, id);
      if (yuexinTv == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeeded; the cast requires the root of the tree to be
      // a RelativeLayout, otherwise ClassCastException is thrown even though every child was
      // found.
      return new ActivitySetBinding((RelativeLayout) rootView, arr00, arr1, arr2, arr3, arr4, arr5,
          arr6, backRl, bzIv, contentLL, fxrqIv, gzsjIv, gzsjRl, gzsjTv, hzzdIv, mSalaryRl,
          moneyNameTv, moneyTypeRl, okRl, pageTitleTV, rzrqIv, scrollView, sendMoneyRl,
          sendMoneyTimeTv, startWorkDayTv, startWorkRl, topRl, viewTop, workLemitRl, workTypeTv,
          wuxiuIv, wuxiuRl, wuxiuTv, yuexinIv, yuexinTv);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing arr00 produces
    // a message ending in id/arr00; it throws Resources.NotFoundException if id is not a valid
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception, never by a null result, so callers of inflate and bind
    // need no null check on the returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
