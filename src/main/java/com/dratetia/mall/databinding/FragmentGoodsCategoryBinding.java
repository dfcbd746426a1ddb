/*
 * Binds the root and six required child views of the fragment_goods_category layout, among them a
 * GoodsFilterView, a MultipleStatusView, a SmartRefreshLayout and two RecyclerViews. inflate
 * creates the tree and passes its root to bind; bind can also be called on an existing tree. bind
 * looks up the children in a fixed order and throws at the first one it cannot find, so a returned
 * holder always has every field set. The class only keeps references and does not configure the
 * views.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.GoodsFilterView;
import com.dratetia.mall.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsCategoryBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoodsFilterView goodsFilterView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  /**
   * Comes from the SmartRefreshLayout library; bind only requires a view of that type with this id
   * to exist.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvBrand and rvGoodsList are separate RecyclerViews with their own ids; this class sets no
   * adapters or layout managers on them.
   */
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvGoodsList;

  private FragmentGoodsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsFilterView goodsFilterView, @NonNull LinearLayout llTop,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.goodsFilterView = goodsFilterView;
    this.llTop = llTop;
    this.pageStateSwitcher = pageStateSwitcher;
    this.refreshLayout = refreshLayout;
    this.rvBrand = rvBrand;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break leaves the first missing id in it. For example,
      // if goodsFilterView, llTop and pageStateSwitcher are found but refreshLayout is not, the
      // message names refreshLayout and the two RecyclerView lookups never run.
      id = R.id.goodsFilterView;
      GoodsFilterView goodsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (goodsFilterView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the arguments follow the constructor's
      // parameter order.
      return new FragmentGoodsCategoryBinding((LinearLayout) rootView, goodsFilterView, llTop,
          pageStateSwitcher, refreshLayout, rvBrand, rvGoodsList);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
