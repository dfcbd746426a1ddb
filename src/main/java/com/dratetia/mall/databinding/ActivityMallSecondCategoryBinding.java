/*
 * Holds typed references to the views of the activity_mall_second_category layout, so callers
 * reach them without repeated lookups. Both inflate methods end in bind, and callers may also pass
 * an already inflated view to bind directly. bind looks up eight required child ids in a fixed
 * order and throws on the first one it cannot find. Every returned instance therefore has all of
 * its fields set. The layout root must be a LinearLayout, because bind casts it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.SearchView;
import com.dratetia.mall.widget.mall.MallGoodsFilterView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances never change after they are built, and the constructor is private, so bind is the only
 * way to create one.
 */
public final class ActivityMallSecondCategoryBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, while the child views are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final MallGoodsFilterView goodsFilterView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMallSecondCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull MallGoodsFilterView goodsFilterView,
      @NonNull ImageView ivBack, @NonNull MagicIndicator magicIndicator,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SearchView searchView,
      @NonNull LinearLayout titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.goodsFilterView = goodsFilterView;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.pageStateSwitcher = pageStateSwitcher;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies the root's layout
    // params, and the attach happens below. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_mall_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSecondCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was not found. Only
    // the first absent view in this order is reported.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goodsFilterView;
      MallGoodsFilterView goodsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (goodsFilterView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      // The field is named searchView but the layout id is search_view, so the two names must be
      // changed together.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityMallSecondCategoryBinding((LinearLayout) rootView, contentView,
          goodsFilterView, ivBack, magicIndicator, pageStateSwitcher, searchView, titleBar,
          vpContent);
    }
    // getResourceName gives the full package:type/entry name, so a missing search_view produces a
    // message ending in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
