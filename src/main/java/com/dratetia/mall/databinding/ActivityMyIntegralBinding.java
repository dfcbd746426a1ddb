/*
 * Collects typed references for the activity_my_integral layout, rooted at a RelativeLayout: an
 * AdView, two included layouts and several plain views. inflate hands the new tree to bind, which
 * resolves eight ids in a fixed order. It either builds the binding in one step or throws, naming
 * the first id it could not find. titleBar is kept as a bare View, while include_title and
 * include_fragment are wrapped in nested bindings, so callers reach those two subtrees' children
 * through their own fields.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.ad.AdView;

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Stays a plain View with no nested binding, unlike include_title, so nothing beneath it is
   * bound here.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTotal;

  private ActivityMyIntegralBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull FragmentListBinding includeFragment, @NonNull LayoutTitleBarBinding includeTitle,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlTitle, @NonNull View titleBar,
      @NonNull TextView tvText, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.adView = adView;
    this.includeFragment = includeFragment;
    this.includeTitle = includeTitle;
    this.llRight = llRight;
    this.rlTitle = rlTitle;
    this.titleBar = titleBar;
    this.tvText = tvText;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_view;
      // The id is stored before each lookup so that, on a break, id still names the view that was
      // not found.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // FragmentListBinding.bind checks the included subtree's own required children and can throw
      // before the remaining ids here are tried.
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_includeTitle = LayoutTitleBarBinding.bind(includeTitle);

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type would fail
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityMyIntegralBinding((RelativeLayout) rootView, adView, binding_includeFragment,
          binding_includeTitle, llRight, rlTitle, titleBar, tvText, tvTotal);
    }
    // Example: if every view through rl_title exists but titleBar does not, id holds R.id.titleBar
    // and the message ends with a name of the form package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
