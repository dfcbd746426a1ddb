/*
 * Binds activity_select_fish: inflate builds the layout, and bind resolves seven children in a
 * fixed order. Two of them are included layouts wrapped in their own bindings:
 * LayoutPunctuationSearchBinding for include_search and LayoutTitleSubmitBinding for titleBar. The
 * plain views are assigned to their declared widget types, including two RecyclerViews and a
 * ShapeTextView. The binding is constructed only when every lookup succeeds, so all fields are
 * non-null. Otherwise a NullPointerException names the first id that was absent.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivitySelectFishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * Nested binding over the include_search root, created in bind right after that root is found.
   */
  @NonNull
  public final LayoutPunctuationSearchBinding includeSearch;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvBrandIndex;

  /**
   * Nested binding over the titleBar include. In this layout the title is a
   * LayoutTitleSubmitBinding, not a TitleBar widget.
   */
  @NonNull
  public final LayoutTitleSubmitBinding titleBar;

  @NonNull
  public final ShapeTextView tvFloatBrandIndex;

  private ActivitySelectFishBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull LayoutPunctuationSearchBinding includeSearch,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvBrandIndex, @NonNull LayoutTitleSubmitBinding titleBar,
      @NonNull ShapeTextView tvFloatBrandIndex) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.includeSearch = includeSearch;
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
  public static ActivitySelectFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params. Attaching happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.include_search;
      // Fetched as a View because bind only needs the include's root. The typed wrapper is built
      // from it on the next step, once the root is known to be non-null.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Built before the remaining lookups. The nested bind therefore runs even if a later id such
      // as rvBrand turns out to be missing and this binding is never returned.
      LayoutPunctuationSearchBinding binding_includeSearch = LayoutPunctuationSearchBinding.bind(includeSearch);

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

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleSubmitBinding binding_titleBar = LayoutTitleSubmitBinding.bind(titleBar);

      id = R.id.tvFloatBrandIndex;
      ShapeTextView tvFloatBrandIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatBrandIndex == null) {
        break missingId;
      }

      return new ActivitySelectFishBinding((LinearLayout) rootView, contentView,
          binding_includeSearch, pageStateSwitcher, rvBrand, rvBrandIndex, binding_titleBar,
          tvFloatBrandIndex);
    }
    // Example: with contentView and include_search present but pageStateSwitcher absent, id was
    // last set to R.id.pageStateSwitcher, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
