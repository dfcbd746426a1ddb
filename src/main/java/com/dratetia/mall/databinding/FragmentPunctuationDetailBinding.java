/*
 * Binds the layout fragment_punctuation_detail to typed references for twenty-four child views
 * under a LinearLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then pass it to bind. bind resolves every required ID in a
 * fixed order and returns a binding only when every view exists. The first ID that is not found
 * ends the search and causes a NullPointerException that names it. Several IDs, such as
 * score_view, sr_refresh and tv_fish_type, also appear in the auth-not detail layout. Each binding
 * searches only under its own root, so the shared names do not clash.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScoreView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentPunctuationDetailBinding implements ViewBinding {
  /**
   * Private root of the layout; getRoot exposes it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with BannerViewPager as a raw type, so callers pick the item type when they configure
   * it.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShapeLinearLayout llNavigation;

  @NonNull
  public final LinearLayout llRecommBait;

  @NonNull
  public final LinearLayout llRecommTime;

  @NonNull
  public final LinearLayout llWaterDepth;

  /**
   * RelativeLayout holding the banner area; bound separately from bannerView and tvBannerCount, so
   * it can be shown or hidden as a unit.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final View topViewLine;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final ShapeTextView tvBannerCount;

  /**
   * Bound as a LinearLayout despite its prefix; only LinearLayout and View methods are available
   * on it.
   */
  @NonNull
  public final LinearLayout tvCommentsAll;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommBait;

  @NonNull
  public final TextView tvRecommTime;

  @NonNull
  public final TextView tvTdNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaterDepth;

  /**
   * Private constructor; bind is the only caller and passes all twenty-four views non-null, so
   * every public field can be used without null checks.
   */
  private FragmentPunctuationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull RoundedImageView ivAvatar,
      @NonNull ShapeLinearLayout llNavigation, @NonNull LinearLayout llRecommBait,
      @NonNull LinearLayout llRecommTime, @NonNull LinearLayout llWaterDepth,
      @NonNull RelativeLayout rlBanner, @NonNull RecyclerView rvList, @NonNull ScoreView scoreView,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull View topViewLine,
      @NonNull TextView tvAddressTitle, @NonNull ShapeTextView tvBannerCount,
      @NonNull LinearLayout tvCommentsAll, @NonNull TextView tvEnvironment,
      @NonNull TextView tvFishType, @NonNull TextView tvInfo, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvName, @NonNull TextView tvRecommBait, @NonNull TextView tvRecommTime,
      @NonNull TextView tvTdNum, @NonNull TextView tvTime, @NonNull TextView tvWaterDepth) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivAvatar = ivAvatar;
    this.llNavigation = llNavigation;
    this.llRecommBait = llRecommBait;
    this.llRecommTime = llRecommTime;
    this.llWaterDepth = llWaterDepth;
    this.rlBanner = rlBanner;
    this.rvList = rvList;
    this.scoreView = scoreView;
    this.srRefresh = srRefresh;
    this.topViewLine = topViewLine;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBannerCount = tvBannerCount;
    this.tvCommentsAll = tvCommentsAll;
    this.tvEnvironment = tvEnvironment;
    this.tvFishType = tvFishType;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName = tvName;
    this.tvRecommBait = tvRecommBait;
    this.tvRecommTime = tvRecommTime;
    this.tvTdNum = tvTdNum;
    this.tvTime = tvTime;
    this.tvWaterDepth = tvWaterDepth;
  }

  /**
   * Returns the root as a LinearLayout, the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps only the attributes declared in the layout file and
   * is not added to any container.
   */
  @NonNull
  public static FragmentPunctuationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since addView is called on it without
   * a check.
   */
  @NonNull
  public static FragmentPunctuationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attaching is done
    // by hand below only when asked.
    View root = inflater.inflate(R.layout.fragment_punctuation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout lacking any of the twenty-four IDs
    // throws during inflation instead of leaving a null field.
    return bind(root);
  }

  /**
   * Looks for each ID among the descendants of rootView; the final cast to LinearLayout fails with
   * ClassCastException if the root is of another type.
   */
  @NonNull
  public static FragmentPunctuationDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the block can name the view that was
    // not found.
    int id;
    // Each failed lookup breaks out with id unchanged; only the return at the end of the block
    // avoids the exception.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      ShapeLinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.ll_recomm_bait;
      LinearLayout llRecommBait = ViewBindings.findChildViewById(rootView, id);
      if (llRecommBait == null) {
        break missingId;
      }

      id = R.id.ll_recomm_time;
      LinearLayout llRecommTime = ViewBindings.findChildViewById(rootView, id);
      if (llRecommTime == null) {
        break missingId;
      }

      id = R.id.ll_water_depth;
      LinearLayout llWaterDepth = ViewBindings.findChildViewById(rootView, id);
      if (llWaterDepth == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Same ID name as in the auth-not detail layout; the lookup is limited to this rootView, so
      // it resolves only this layout's view.
      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SwipeRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.top_view_line;
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Bound as ShapeTextView, the only text field here not typed as plain TextView.
      id = R.id.tv_banner_count;
      ShapeTextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.tv_comments_all;
      LinearLayout tvCommentsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsAll == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recomm_bait;
      TextView tvRecommBait = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommBait == null) {
        break missingId;
      }

      id = R.id.tv_recomm_time;
      TextView tvRecommTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommTime == null) {
        break missingId;
      }

      id = R.id.tv_td_num;
      TextView tvTdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTdNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_water_depth;
      TextView tvWaterDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDepth == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type
      // would compile and bind the wrong views.
      return new FragmentPunctuationDetailBinding((LinearLayout) rootView, bannerView, ivAvatar,
          llNavigation, llRecommBait, llRecommTime, llWaterDepth, rlBanner, rvList, scoreView,
          srRefresh, topViewLine, tvAddressTitle, tvBannerCount, tvCommentsAll, tvEnvironment,
          tvFishType, tvInfo, tvInfoTitle, tvName, tvRecommBait, tvRecommTime, tvTdNum, tvTime,
          tvWaterDepth);
    }
    // The resource name is in package:type/entry form; for example, if rv_list were absent, the
    // check for rl_banner just before it passes and the message ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
