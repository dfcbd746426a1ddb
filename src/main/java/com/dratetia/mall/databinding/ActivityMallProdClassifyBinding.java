/*
 * Binds the activity_mall_prod_classify layout: a LinearLayout root holding a title bar, a
 * MallProdClassifyTopView and an included layout wrapped in its own FragmentListBinding. bind
 * finds each child in turn and builds the nested binding as soon as the included view is found. If
 * a child is missing, bind throws a NullPointerException naming the first missing ID.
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
import com.dratetia.mall.widget.common.TitleBar;
import com.dratetia.mall.widget.mall.MallProdClassifyTopView;

public final class ActivityMallProdClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: the included root and its children are reached through
   * this object's fields and getRoot.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final MallProdClassifyTopView mallProdClassifyView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMallProdClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeFragment,
      @NonNull MallProdClassifyTopView mallProdClassifyView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
    this.mallProdClassifyView = mallProdClassifyView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallProdClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallProdClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_prod_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallProdClassifyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_fragment;
      // Found as a plain View and only then handed to FragmentListBinding.bind, which types and
      // binds the included subtree.
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from FragmentListBinding.bind surfaces
      // before a missing mall_prod_classify_view or titleBar could be reported.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.mall_prod_classify_view;
      MallProdClassifyTopView mallProdClassifyView = ViewBindings.findChildViewById(rootView, id);
      if (mallProdClassifyView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The nested binding is stored here, not the raw include view.
      return new ActivityMallProdClassifyBinding((LinearLayout) rootView, binding_includeFragment,
          mallProdClassifyView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
