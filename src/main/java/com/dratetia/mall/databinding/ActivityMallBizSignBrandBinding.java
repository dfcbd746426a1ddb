/*
 * Binds the sign-brand screen layout, exposing a search view, a title bar and an included list
 * layout wrapped in its own binding. inflate builds the tree from
 * R.layout.activity_mall_biz_sign_brand and hands it to bind, which checks three ids in order and
 * throws on the first one missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.SearchView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallBizSignBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than the view, so its children are
   * reached through this object.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMallBizSignBrandBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeFragment, @NonNull SearchView searchView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizSignBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizSignBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so root is the layout's own
    // LinearLayout; a true attach flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_biz_sign_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizSignBrandBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_fragment;
      // The include is fetched as a plain View because only its nested binding is stored; its
      // inner views are resolved in the next step.
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // The nested bind runs before search_view and titleBar are checked, so the included layout
      // is bound even when a later lookup then fails.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout's top-level element must be one.
      return new ActivityMallBizSignBrandBinding((LinearLayout) rootView, binding_includeFragment,
          searchView, titleBar);
    }
    // id names whichever of include_fragment, search_view or titleBar was first found missing, in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
