/*
 * Gives typed access to the views of the activity_same_city_shop_detail layout, so callers need no
 * id lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty descendant views by id in a fixed order, then passes them, with the
 * root cast to RelativeLayout, to the private constructor. The resulting object only stores those
 * references; it holds no other state and does no work after construction.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.luck.picture.lib.widget.MarqueeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;
import com.dratetia.mall.widget.samecity.SmallCityDetailBottomView;
import com.dratetia.mall.widget.samecity.SmallCityShopAddressView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivitySameCityShopDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding stays tied to
   * the one tree it was bound to; a freshly inflated layout needs a new binding.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ShapeLinearLayout llMarquee;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final ShapeLinearLayout llPartner;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llSy;

  @NonNull
  public final LinearLayout llTc;

  @NonNull
  public final MarqueeTextView marqueeView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final ShapeTextView rbBanner;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmallCityShopAddressView shopAddress;

  @NonNull
  public final SmallCityDetailBottomView smallCityDetailBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewLineTop;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view,
   * which is what allows every parameter to be NonNull.
   */
  private ActivitySameCityShopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEdit,
      @NonNull ShapeLinearLayout llMarquee, @NonNull LinearLayout llMy,
      @NonNull ShapeLinearLayout llPartner, @NonNull LinearLayout llPower, @NonNull LinearLayout llSy,
      @NonNull LinearLayout llTc, @NonNull MarqueeTextView marqueeView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull ShapeTextView rbBanner,
      @NonNull RelativeLayout rlBanner, @NonNull NestedScrollView scrollView,
      @NonNull SmallCityShopAddressView shopAddress,
      @NonNull SmallCityDetailBottomView smallCityDetailBottom, @NonNull TitleBar titleBar,
      @NonNull View viewBanner, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivTitleBg = ivTitleBg;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llMarquee = llMarquee;
    this.llMy = llMy;
    this.llPartner = llPartner;
    this.llPower = llPower;
    this.llSy = llSy;
    this.llTc = llTc;
    this.marqueeView = marqueeView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rbBanner = rbBanner;
    this.rlBanner = rlBanner;
    this.scrollView = scrollView;
    this.shopAddress = shopAddress;
    this.smallCityDetailBottom = smallCityDetailBottom;
    this.titleBar = titleBar;
    this.viewBanner = viewBanner;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout parameters are not resolved against any
    // container and nothing is attached; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets parent supply layout
    // parameters while this method still receives the layout's own root; attachToParent true
    // therefore requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_same_city_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    // The labeled block is exited with break at the first null lookup, which skips the
    // constructor; because id is reassigned before each lookup, it still holds the id that failed.
    // For example, if ll_edit and titleBar were both absent, the block exits at ll_edit, the
    // fourth lookup, and titleBar is never searched.
    missingId: {
      id = R.id.bannerView;
      // The generic result is cast to the declared type, so a view that has this id but belongs to
      // another class throws ClassCastException here rather than the missing-view error.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_marquee;
      ShapeLinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_partner;
      ShapeLinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_sy;
      LinearLayout llSy = ViewBindings.findChildViewById(rootView, id);
      if (llSy == null) {
        break missingId;
      }

      id = R.id.ll_tc;
      LinearLayout llTc = ViewBindings.findChildViewById(rootView, id);
      if (llTc == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeTextView marqueeView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_address;
      SmallCityShopAddressView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.small_city_detail_bottom;
      SmallCityDetailBottomView smallCityDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (smallCityDetailBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_banner;
      // Declared as plain View, so a view of any class with this id satisfies the lookup.
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root cast happens only after all twenty lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException. Arguments follow the constructor's
      // parameter order; two same-typed views swapped, such as two LinearLayouts, would still
      // compile but would bind the wrong views.
      return new ActivitySameCityShopDetailBinding((RelativeLayout) rootView, bannerView, ivTitleBg,
          llBottom, llEdit, llMarquee, llMy, llPartner, llPower, llSy, llTc, marqueeView,
          pageStateSwitcher, rbBanner, rlBanner, scrollView, shopAddress, smallCityDetailBottom,
          titleBar, viewBanner, viewLineTop);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message identifies the layout entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
