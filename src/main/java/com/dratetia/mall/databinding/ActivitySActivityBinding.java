/*
 * Binds the activity_s_activity layout, whose root is a RelativeLayout, into a holder with one
 * final field per required view, including a banner, two buttons, three icons, refresh and scroll
 * containers and several text views. Both inflate overloads end in bind, which walks the ids in a
 * fixed order and either constructs the holder or throws, naming the first view it could not find.
 * The root also fills the rlBg field, so getRoot and rlBg return the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances exist only through bind, so every field is non-null; the holder stores references and
 * nothing else.
 */
public final class ActivitySActivityBinding implements ViewBinding {
  /**
   * Holds the same object as rlBg, since bind takes both from the root view passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ShapeTextView btnJoin;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundedImageView ivIconOne;

  @NonNull
  public final RoundedImageView ivIconThree;

  @NonNull
  public final RoundedImageView ivIconTow;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llPepoleNum;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final ShapeTextView rbBanner;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBannerView;

  /**
   * This field is not found by id. bind assigns the root here because findChildViewById searches
   * only the root's children and never matches the root itself.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeView shapeBanner;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMinPepole;

  @NonNull
  public final TextView tvPepoleNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDw;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and rlBg arrive as the same view. The constructor only stores references and performs
   * no lookup or check.
   */
  private ActivitySActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ShapeTextView btnJoin,
      @NonNull ShapeTextView btnSubmit, @NonNull FrameLayout flContainer,
      @NonNull RoundedImageView ivIconOne, @NonNull RoundedImageView ivIconThree,
      @NonNull RoundedImageView ivIconTow, @NonNull ImageView ivTitleBg,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llPeople, @NonNull LinearLayout llPepoleNum,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull ShapeTextView rbBanner,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlBannerView,
      @NonNull RelativeLayout rlBg, @NonNull NestedScrollView scrollView,
      @NonNull ShapeView shapeBanner, @NonNull TitleBar titleBar, @NonNull TextView tvDay,
      @NonNull TextView tvMinPepole, @NonNull TextView tvPepoleNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDw, @NonNull TextView tvPriceTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnJoin = btnJoin;
    this.btnSubmit = btnSubmit;
    this.flContainer = flContainer;
    this.ivIconOne = ivIconOne;
    this.ivIconThree = ivIconThree;
    this.ivIconTow = ivIconTow;
    this.ivTitleBg = ivTitleBg;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llPeople = llPeople;
    this.llPepoleNum = llPepoleNum;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rbBanner = rbBanner;
    this.refreshLayout = refreshLayout;
    this.rlBannerView = rlBannerView;
    this.rlBg = rlBg;
    this.scrollView = scrollView;
    this.shapeBanner = shapeBanner;
    this.titleBar = titleBar;
    this.tvDay = tvDay;
    this.tvMinPepole = tvMinPepole;
    this.tvPepoleNum = tvPepoleNum;
    this.tvPrice = tvPrice;
    this.tvPriceDw = tvPriceDw;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout that bind received, which is also the view held in rlBg.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated view instead of the parent. The parent
    // still supplies layout params, and with attachToParent true it must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_s_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // When a lookup returns null, the break lands on the throw after this block while id still
    // holds that lookup's value. If btn_join is missing, id was just set to R.id.btn_join, so the
    // message names btn_join even when later views such as tv_price are also absent.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById infers its return type from this variable, so a view with this id but
      // another class throws ClassCastException on assignment.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon_one;
      RoundedImageView ivIconOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOne == null) {
        break missingId;
      }

      id = R.id.iv_icon_three;
      RoundedImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThree == null) {
        break missingId;
      }

      id = R.id.iv_icon_tow;
      RoundedImageView ivIconTow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTow == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_pepole_num;
      LinearLayout llPepoleNum = ViewBindings.findChildViewById(rootView, id);
      if (llPepoleNum == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rb_banner;
      ShapeTextView rbBanner = ViewBindings.findChildViewById(rootView, id);
      if (rbBanner == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner_view;
      RelativeLayout rlBannerView = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerView == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById would only walk its
      // children. A root that is not a RelativeLayout throws ClassCastException here, before any
      // of the remaining lookups run.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shape_banner;
      ShapeView shapeBanner = ViewBindings.findChildViewById(rootView, id);
      if (shapeBanner == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_min_pepole;
      TextView tvMinPepole = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPepole == null) {
        break missingId;
      }

      id = R.id.tv_pepole_num;
      TextView tvPepoleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPepoleNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_dw;
      TextView tvPriceDw = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDw == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object is passed twice, once as
      // rootView and once as rlBg.
      return new ActivitySActivityBinding((RelativeLayout) rootView, bannerView, btnJoin, btnSubmit,
          flContainer, ivIconOne, ivIconThree, ivIconTow, ivTitleBg, llBottom, llDetail, llPeople,
          llPepoleNum, pageStateSwitcher, rbBanner, refreshLayout, rlBannerView, rlBg, scrollView,
          shapeBanner, titleBar, tvDay, tvMinPepole, tvPepoleNum, tvPrice, tvPriceDw, tvPriceTitle,
          tvTime, tvTitle);
    }
    // getResourceName gives a readable name of the form package:id/entry in place of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partly filled holder, keeps every public field
    // non-null for all instances.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
