/*
 * Holds typed references to the root RelativeLayout of fragment_punctuation_detail_auth and to the
 * child views the code reaches in it, including three RecyclerViews, a NestedScrollView, a
 * SmartRefreshLayout and the project's ScoreView and BaiduMapContainer widgets. Creation runs from
 * inflate to bind to the private constructor. bind checks every child id in declaration order and
 * either returns a binding with all fields set or throws a NullPointerException naming the first
 * absent id. The binding only keeps references and configures nothing, so adapters, listeners and
 * content are left to the caller.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;
import com.dratetia.mall.widget.common.BaiduMapContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPunctuationDetailAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRecommend;

  /**
   * incomeInfo is a TextView, so it takes text directly, unlike the llIncome container that sits
   * beside it.
   */
  @NonNull
  public final TextView incomeInfo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final ShapeLinearLayout llIncome;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final LinearLayout llSupervise;

  @NonNull
  public final FrameLayout map;

  /**
   * Typed as the project's BaiduMapContainer, so the view under map_container must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BaiduMapContainer mapContainer;

  @NonNull
  public final RelativeLayout rlMapOption;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvIncomeList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final View topViewLine;

  /**
   * tvCommentsAll is a LinearLayout, not a TextView, so it has no setText and code must treat it
   * as a container despite its prefix.
   */
  @NonNull
  public final LinearLayout tvCommentsAll;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvWarnType;

  /**
   * A TextView despite the view prefix, so it can hold text itself.
   */
  @NonNull
  public final TextView viewIncomeEmpty;

  /**
   * Only bind calls this, once every lookup has returned non-null; the references are stored as
   * given, and each final field is written only here.
   */
  private FragmentPunctuationDetailAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRecommend, @NonNull TextView incomeInfo,
      @NonNull ImageView ivLocation, @NonNull ImageView ivNav, @NonNull ImageView ivReplace,
      @NonNull ShapeLinearLayout llIncome, @NonNull LinearLayout llListTitle,
      @NonNull LinearLayout llSupervise, @NonNull FrameLayout map,
      @NonNull BaiduMapContainer mapContainer, @NonNull RelativeLayout rlMapOption,
      @NonNull RecyclerView rvCommentList, @NonNull RecyclerView rvIncomeList,
      @NonNull RecyclerView rvList, @NonNull ScoreView scoreView, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout srRefresh, @NonNull View topViewLine,
      @NonNull LinearLayout tvCommentsAll, @NonNull TextView tvDistance,
      @NonNull TextView tvEnvironment, @NonNull TextView tvFishType, @NonNull TextView tvWarnType,
      @NonNull TextView viewIncomeEmpty) {
    this.rootView = rootView;
    this.flRecommend = flRecommend;
    this.incomeInfo = incomeInfo;
    this.ivLocation = ivLocation;
    this.ivNav = ivNav;
    this.ivReplace = ivReplace;
    this.llIncome = llIncome;
    this.llListTitle = llListTitle;
    this.llSupervise = llSupervise;
    this.map = map;
    this.mapContainer = mapContainer;
    this.rlMapOption = rlMapOption;
    this.rvCommentList = rvCommentList;
    this.rvIncomeList = rvIncomeList;
    this.rvList = rvList;
    this.scoreView = scoreView;
    this.scrollView = scrollView;
    this.srRefresh = srRefresh;
    this.topViewLine = topViewLine;
    this.tvCommentsAll = tvCommentsAll;
    this.tvDistance = tvDistance;
    this.tvEnvironment = tvEnvironment;
    this.tvFishType = tvFishType;
    this.tvWarnType = tvWarnType;
    this.viewIncomeEmpty = viewIncomeEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunctuationDetailAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and nothing is
    // attached; pass a parent when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunctuationDetailAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_punctuation_detail_auth, parent, false);
    // With attachToParent true and parent null, the addView call throws a NullPointerException, so
    // a parent is required whenever the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunctuationDetailAuthBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; only when
    // every child is found does control reach the return inside.
    missingId: {
      id = R.id.fl_recommend;
      FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      // Worked case: if fl_recommend is present and income_info is absent, the break leaves id
      // equal to R.id.income_info, iv_location and the later ids are never looked up, and the
      // message names income_info.
      id = R.id.income_info;
      TextView incomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (incomeInfo == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_replace;
      ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.ll_income;
      ShapeLinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_list_title;
      LinearLayout llListTitle = ViewBindings.findChildViewById(rootView, id);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.ll_supervise;
      LinearLayout llSupervise = ViewBindings.findChildViewById(rootView, id);
      if (llSupervise == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      // findChildViewById casts its result to the declared type, so a plain FrameLayout under
      // map_container would throw ClassCastException here rather than report a missing view.
      BaiduMapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rl_map_option;
      RelativeLayout rlMapOption = ViewBindings.findChildViewById(rootView, id);
      if (rlMapOption == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      // rv_comment_list is checked before rv_income_list and rv_list, so when several lists are
      // absent the error names rv_comment_list.
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rv_income_list;
      RecyclerView rvIncomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The NestedScrollView and the SmartRefreshLayout after it are looked up by id anywhere
      // under the root, so their nesting in the layout does not affect bind.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.top_view_line;
      // Declared as a plain View, so any view class with the top_view_line id passes.
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      id = R.id.tv_comments_all;
      LinearLayout tvCommentsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsAll == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_warn_type;
      TextView tvWarnType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnType == null) {
        break missingId;
      }

      id = R.id.view_income_empty;
      TextView viewIncomeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup succeeds; a root of
      // another class throws ClassCastException here instead of the missing-view error.
      return new FragmentPunctuationDetailAuthBinding((RelativeLayout) rootView, flRecommend,
          incomeInfo, ivLocation, ivNav, ivReplace, llIncome, llListTitle, llSupervise, map,
          mapContainer, rlMapOption, rvCommentList, rvIncomeList, rvList, scoreView, scrollView,
          srRefresh, topViewLine, tvCommentsAll, tvDistance, tvEnvironment, tvFishType, tvWarnType,
          viewIncomeEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
