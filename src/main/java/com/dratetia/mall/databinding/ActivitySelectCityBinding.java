/*
 * Binds the city-selection layout, a LinearLayout root with two nested bindings, two
 * MultipleStatusView instances, three RecyclerViews and a floating index label. bind finds each by
 * id in a fixed order, binding the search and title sub-layouts through their own bind methods as
 * it reaches them. The first missing view, whether in this layout or inside a sub-layout, ends the
 * process with an exception, so a returned object has every field non-null.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id include_search; the search field's inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutPunctuationSearchBinding includeSearch;

  /**
   * Separate from pageStateSwitcher: two distinct status views are bound, one under id
   * pageStateSearch and one under pageStateSwitcher, so changing one does not affect the other.
   */
  @NonNull
  public final MultipleStatusView pageStateSearch;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  /**
   * rvBrand, rvBrandIndex and rvSearch are three independent lists; none has an adapter set here.
   */
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvBrandIndex;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LayoutTitleSubmitBinding titleBar;

  /**
   * ShapeTextView found by id tvFloatBrandIndex; no text or visibility is set on it here.
   */
  @NonNull
  public final ShapeTextView tvFloatBrandIndex;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPunctuationSearchBinding includeSearch,
      @NonNull MultipleStatusView pageStateSearch,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvBrandIndex, @NonNull RecyclerView rvSearch,
      @NonNull LayoutTitleSubmitBinding titleBar, @NonNull ShapeTextView tvFloatBrandIndex) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.pageStateSearch = pageStateSearch;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvBrand = rvBrand;
    this.rvBrandIndex = rvBrandIndex;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
    this.tvFloatBrandIndex = tvFloatBrandIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Bound as soon as its root is found, so a view missing inside the search sub-layout is
      // reported before any of this layout's later ids are checked.
      LayoutPunctuationSearchBinding binding_includeSearch = LayoutPunctuationSearchBinding.bind(includeSearch);

      id = R.id.pageStateSearch;
      MultipleStatusView pageStateSearch = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSearch == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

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

      // The id is rv_search, in a different style from rvBrand and rvBrandIndex; the exception
      // message uses this id as written.
      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Same as the search include: the nested bind runs before tvFloatBrandIndex is looked up, so
      // its errors take precedence.
      LayoutTitleSubmitBinding binding_titleBar = LayoutTitleSubmitBinding.bind(titleBar);

      id = R.id.tvFloatBrandIndex;
      ShapeTextView tvFloatBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatBrandIndex == null) {
        break missingId;
      }

      // Reached only when all eight lookups and both nested binds succeeded; the root cast to
      // LinearLayout is the last check.
      return new ActivitySelectCityBinding((LinearLayout) rootView,
          binding_includeSearch, pageStateSearch, pageStateSwitcher, rvBrand, rvBrandIndex,
          rvSearch, binding_titleBar, tvFloatBrandIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
