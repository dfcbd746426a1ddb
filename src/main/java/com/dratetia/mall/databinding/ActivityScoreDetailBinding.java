/*
 * Collects typed references to the views of the activity_score_detail layout, so callers reach
 * each one without their own findViewById calls. Both inflate overloads inflate that layout and
 * pass the root to bind. bind looks up thirty-four descendant views by ID, casts the root to
 * RelativeLayout and hands everything to the private constructor. Because bind is the only code
 * that builds an instance, and it either returns a fully populated binding or throws, no field of
 * a live binding is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.ScoreView;
import com.dratetia.mall.widget.common.TitleBar;
import com.dratetia.mall.widget.score.ScoreCommentView;

/**
 * Final, with a private constructor, so bind alone decides which views are required and how a
 * missing one is reported.
 */
public final class ActivityScoreDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class, which lets getRoot
   * hand back the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivInputEmoj;

  @NonNull
  public final ImageView ivInputImg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout llScoreOption;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The five ScoreCommentView fields share a type but are separate views under separate IDs, and
   * bind requires all five to be present.
   */
  @NonNull
  public final ScoreCommentView scoreCommentViewFive;

  @NonNull
  public final ScoreCommentView scoreCommentViewFour;

  @NonNull
  public final ScoreCommentView scoreCommentViewOne;

  @NonNull
  public final ScoreCommentView scoreCommentViewThree;

  @NonNull
  public final ScoreCommentView scoreCommentViewTow;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final ShapeTextView tvInput;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopLine;

  /**
   * Does no checking of its own; the non-null guarantee comes entirely from bind, its one caller,
   * so the argument order here must match the order bind passes them in.
   */
  private ActivityScoreDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FixCollapsingToolbarLayoutView collapsingToolbar,
      @NonNull ImageView ivBg, @NonNull RoundedImageView ivImg, @NonNull ImageView ivInputEmoj,
      @NonNull ImageView ivInputImg, @NonNull ImageView ivTitleBg, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llScore, @NonNull RelativeLayout llScoreOption,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlImg, @NonNull RecyclerView rvList,
      @NonNull ScoreCommentView scoreCommentViewFive, @NonNull ScoreCommentView scoreCommentViewFour,
      @NonNull ScoreCommentView scoreCommentViewOne, @NonNull ScoreCommentView scoreCommentViewThree,
      @NonNull ScoreCommentView scoreCommentViewTow, @NonNull ScoreView scoreView,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull TextView tvCon,
      @NonNull TextView tvHot, @NonNull ShapeTextView tvInput, @NonNull TextView tvLast,
      @NonNull TextView tvMsg, @NonNull TextView tvNew, @NonNull TextView tvNum,
      @NonNull TextView tvNumText, @NonNull TextView tvScore, @NonNull TextView tvSum,
      @NonNull TextView tvTitle, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.ivInputEmoj = ivInputEmoj;
    this.ivInputImg = ivInputImg;
    this.ivTitleBg = ivTitleBg;
    this.llMsg = llMsg;
    this.llScore = llScore;
    this.llScoreOption = llScoreOption;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rlImg = rlImg;
    this.rvList = rvList;
    this.scoreCommentViewFive = scoreCommentViewFive;
    this.scoreCommentViewFour = scoreCommentViewFour;
    this.scoreCommentViewOne = scoreCommentViewOne;
    this.scoreCommentViewThree = scoreCommentViewThree;
    this.scoreCommentViewTow = scoreCommentViewTow;
    this.scoreView = scoreView;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvCon = tvCon;
    this.tvHot = tvHot;
    this.tvInput = tvInput;
    this.tvLast = tvLast;
    this.tvMsg = tvMsg;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
    this.tvNumText = tvNumText;
    this.tvScore = tvScore;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast
   * to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, so the caller must
   * attach the returned root itself, with params of its own if needed.
   */
  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent; the parent is still used to build the root's LayoutParams. Passing true
    // would return the parent instead, and bind would then cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_score_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so the lookups search only this layout's
    // views.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the listed IDs, not only one produced by inflate. It
   * throws NullPointerException when an ID is absent, and ClassCastException when every ID is
   * found but the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityScoreDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block and skips the return, landing on the throw below with id still
    // holding the ID that failed, so a single reporting path serves every lookup.
    missingId: {
      // Lookups run in alphabetical order of ID name, not screen order; if both ll_msg and tv_con
      // were absent, ll_msg would be the one reported because it is checked first.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_input_emoj;
      ImageView ivInputEmoj = ViewBindings.findChildViewById(rootView, id);
      if (ivInputEmoj == null) {
        break missingId;
      }

      id = R.id.iv_input_img;
      ImageView ivInputImg = ViewBindings.findChildViewById(rootView, id);
      if (ivInputImg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_score_option;
      RelativeLayout llScoreOption = ViewBindings.findChildViewById(rootView, id);
      if (llScoreOption == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.score_comment_view_five;
      ScoreCommentView scoreCommentViewFive = ViewBindings.findChildViewById(rootView, id);
      if (scoreCommentViewFive == null) {
        break missingId;
      }

      id = R.id.score_comment_view_four;
      ScoreCommentView scoreCommentViewFour = ViewBindings.findChildViewById(rootView, id);
      if (scoreCommentViewFour == null) {
        break missingId;
      }

      id = R.id.score_comment_view_one;
      ScoreCommentView scoreCommentViewOne = ViewBindings.findChildViewById(rootView, id);
      if (scoreCommentViewOne == null) {
        break missingId;
      }

      id = R.id.score_comment_view_three;
      ScoreCommentView scoreCommentViewThree = ViewBindings.findChildViewById(rootView, id);
      if (scoreCommentViewThree == null) {
        break missingId;
      }

      id = R.id.score_comment_view_tow;
      ScoreCommentView scoreCommentViewTow = ViewBindings.findChildViewById(rootView, id);
      if (scoreCommentViewTow == null) {
        break missingId;
      }

      // score_view is checked after all five score_comment_view IDs, so when several of these are
      // absent the error names a comment view first.
      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_input;
      ShapeTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_text;
      TextView tvNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-four views were found.
      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root of the wrong class is
      // reported as a ClassCastException, never as a missing ID.
      return new ActivityScoreDetailBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbar, ivBg, ivImg, ivInputEmoj, ivInputImg, ivTitleBg, llMsg, llScore,
          llScoreOption, pageStateSwitcher, refreshLayout, rlImg, rvList, scoreCommentViewFive,
          scoreCommentViewFour, scoreCommentViewOne, scoreCommentViewThree, scoreCommentViewTow,
          scoreView, titleBar, toolbar, tvCon, tvHot, tvInput, tvLast, tvMsg, tvNew, tvNum,
          tvNumText, tvScore, tvSum, tvTitle, viewTopLine);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_title shows
    // up in the message as an entry ending in id/tv_title, which is easier to trace than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate overloads, so adding an ID lookup here
    // without adding that view to the layout makes every inflation of this screen fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
