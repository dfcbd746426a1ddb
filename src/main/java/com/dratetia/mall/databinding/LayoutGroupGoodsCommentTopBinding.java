/*
 * Gives typed access to the layout_group_goods_comment_top layout: a ScoreView and a
 * recommend-count text inside a LinearLayout root that is also exposed as llContent. The inflate
 * overloads build the tree and pass it to bind. bind can also wrap a view that is already
 * inflated. It resolves the two children in order and throws a NullPointerException naming the
 * first missing id, so callers never receive a holder with an absent view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;

public final class LayoutGroupGoodsCommentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView tvRecommendNum;

  private LayoutGroupGoodsCommentTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ScoreView scoreView,
      @NonNull TextView tvRecommendNum) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.scoreView = scoreView;
    this.tvRecommendNum = tvRecommendNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupGoodsCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupGoodsCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Adding the view to it is a separate, optional
    // step controlled by attachToParent.
    View root = inflater.inflate(R.layout.layout_group_goods_comment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupGoodsCommentTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContent is the root itself, so it is cast rather than looked up. A root that is not a
      // LinearLayout fails here with a ClassCastException before any id is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      // ScoreView is the app's own widget class. The lookup succeeds only if the view with this id
      // is of that type, or the assignment fails.
      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.tv_recommend_num;
      TextView tvRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      return new LayoutGroupGoodsCommentTopBinding((LinearLayout) rootView, llContent, scoreView,
          tvRecommendNum);
    }
    // Converts the failed id into its resource name so the exception reports which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
