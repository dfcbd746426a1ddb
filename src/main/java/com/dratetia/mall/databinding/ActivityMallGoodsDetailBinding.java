/*
 * Binds the views of the activity_mall_goods_detail layout to typed, final fields, so callers can
 * reach each child without doing their own ID lookups. Both inflate overloads inflate the layout
 * and pass its root to bind, which looks up every required ID below that root in a fixed order.
 * When all of them are found, bind passes the root and the views to the private constructor, which
 * only stores them. When one is missing, bind throws a NullPointerException naming that ID. The
 * layout's root must be a RelativeLayout, because bind casts it before constructing.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Instances come only from inflate or bind, because the constructor is private. Each instance
 * holds references to views of one tree for its whole life, since every field is final.
 */
public final class ActivityMallGoodsDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A second BannerViewPager next to bannerView. The two are looked up under separate IDs, so they
   * are distinct widgets in the layout.
   */
  @NonNull
  public final BannerViewPager goodsImageBanner;

  @NonNull
  public final FrameLayout hsParams;

  @NonNull
  public final FrameLayout hsService;

  /**
   * Held separately from both banners, and nothing in this class links it to either one, so any
   * pairing is up to the caller.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RoundedImageView ivAddImg;

  @NonNull
  public final ShapeRelativeLayout ivBack;

  @NonNull
  public final RoundedImageView ivBrandIcon;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ShapeRelativeLayout ivShare;

  @NonNull
  public final ShapeRelativeLayout ivShopList;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeLinearLayout llBrand;

  @NonNull
  public final ShapeLinearLayout llComment;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llGoodsPriceInfo;

  @NonNull
  public final ShapeLinearLayout llGroup;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final ShapeLinearLayout llShow;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * The app's own MultipleStatusView from com.dratetia.mall.widget, not a platform or library
   * view.
   */
  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final ShapeTextView rbBanner;

  @NonNull
  public final LinearLayout rlSell;

  /**
   * Neither RecyclerView gets an adapter or layout manager here, and a RecyclerView shows no items
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvBrandCount;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ShapeTextView tvCoponState;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvPriceDw;

  @NonNull
  public final TextView tvPriceMini;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvService;

  /**
   * Typed as FrameLayout, as bind requires, so code that treats this field as a TextView will not
   * compile.
   */
  @NonNull
  public final FrameLayout tvShareD;

  @NonNull
  public final ShapeTextView tvShopCount;

  @NonNull
  public final TextView tvShowTitle;

  /**
   * Private, so bind is the only way in. It stores its arguments without checking them, so the
   * non-null guarantee comes entirely from bind.
   */
  private ActivityMallGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ShapeTextView btnSubmit,
      @NonNull NestedScrollView contentView, @NonNull FrameLayout flContainer,
      @NonNull BannerViewPager goodsImageBanner, @NonNull FrameLayout hsParams,
      @NonNull FrameLayout hsService, @NonNull IndicatorView indicatorView,
      @NonNull RoundedImageView ivAddImg, @NonNull ShapeRelativeLayout ivBack,
      @NonNull RoundedImageView ivBrandIcon, @NonNull RoundedImageView ivIcon,
      @NonNull ShapeRelativeLayout ivShare, @NonNull ShapeRelativeLayout ivShopList,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom,
      @NonNull ShapeLinearLayout llBrand, @NonNull ShapeLinearLayout llComment,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llFree,
      @NonNull LinearLayout llGoodsPriceInfo, @NonNull ShapeLinearLayout llGroup,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llParams, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llService, @NonNull ShapeLinearLayout llShow,
      @NonNull MarqueeView marqueeView, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull ShapeTextView rbBanner, @NonNull LinearLayout rlSell, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvShow, @NonNull LinearLayout titleBar, @NonNull TextView tvBrandCount,
      @NonNull TextView tvBrandName, @NonNull TextView tvBrief, @NonNull TextView tvComment,
      @NonNull ShapeTextView tvCoponState, @NonNull TextView tvFree, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvParams, @NonNull TextView tvPriceDw,
      @NonNull TextView tvPriceMini, @NonNull TextView tvSaleCount, @NonNull TextView tvService,
      @NonNull FrameLayout tvShareD, @NonNull ShapeTextView tvShopCount,
      @NonNull TextView tvShowTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnSubmit = btnSubmit;
    this.contentView = contentView;
    this.flContainer = flContainer;
    this.goodsImageBanner = goodsImageBanner;
    this.hsParams = hsParams;
    this.hsService = hsService;
    this.indicatorView = indicatorView;
    this.ivAddImg = ivAddImg;
    this.ivBack = ivBack;
    this.ivBrandIcon = ivBrandIcon;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
    this.ivShopList = ivShopList;
    this.ivTitleBg = ivTitleBg;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llBrand = llBrand;
    this.llComment = llComment;
    this.llCustomerService = llCustomerService;
    this.llFree = llFree;
    this.llGoodsPriceInfo = llGoodsPriceInfo;
    this.llGroup = llGroup;
    this.llOption = llOption;
    this.llParams = llParams;
    this.llRecommend = llRecommend;
    this.llService = llService;
    this.llShow = llShow;
    this.marqueeView = marqueeView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rbBanner = rbBanner;
    this.rlSell = rlSell;
    this.rvComment = rvComment;
    this.rvShow = rvShow;
    this.titleBar = titleBar;
    this.tvBrandCount = tvBrandCount;
    this.tvBrandName = tvBrandName;
    this.tvBrief = tvBrief;
    this.tvComment = tvComment;
    this.tvCoponState = tvCoponState;
    this.tvFree = tvFree;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvParams = tvParams;
    this.tvPriceDw = tvPriceDw;
    this.tvPriceMini = tvPriceMini;
    this.tvSaleCount = tvSaleCount;
    this.tvService = tvService;
    this.tvShareD = tvShareD;
    this.tvShopCount = tvShopCount;
    this.tvShowTitle = tvShowTitle;
  }

  /**
   * Returns the same root that was passed to bind. For inflate results this is the newly inflated
   * layout root, and when attachToParent was true it is already a child of parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into the
   * view hierarchy. With a null parent the inflater also ignores the root's layout_ attributes.
   */
  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns the layout's own root rather than
    // parent. Parent is still passed so the inflater builds LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_mall_goods_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // Binding runs after the view is attached, but bind searches under root, so the result is the
    // same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one inflated elsewhere. rootView
   * itself must be a RelativeLayout, and every ID below must exist under it.
   */
  @NonNull
  public static ActivityMallGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path after it. Its
    // only normal exit is the return at its end, so reaching the code after the block always means
    // a view was missing.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. The
      // result type of findChildViewById is inferred from the local variable, so a view of another
      // class under this ID shows up here as a ClassCastException, not as a missing ID.
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides which ID is reported when several are
      // missing. If both btn_submit and tv_free are absent, btn_submit is named because its check
      // comes first.
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.goodsImageBanner;
      BannerViewPager goodsImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageBanner == null) {
        break missingId;
      }

      id = R.id.hs_params;
      FrameLayout hsParams = ViewBindings.findChildViewById(rootView, id);
      if (hsParams == null) {
        break missingId;
      }

      id = R.id.hs_service;
      FrameLayout hsService = ViewBindings.findChildViewById(rootView, id);
      if (hsService == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      RoundedImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeRelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brand_icon;
      RoundedImageView ivBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ShapeRelativeLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shop_list;
      ShapeRelativeLayout ivShopList = ViewBindings.findChildViewById(rootView, id);
      if (ivShopList == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      ShapeLinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      ShapeLinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_free;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_goods_price_info;
      LinearLayout llGoodsPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPriceInfo == null) {
        break missingId;
      }

      id = R.id.ll_group;
      ShapeLinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_params;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // llShow, rvShow and tvGoodsName use camelCase IDs while most neighbours use snake_case.
      // Each R.id constant must match the layout exactly, whichever style it uses.
      id = R.id.llShow;
      ShapeLinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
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

      // Declared as LinearLayout, so the view under rl_sell must be a LinearLayout or a subclass
      // of it.
      id = R.id.rl_sell;
      LinearLayout rlSell = ViewBindings.findChildViewById(rootView, id);
      if (rlSell == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvShow;
      RecyclerView rvShow = ViewBindings.findChildViewById(rootView, id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_brand_count;
      TextView tvBrandCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCount == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_copon_state;
      ShapeTextView tvCoponState = ViewBindings.findChildViewById(rootView, id);
      if (tvCoponState == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_params;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.tv_price_dw;
      TextView tvPriceDw = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDw == null) {
        break missingId;
      }

      id = R.id.tv_price_mini;
      TextView tvPriceMini = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMini == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_share_d;
      FrameLayout tvShareD = ViewBindings.findChildViewById(rootView, id);
      if (tvShareD == null) {
        break missingId;
      }

      id = R.id.tv_shop_count;
      ShapeTextView tvShopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCount == null) {
        break missingId;
      }

      // This is the last lookup. Past this check every local is non-null, which is what the
      // constructor's @NonNull parameters rely on.
      id = R.id.tv_show_title;
      TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      // Thirteen arguments are TextView and eleven are LinearLayout, so swapping two of the same
      // type would still compile. The order must follow the constructor's parameter list exactly.
      // The RelativeLayout cast throws ClassCastException if the layout's root is another type.
      return new ActivityMallGoodsDetailBinding((RelativeLayout) rootView, bannerView, btnSubmit,
          contentView, flContainer, goodsImageBanner, hsParams, hsService, indicatorView, ivAddImg,
          ivBack, ivBrandIcon, ivIcon, ivShare, ivShopList, ivTitleBg, llAdd, llBottom, llBrand,
          llComment, llCustomerService, llFree, llGoodsPriceInfo, llGroup, llOption, llParams,
          llRecommend, llService, llShow, marqueeView, pageStateSwitcher, rbBanner, rlSell,
          rvComment, rvShow, titleBar, tvBrandCount, tvBrandName, tvBrief, tvComment, tvCoponState,
          tvFree, tvGoodsName, tvGoodsPrice, tvParams, tvPriceDw, tvPriceMini, tvSaleCount,
          tvService, tvShareD, tvShopCount, tvShowTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/tv_free, so the message names the layout ID instead of a raw number. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    // The message is "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
