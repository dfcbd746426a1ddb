/*
 * Binds the product search layout, which has a search box, a cancel text, a title area and an
 * included list layout. inflate delegates to bind, and bind looks up each required child in turn.
 * The included view is wrapped in a FragmentListBinding, so its own children are reached through
 * includeFragment. If any lookup returns null, bind throws a NullPointerException naming that id
 * instead of returning a partly filled object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.SearchView;

public final class ActivityMallBizProdSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final SearchView searchView;

  /**
   * Held as a plain View, so callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCancel;

  private ActivityMallBizProdSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeFragment, @NonNull SearchView searchView,
      @NonNull View titleBar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizProdSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizProdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root itself, so bind sees the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_mall_biz_prod_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizProdSearchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of these checks decides which id is reported when several views are missing:
    // include_fragment first, then search_view, titleBar and tv_cancel.
    missingId: {
      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // Any exception from binding the include propagates before search_view is looked up.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or the cast throws.
      return new ActivityMallBizProdSearchBinding((LinearLayout) rootView, binding_includeFragment,
          searchView, titleBar, tvCancel);
    }
    // id still holds the failed lookup, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
