/*
 * Holds typed references to the 25 child views of the fragment_square_tow layout and to its
 * RelativeLayout root. The views range from an app bar with a collapsing toolbar, two indicators,
 * two RecyclerViews and a ViewPager to several clickable rows. The inflate overloads build the
 * tree and call bind. bind looks up every child by id in a fixed order and stops at the first
 * absent one, throwing a NullPointerException with that id's resource name. Only when all 25
 * lookups succeed does it build the binding, so no field of an instance is null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.FixCollapsingToolbarLayoutView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSquareTowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FixCollapsingToolbarLayoutView collapsingToolbar;

  @NonNull
  public final FrameLayout flApply;

  @NonNull
  public final ImageView ivBack;

  /**
   * The field type comes from the layout element, a ShapeFrameLayout, so it is not an ImageView
   * whatever the name suggests.
   */
  @NonNull
  public final ShapeFrameLayout ivShowAdd;

  @NonNull
  public final LinearLayout llFishSelect;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llSameCity;

  @NonNull
  public final ShapeLinearLayout llSameCityLocation;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final ShapeLinearLayout llUploadVideo;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A second, separate MagicIndicator with its own id, magic_indicator1; it is a different view
   * from magicIndicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final ProgressBar progress;

  /**
   * These three rl fields are ShapeLinearLayout instances, unlike rlTitle, which is a
   * RelativeLayout.
   */
  @NonNull
  public final ShapeLinearLayout rlApply;

  @NonNull
  public final ShapeLinearLayout rlShop;

  @NonNull
  public final ShapeLinearLayout rlTack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvFish;

  @NonNull
  public final RecyclerView rvSameCity;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvSameCityLocation;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Many parameters share a type, for example four ShapeLinearLayouts and several LinearLayouts,
   * so swapping two of them still compiles; the argument order must match the call at the end of
   * bind.
   */
  private FragmentSquareTowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FixCollapsingToolbarLayoutView collapsingToolbar,
      @NonNull FrameLayout flApply, @NonNull ImageView ivBack,
      @NonNull ShapeFrameLayout ivShowAdd, @NonNull LinearLayout llFishSelect,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llSameCity,
      @NonNull ShapeLinearLayout llSameCityLocation, @NonNull LinearLayout llShow,
      @NonNull ShapeLinearLayout llUploadVideo, @NonNull MagicIndicator magicIndicator,
      @NonNull MagicIndicator magicIndicator1, @NonNull ProgressBar progress,
      @NonNull ShapeLinearLayout rlApply, @NonNull ShapeLinearLayout rlShop,
      @NonNull ShapeLinearLayout rlTack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvFish, @NonNull RecyclerView rvSameCity, @NonNull View titleBar,
      @NonNull TextView tvSameCityLocation, @NonNull TextView tvUploadVideo,
      @NonNull View viewLineTop, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flApply = flApply;
    this.ivBack = ivBack;
    this.ivShowAdd = ivShowAdd;
    this.llFishSelect = llFishSelect;
    this.llOption = llOption;
    this.llSameCity = llSameCity;
    this.llSameCityLocation = llSameCityLocation;
    this.llShow = llShow;
    this.llUploadVideo = llUploadVideo;
    this.magicIndicator = magicIndicator;
    this.magicIndicator1 = magicIndicator1;
    this.progress = progress;
    this.rlApply = rlApply;
    this.rlShop = rlShop;
    this.rlTack = rlTack;
    this.rlTitle = rlTitle;
    this.rvFish = rvFish;
    this.rvSameCity = rvSameCity;
    this.titleBar = titleBar;
    this.tvSameCityLocation = tvSameCityLocation;
    this.tvUploadVideo = tvUploadVideo;
    this.viewLineTop = viewLineTop;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareTowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout root rather than parent;
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_square_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareTowBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so leaving the block by break carries the missing
    // view's id to the code after it. A view of the wrong class under a valid id throws
    // ClassCastException at the assignment instead of breaking.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // findChildViewById searches the views below rootView, so views nested inside the app bar or
      // the collapsing toolbar are found from the root in the same way.
      FixCollapsingToolbarLayoutView collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fl_apply;
      FrameLayout flApply = ViewBindings.findChildViewById(rootView, id);
      if (flApply == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_show_add;
      ShapeFrameLayout ivShowAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAdd == null) {
        break missingId;
      }

      id = R.id.ll_fish_select;
      LinearLayout llFishSelect = ViewBindings.findChildViewById(rootView, id);
      if (llFishSelect == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_same_city;
      LinearLayout llSameCity = ViewBindings.findChildViewById(rootView, id);
      if (llSameCity == null) {
        break missingId;
      }

      id = R.id.ll_same_city_location;
      ShapeLinearLayout llSameCityLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSameCityLocation == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_upload_video;
      ShapeLinearLayout llUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (llUploadVideo == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator1;
      MagicIndicator magicIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      // The checks run in declaration order, so when both progress and rv_fish are absent, only
      // progress is named in the exception.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      ShapeLinearLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      ShapeLinearLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_tack;
      ShapeLinearLayout rlTack = ViewBindings.findChildViewById(rootView, id);
      if (rlTack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_fish;
      RecyclerView rvFish = ViewBindings.findChildViewById(rootView, id);
      if (rvFish == null) {
        break missingId;
      }

      id = R.id.rv_same_city;
      RecyclerView rvSameCity = ViewBindings.findChildViewById(rootView, id);
      if (rvSameCity == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_same_city_location;
      TextView tvSameCityLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCityLocation == null) {
        break missingId;
      }

      id = R.id.tv_upload_video;
      TextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means all 25 children exist.
      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast is the final step, so a wrong root type surfaces only after every child
      // check has passed.
      return new FragmentSquareTowBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbar, flApply, ivBack, ivShowAdd, llFishSelect, llOption, llSameCity,
          llSameCityLocation, llShow, llUploadVideo, magicIndicator, magicIndicator1, progress,
          rlApply, rlShop, rlTack, rlTitle, rvFish, rvSameCity, titleBar, tvSameCityLocation,
          tvUploadVideo, viewLineTop, vpContent);
    }
    // id still holds the last id assigned before the break, for example
    // "com.dratetia.mall:id/rv_fish" when rv_fish is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
