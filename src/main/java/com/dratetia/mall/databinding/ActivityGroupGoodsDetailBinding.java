/*
 * Binds the detail screen's layout to typed view references so callers can reach each child
 * without looking it up by id. The inflate methods create the view tree from the layout resource
 * and always hand its root to bind. bind looks up every required child below the root in a fixed
 * order and wraps the included back-bar layout in its own binding. It either returns a binding
 * with every field set or throws naming the first id it could not find. The root is a
 * MultipleStatusView and is exposed both through getRoot and as pageStateSwitcher.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.CustomViewPager;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.ScoreView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityGroupGoodsDetailBinding implements ViewBinding {
  /**
   * Declared as the layout's root container type; bind fills it with the same object it stores in
   * pageStateSwitcher.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Holds the binding of the included layout rather than a View, so the included children are
   * reached through this object.
   */
  @NonNull
  public final LayoutGroupGoodsBackBinding includeBack;

  @NonNull
  public final ImageView ivCourseList;

  @NonNull
  public final ImageView ivGoodsList;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ShapeRelativeLayout ivShare;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final ShapeRelativeLayout llLike;

  @NonNull
  public final LinearLayout llLookVideo;

  /**
   * Refers to the same instance as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final ShapeTextView rbState;

  @NonNull
  public final RelativeLayout rlCourseList;

  @NonNull
  public final RelativeLayout rlGoodsList;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCourseList;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvGoodsList;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeText;

  @NonNull
  public final TextView tvRecommendNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager vpContent;

  /**
   * Private, so the only way to get an instance is through bind, which passes each reference here
   * only after its null check has passed. The argument order must match the single call in bind
   * exactly, since many parameters share a type and a swap would still compile.
   */
  private ActivityGroupGoodsDetailBinding(@NonNull MultipleStatusView rootView,
      @NonNull BannerViewPager bannerView, @NonNull LayoutGroupGoodsBackBinding includeBack,
      @NonNull ImageView ivCourseList, @NonNull ImageView ivGoodsList, @NonNull ImageView ivLike,
      @NonNull ShapeRelativeLayout ivShare, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCall, @NonNull ShapeRelativeLayout llLike,
      @NonNull LinearLayout llLookVideo, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull ShapeTextView rbState, @NonNull RelativeLayout rlCourseList,
      @NonNull RelativeLayout rlGoodsList, @NonNull RelativeLayout rlTop,
      @NonNull ScoreView scoreView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout titleBar, @NonNull TextView tvAddress, @NonNull TextView tvCourseList,
      @NonNull TextView tvFishType, @NonNull TextView tvGoodsList, @NonNull TextView tvLike,
      @NonNull TextView tvLikeText, @NonNull TextView tvRecommendNum, @NonNull TextView tvTitle,
      @NonNull CustomViewPager vpContent) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.includeBack = includeBack;
    this.ivCourseList = ivCourseList;
    this.ivGoodsList = ivGoodsList;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivTitleBg = ivTitleBg;
    this.llAddress = llAddress;
    this.llCall = llCall;
    this.llLike = llLike;
    this.llLookVideo = llLookVideo;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rbState = rbState;
    this.rlCourseList = rlCourseList;
    this.rlGoodsList = rlGoodsList;
    this.rlTop = rlTop;
    this.scoreView = scoreView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCourseList = tvCourseList;
    this.tvFishType = tvFishType;
    this.tvGoodsList = tvGoodsList;
    this.tvLike = tvLike;
    this.tvLikeText = tvLikeText;
    this.tvRecommendNum = tvRecommendNum;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * Returns the root as MultipleStatusView rather than plain View, so callers can use its own
   * methods without a cast.
   */
  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so the root's
   * layout_* attributes from the XML are not applied; use the three-argument form when the
   * container is known.
   */
  @NonNull
  public static ActivityGroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater uses parent only to build the root's layout
    // params and returns the new root itself; passing true would make it return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_group_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fresh and already-inflated trees go through the same checks, so a tree from either path
    // yields an identical binding.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, for example one inflated elsewhere;
   * the root must be a MultipleStatusView or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityGroupGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a break
    // leaves early, and id then holds the id whose lookup just failed.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.include_back;
      View includeBack = ViewBindings.findChildViewById(rootView, id);
      if (includeBack == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to its own binding class; only that
      // binding object is kept.
      LayoutGroupGoodsBackBinding binding_includeBack = LayoutGroupGoodsBackBinding.bind(includeBack);

      id = R.id.iv_course_list;
      ImageView ivCourseList = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseList == null) {
        break missingId;
      }

      id = R.id.iv_goods_list;
      ImageView ivGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsList == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ShapeRelativeLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_like;
      ShapeRelativeLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_look_video;
      LinearLayout llLookVideo = ViewBindings.findChildViewById(rootView, id);
      if (llLookVideo == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById searches only the root's
      // descendants and would never match the root itself.
      MultipleStatusView pageStateSwitcher = (MultipleStatusView) rootView;

      id = R.id.rb_state;
      ShapeTextView rbState = ViewBindings.findChildViewById(rootView, id);
      if (rbState == null) {
        break missingId;
      }

      id = R.id.rl_course_list;
      RelativeLayout rlCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseList == null) {
        break missingId;
      }

      id = R.id.rl_goods_list;
      RelativeLayout rlGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsList == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_course_list;
      TextView tvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_goods_list;
      TextView tvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_text;
      TextView tvLikeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_num;
      TextView tvRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      CustomViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no argument here can be null.
      return new ActivityGroupGoodsDetailBinding((MultipleStatusView) rootView, bannerView,
          binding_includeBack, ivCourseList, ivGoodsList, ivLike, ivShare, ivTitleBg, llAddress,
          llCall, llLike, llLookVideo, pageStateSwitcher, rbState, rlCourseList, rlGoodsList, rlTop,
          scoreView, scrollView, titleBar, tvAddress, tvCourseList, tvFishType, tvGoodsList, tvLike,
          tvLikeText, tvRecommendNum, tvTitle, vpContent);
    }
    // getResourceName turns the numeric id into its full name; if, say, rb_state were absent, the
    // message would end with "com.dratetia.mall:id/rb_state".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a layout that lacks any required view never yields a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
