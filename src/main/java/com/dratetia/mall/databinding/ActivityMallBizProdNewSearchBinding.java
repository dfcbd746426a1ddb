/*
 * Binds the newer product search layout: a back icon, a marquee text, a search box, a title area
 * and an included list. Both inflate overloads end in bind, which walks the ids in a fixed order.
 * It binds the include into a FragmentListBinding as soon as that view is found, then either
 * builds the object or throws naming the first missing id. The instance keeps only the references
 * found once in bind.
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

import com.luck.picture.lib.widget.MarqueeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.SearchView;

public final class ActivityMallBizProdNewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MarqueeTextView marqueeView;

  @NonNull
  public final SearchView searchView;

  /**
   * Typed as plain View, so only View methods are available through this field, unlike the
   * TitleBar fields in the other screen bindings.
   */
  @NonNull
  public final View titleBar;

  private ActivityMallBizProdNewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeFragment, @NonNull ImageView ivBack,
      @NonNull MarqueeTextView marqueeView, @NonNull SearchView searchView,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
    this.ivBack = ivBack;
    this.marqueeView = marqueeView;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizProdNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizProdNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always works on the layout's root;
    // passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_mall_biz_prod_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizProdNewSearchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // include_fragment is checked first, so a layout missing it fails with that id even if other
    // views are also absent.
    missingId: {
      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // Bound straight after the null check; an exception thrown inside FragmentListBinding.bind
      // propagates before the remaining ids are checked.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeTextView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element; any other root type throws
      // ClassCastException.
      return new ActivityMallBizProdNewSearchBinding((LinearLayout) rootView,
          binding_includeFragment, ivBack, marqueeView, searchView, titleBar);
    }
    // Only reached by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
