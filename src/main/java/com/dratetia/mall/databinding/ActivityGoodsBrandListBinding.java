/*
 * Holds references to the views of the activity_goods_brand_list layout, including two
 * RecyclerViews, a RoundButton, and a title bar wrapped in a nested LayoutTitleSearchBinding. Both
 * inflate overloads end in bind, which looks up six required ids in a fixed order and throws a
 * NullPointerException naming the first missing one. When all six are found, it builds an instance
 * whose fields are all non-null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.round.RoundButton;

public final class ActivityGoodsBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout found below the root by id contentView. It is separate from the root
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvBrandIndex;

  @NonNull
  public final LayoutTitleSearchBinding titleBar;

  /**
   * Declared as RoundButton, so the view with id tvFloatBrandIndex must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton tvFloatBrandIndex;

  /**
   * Only bind creates instances. The two RecyclerView parameters are adjacent and share a type, so
   * their order here and in the call must match.
   */
  private ActivityGoodsBrandListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvBrandIndex,
      @NonNull LayoutTitleSearchBinding titleBar, @NonNull RoundButton tvFloatBrandIndex) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvBrand = rvBrand;
    this.rvBrandIndex = rvBrandIndex;
    this.titleBar = titleBar;
    this.tvFloatBrandIndex = tvFloatBrandIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityGoodsBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBrandListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      // rvBrand and rvBrandIndex are separate lookups; if both are missing, only rvBrand is
      // reported.
      id = R.id.rvBrand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvBrandIndex;
      RecyclerView rvBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandIndex == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created before tvFloatBrandIndex is checked, so it runs even if that
      // later lookup then fails.
      LayoutTitleSearchBinding binding_titleBar = LayoutTitleSearchBinding.bind(titleBar);

      id = R.id.tvFloatBrandIndex;
      RoundButton tvFloatBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatBrandIndex == null) {
        break missingId;
      }

      return new ActivityGoodsBrandListBinding((LinearLayout) rootView, contentView,
          pageStateSwitcher, rvBrand, rvBrandIndex, binding_titleBar, tvFloatBrandIndex);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
