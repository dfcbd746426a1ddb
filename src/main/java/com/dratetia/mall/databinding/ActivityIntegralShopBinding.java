/*
 * Binds the activity_integral_shop layout: an included list fragment, an IntegralTopView header
 * and a title bar. inflate creates the view tree and passes its root to bind. bind resolves the
 * three children in order, wraps the two included layouts in nested bindings, and throws with the
 * first missing ID's resource name if any lookup returns null.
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
import com.dratetia.mall.widget.go.IntegralTopView;

public final class ActivityIntegralShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding includeFragment;

  /**
   * Unlike the two included layouts, this custom view is held directly with its own type, not
   * wrapped in a binding.
   */
  @NonNull
  public final IntegralTopView integralTopView;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityIntegralShopBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeFragment, @NonNull IntegralTopView integralTopView,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.includeFragment = includeFragment;
    this.integralTopView = integralTopView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that addView below decides placement; a true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_integral_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      // The lookup result is typed as IntegralTopView through the generic return, so a view of
      // another class under this ID fails with a ClassCastException rather than a null.
      id = R.id.integral_top_view;
      IntegralTopView integralTopView = ViewBindings.findChildViewById(rootView, id);
      if (integralTopView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // Building the instance only after all three lookups succeed is what guarantees that none of
      // its fields is null.
      return new ActivityIntegralShopBinding((LinearLayout) rootView, binding_includeFragment,
          integralTopView, binding_titleBar);
    }
    // id names whichever lookup broke out: include_fragment, integral_top_view or titleBar, in
    // that order of checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
