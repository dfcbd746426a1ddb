/*
 * Binds the activity_income_detail layout: a ShapeTextView, an included layout wrapped in
 * FragmentListBinding, a TitleBar widget and two TextViews. inflate produces the view tree and
 * hands the root to bind. bind resolves the children in declaration order and binds the include as
 * soon as it is found. It builds the object only once all five are present. Nothing is looked up
 * after construction, so callers read the public final fields directly.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * Holds the nested binding for include_fragment, not the included view itself.
   */
  @NonNull
  public final FragmentListBinding includeFragment;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMyIncome;

  @NonNull
  public final TextView tvTotalIncome;

  private ActivityIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull FragmentListBinding includeFragment,
      @NonNull TitleBar titleBar, @NonNull TextView tvMyIncome, @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeFragment = includeFragment;
    this.titleBar = titleBar;
    this.tvMyIncome = tvMyIncome;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_fragment;
      // The include is fetched as a plain View and bound right away, so FragmentListBinding.bind
      // runs before titleBar and the two TextViews are checked.
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      FragmentListBinding binding_includeFragment = FragmentListBinding.bind(includeFragment);

      id = R.id.titleBar;
      // TitleBar is typed directly, so a view of another type under this id throws
      // ClassCastException here instead of being reported as missing.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_my_income;
      TextView tvMyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ActivityIncomeDetailBinding((LinearLayout) rootView, btnSubmit,
          binding_includeFragment, titleBar, tvMyIncome, tvTotalIncome);
    }
    // If only tv_total_income is absent, id equals R.id.tv_total_income at the break. The message
    // is then "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
