/*
 * Holds references to the views of the activity_goods_detail layout. These include a
 * NestedScrollView, a BannerViewPager, six image views, four RoundLinear containers, four
 * RecyclerViews, eight TextViews, an EWebView and a plain View. Both inflate overloads end in
 * bind, which checks twenty-nine ids in a fixed order and throws a NullPointerException naming the
 * first missing one, so a returned instance has no null fields. Unlike the title bars in the other
 * bindings here, titleBar is kept as a raw LinearLayout rather than a nested binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.EWebView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.round.RoundLinear;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The NestedScrollView with id contentView. It is a descendant of the root, not the root itself,
   * which getRoot returns as a LinearLayout.
   */
  @NonNull
  public final NestedScrollView contentView;

  /**
   * The view with id goodsImageBanner must be a BannerViewPager or a subclass. A different class
   * makes bind throw ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final BannerViewPager goodsImageBanner;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up by the id iv_brand_icon, which does not follow the camelCase spelling used by most
   * ids in this layout.
   */
  @NonNull
  public final RoundedImageView ivBrandIcon;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivExpandStatus;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToCustomerMessage;

  /**
   * llBrand, llGoodsSku, llGoodsSkuParams and llShow are RoundLinear, while llExpandGoodsBuyList
   * is a plain LinearLayout. Changing a view's class in the layout requires matching the type both
   * here and in bind.
   */
  @NonNull
  public final RoundLinear llBrand;

  @NonNull
  public final LinearLayout llExpandGoodsBuyList;

  @NonNull
  public final RoundLinear llGoodsSku;

  @NonNull
  public final RoundLinear llGoodsSkuParams;

  @NonNull
  public final RoundLinear llShow;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  /**
   * The four RecyclerViews share a type and sit next to each other in the constructor. Only their
   * argument order in bind's return statement keeps each field on its own list.
   */
  @NonNull
  public final RecyclerView rvBuyList;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final RecyclerView rvSku;

  /**
   * Stored as a plain LinearLayout with no nested binding, so only the views listed in this class
   * are reachable as fields.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvBrandInfo;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvExpandStatus;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Found by the id tv_price_empty, another snake_case id among mostly camelCase ones.
   */
  @NonNull
  public final TextView tvPriceEmpty;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSelectedSku;

  /**
   * Declared as a plain View, so a view of any class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewBrandLine;

  /**
   * Bound to the last lookup in bind. If this is the only missing view, every earlier lookup has
   * already run before the exception is thrown.
   */
  @NonNull
  public final EWebView wvContent;

  /**
   * Takes thirty parameters with many repeated types. Only bind calls this, after every lookup has
   * returned non-null.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull BannerViewPager goodsImageBanner,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivBrandIcon,
      @NonNull ImageView ivCollect, @NonNull ImageView ivExpandStatus, @NonNull ImageView ivShare,
      @NonNull ImageView ivToCustomerMessage, @NonNull RoundLinear llBrand,
      @NonNull LinearLayout llExpandGoodsBuyList, @NonNull RoundLinear llGoodsSku,
      @NonNull RoundLinear llGoodsSkuParams, @NonNull RoundLinear llShow,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvBuyList,
      @NonNull RecyclerView rvParams, @NonNull RecyclerView rvShow, @NonNull RecyclerView rvSku,
      @NonNull LinearLayout titleBar, @NonNull TextView tvBrandInfo, @NonNull TextView tvBrandName,
      @NonNull TextView tvCollectCount, @NonNull TextView tvExpandStatus,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPriceEmpty, @NonNull TextView tvSaleCount,
      @NonNull TextView tvSelectedSku, @NonNull View viewBrandLine, @NonNull EWebView wvContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.goodsImageBanner = goodsImageBanner;
    this.ivBack = ivBack;
    this.ivBrandIcon = ivBrandIcon;
    this.ivCollect = ivCollect;
    this.ivExpandStatus = ivExpandStatus;
    this.ivShare = ivShare;
    this.ivToCustomerMessage = ivToCustomerMessage;
    this.llBrand = llBrand;
    this.llExpandGoodsBuyList = llExpandGoodsBuyList;
    this.llGoodsSku = llGoodsSku;
    this.llGoodsSkuParams = llGoodsSkuParams;
    this.llShow = llShow;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvBuyList = rvBuyList;
    this.rvParams = rvParams;
    this.rvShow = rvShow;
    this.rvSku = rvSku;
    this.titleBar = titleBar;
    this.tvBrandInfo = tvBrandInfo;
    this.tvBrandName = tvBrandName;
    this.tvCollectCount = tvCollectCount;
    this.tvExpandStatus = tvExpandStatus;
    this.tvGoodsName = tvGoodsName;
    this.tvPriceEmpty = tvPriceEmpty;
    this.tvSaleCount = tvSaleCount;
    this.tvSelectedSku = tvSelectedSku;
    this.viewBrandLine = viewBrandLine;
    this.wvContent = wvContent;
  }

  /**
   * Returns the same LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, because attaching through inflate would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing all twenty-nine ids below it. The cast
   * happens only at the end, after every lookup.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if ivShare and rvSku are both absent, the break happens at ivShare and the message names
      // it.
      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goodsImageBanner;
      BannerViewPager goodsImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageBanner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_brand_icon must resolve to a RoundedImageView; a plain ImageView there throws
      // ClassCastException at this assignment.
      id = R.id.iv_brand_icon;
      RoundedImageView ivBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandIcon == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivExpandStatus;
      ImageView ivExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandStatus == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivToCustomerMessage;
      ImageView ivToCustomerMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivToCustomerMessage == null) {
        break missingId;
      }

      // Snake_case ids such as ll_brand, tv_brand_info, tv_brand_name and view_brand_line are
      // mixed with camelCase ones. The id used in this lookup, not the field name, decides which
      // view is bound.
      id = R.id.ll_brand;
      RoundLinear llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llExpandGoodsBuyList;
      LinearLayout llExpandGoodsBuyList = ViewBindings.findChildViewById(rootView, id);
      if (llExpandGoodsBuyList == null) {
        break missingId;
      }

      id = R.id.llGoodsSku;
      RoundLinear llGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsSku == null) {
        break missingId;
      }

      id = R.id.llGoodsSkuParams;
      RoundLinear llGoodsSkuParams = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsSkuParams == null) {
        break missingId;
      }

      id = R.id.llShow;
      RoundLinear llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rvBuyList;
      RecyclerView rvBuyList = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyList == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.rvShow;
      RecyclerView rvShow = ViewBindings.findChildViewById(rootView, id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.rvSku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      // Fetched with the concrete LinearLayout type and stored directly; no nested bind call
      // follows.
      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_brand_info;
      TextView tvBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandInfo == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvExpandStatus;
      TextView tvExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandStatus == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price_empty;
      TextView tvPriceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEmpty == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedSku;
      TextView tvSelectedSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSku == null) {
        break missingId;
      }

      id = R.id.view_brand_line;
      // Fetched as a plain View, so this check only requires that some view with id
      // view_brand_line exists.
      View viewBrandLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBrandLine == null) {
        break missingId;
      }

      id = R.id.wvContent;
      EWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. With five ImageViews, four
      // RoundLinears, four RecyclerViews and eight TextViews, a swapped pair compiles but binds
      // the wrong views.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, contentView,
          goodsImageBanner, ivBack, ivBrandIcon, ivCollect, ivExpandStatus, ivShare,
          ivToCustomerMessage, llBrand, llExpandGoodsBuyList, llGoodsSku, llGoodsSkuParams, llShow,
          pageStateSwitcher, rvBuyList, rvParams, rvShow, rvSku, titleBar, tvBrandInfo, tvBrandName,
          tvCollectCount, tvExpandStatus, tvGoodsName, tvPriceEmpty, tvSaleCount, tvSelectedSku,
          viewBrandLine, wvContent);
    }
    // Reached only through a break, with id set to the lookup that failed just before it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind are not forced to
    // handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
