/*
 * Binds the product screen layout, which holds an add button, a title bar and an included list
 * layout. bind finds each child by id in a fixed order and wraps the included view in its own
 * FragmentListBinding. Callers therefore reach the list's children through includeFragment rather
 * than through a raw View. The first id not found is reported by name in a NullPointerException.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallBizProdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAdd;

  /**
   * Holds the binding for the included layout, not the view itself; its root is the view found
   * under R.id.include_fragment.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMallBizProdBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnAdd,
      @NonNull FragmentListBinding includeFragment, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.includeFragment = includeFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mall_biz_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizProdBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      ShapeTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // The include is bound before titleBar is looked up, so any exception from
      // FragmentListBinding.bind surfaces ahead of a missing title bar.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMallBizProdBinding((LinearLayout) rootView, btnAdd,
          binding_includeFragment, titleBar);
    }
    // The break leaves id holding the first absent view, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
