/*
 * Gives typed references to the views of the activity_kaoqin layout so the activity code can use
 * them without its own lookups. An instance comes either from inflate, which builds the layout and
 * passes its root on to bind, or from bind called on a tree that is already inflated. bind
 * searches for each required view by id in a fixed order and constructs the object only once all
 * of them are found; otherwise it throws, naming the first absent id. All fields are final, so the
 * references stay fixed for the life of the instance.
 */
package com.cyrorex.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorex.clock.R;

public final class ActivityKaoqinBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind stores the same object in panlRl as
   * well, so the two fields always point to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout chidaoBTRl;

  @NonNull
  public final TextView chidaoMoneyTv;

  @NonNull
  public final TextView chidaoNumberTv;

  @NonNull
  public final TextView chidaotimeTv;

  @NonNull
  public final RecyclerView cidaoRecyclerView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RelativeLayout jiabanBTRl;

  @NonNull
  public final TextView jiabanMoneyTv;

  @NonNull
  public final TextView jiabanNumberTv;

  @NonNull
  public final RecyclerView jiabanRecyclerView;

  @NonNull
  public final TextView jiabantimeTv;

  @NonNull
  public final TextView pageTitleTV;

  /**
   * Unlike the other public fields this is never looked up by id; it is the root view itself, cast
   * to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout panlRl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way to obtain an instance is through bind, which first checks that every
   * argument was found; the constructor just stores them.
   */
  private ActivityKaoqinBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout chidaoBTRl, @NonNull TextView chidaoMoneyTv,
      @NonNull TextView chidaoNumberTv, @NonNull TextView chidaotimeTv,
      @NonNull RecyclerView cidaoRecyclerView, @NonNull TextView hintTv,
      @NonNull RelativeLayout jiabanBTRl, @NonNull TextView jiabanMoneyTv,
      @NonNull TextView jiabanNumberTv, @NonNull RecyclerView jiabanRecyclerView,
      @NonNull TextView jiabantimeTv, @NonNull TextView pageTitleTV, @NonNull RelativeLayout panlRl,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout topRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.chidaoBTRl = chidaoBTRl;
    this.chidaoMoneyTv = chidaoMoneyTv;
    this.chidaoNumberTv = chidaoNumberTv;
    this.chidaotimeTv = chidaotimeTv;
    this.cidaoRecyclerView = cidaoRecyclerView;
    this.hintTv = hintTv;
    this.jiabanBTRl = jiabanBTRl;
    this.jiabanMoneyTv = jiabanMoneyTv;
    this.jiabanNumberTv = jiabanNumberTv;
    this.jiabanRecyclerView = jiabanRecyclerView;
    this.jiabantimeTv = jiabantimeTv;
    this.pageTitleTV = pageTitleTV;
    this.panlRl = panlRl;
    this.scrollView = scrollView;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKaoqinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKaoqinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment is
    // always false here: with true the inflater would return the parent instead of the layout's
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_kaoqin, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaoqinBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup fails and control breaks out of the
    // block, this still holds the id of the view that was not found.
    int id;
    // A break leaves this labeled block and skips to the exception below; the block's only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.back_rl;
      // Lookups run in this fixed order, so when several views are absent, only the first of them
      // in this sequence is reported.
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.chidaoBTRl;
      RelativeLayout chidaoBTRl = ViewBindings.findChildViewById(rootView, id);
      if (chidaoBTRl == null) {
        break missingId;
      }

      id = R.id.chidaoMoneyTv;
      TextView chidaoMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (chidaoMoneyTv == null) {
        break missingId;
      }

      id = R.id.chidaoNumberTv;
      TextView chidaoNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (chidaoNumberTv == null) {
        break missingId;
      }

      id = R.id.chidaotimeTv;
      TextView chidaotimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chidaotimeTv == null) {
        break missingId;
      }

      id = R.id.cidaoRecyclerView;
      RecyclerView cidaoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cidaoRecyclerView == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.jiabanBTRl;
      RelativeLayout jiabanBTRl = ViewBindings.findChildViewById(rootView, id);
      if (jiabanBTRl == null) {
        break missingId;
      }

      id = R.id.jiabanMoneyTv;
      TextView jiabanMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (jiabanMoneyTv == null) {
        break missingId;
      }

      id = R.id.jiabanNumberTv;
      TextView jiabanNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (jiabanNumberTv == null) {
        break missingId;
      }

      id = R.id.jiabanRecyclerView;
      RecyclerView jiabanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jiabanRecyclerView == null) {
        break missingId;
      }

      id = R.id.jiabantimeTv;
      TextView jiabantimeTv = ViewBindings.findChildViewById(rootView, id);
      if (jiabantimeTv == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root cannot be found that way and
      // is cast instead; id is left unchanged, and a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout panlRl = (RelativeLayout) rootView;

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

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null.
      return new ActivityKaoqinBinding((RelativeLayout) rootView, backRl, chidaoBTRl, chidaoMoneyTv,
          chidaoNumberTv, chidaotimeTv, cidaoRecyclerView, hintTv, jiabanBTRl, jiabanMoneyTv,
          jiabanNumberTv, jiabanRecyclerView, jiabantimeTv, pageTitleTV, panlRl, scrollView, topRl,
          viewTop);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with any field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
