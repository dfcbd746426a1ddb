/*
 * Wraps layout_search_index_header, a LinearLayout root holding a FlexboxLayout, an ImageView, a
 * RelativeLayout and two TextViews, each exposed as a final field. Callers either inflate, which
 * creates the tree and forwards its root, or call bind directly on a root they already have. Both
 * paths end in bind, which looks up the five children by id and constructs the binding only when
 * all are found. The fields ivDel and llDel are read from the ids iv_del and ll_del.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dratetia.mall.R;

public final class LayoutSearchIndexHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout fblSearchHistory;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout llDel;

  @NonNull
  public final TextView tvHotRecommendTip;

  @NonNull
  public final TextView tvSearchHistoryTip;

  private LayoutSearchIndexHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fblSearchHistory, @NonNull ImageView ivDel,
      @NonNull RelativeLayout llDel, @NonNull TextView tvHotRecommendTip,
      @NonNull TextView tvSearchHistoryTip) {
    this.rootView = rootView;
    this.fblSearchHistory = fblSearchHistory;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.tvHotRecommendTip = tvHotRecommendTip;
    this.tvSearchHistoryTip = tvSearchHistoryTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent provide layout parameters and returns the inflated root, not
    // the parent; the addView below does the attaching and fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_index_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchIndexHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing child's
    // id. For example, if fblSearchHistory is found but iv_del is not, id stays R.id.iv_del, the
    // remaining three lookups are skipped, and the message names iv_del.
    missingId: {
      id = R.id.fblSearchHistory;
      FlexboxLayout fblSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (fblSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      RelativeLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tvHotRecommendTip;
      TextView tvHotRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRecommendTip == null) {
        break missingId;
      }

      id = R.id.tvSearchHistoryTip;
      TextView tvSearchHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutSearchIndexHeaderBinding((LinearLayout) rootView, fblSearchHistory, ivDel,
          llDel, tvHotRecommendTip, tvSearchHistoryTip);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
