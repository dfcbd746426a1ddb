/*
 * Binds a layout with a LinearLayout root holding two LinearLayouts (ll_start, ll_end), two
 * TextViews (tv_start, tv_end), a submit button and a TitleBar. inflate builds
 * R.layout.activity_same_city_shop_hours and passes the root to bind. bind looks up six children
 * by their snake_case ids and stores them in camelCase fields through the private constructor. If
 * any id is not found, no binding is created and a NullPointerException names that id.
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

/**
 * Holds only references; the class has no state beyond the seven final fields, each set once.
 */
public final class ActivitySameCityShopHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * llEnd and tvEnd are separate lookups that bind checks independently, so both ids must exist in
   * the tree.
   */
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Only bind constructs instances, after confirming that all six children exist.
   */
  private ActivitySameCityShopHoursBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart,
      @NonNull TitleBar titleBar, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.titleBar = titleBar;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityShopHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityShopHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView when asked; attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_same_city_shop_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityShopHoursBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in the order btn_submit, ll_end, ll_start, titleBar, tv_end, tv_start, and
    // the first missing id is the one reported.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ActivitySameCityShopHoursBinding((LinearLayout) rootView, btnSubmit, llEnd,
          llStart, titleBar, tvEnd, tvStart);
    }
    // Example: if tv_start is absent while the other five exist, all earlier checks pass and id
    // stays R.id.tv_start. getResourceName then turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
