/*
 * Collects typed references to the views of the activity_mp_order_history layout: four filter
 * TextViews, the llList LinearLayout, tvState, and the included title bar as a
 * LayoutTitleBarBinding. Inflation and binding are split so bind can also wrap a root built
 * elsewhere. Either way, bind checks each ID before the private constructor stores the views in
 * final fields, so a binding exists only when all seven children were found.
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

public final class ActivityMpOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterCancel;

  @NonNull
  public final TextView filterRefund;

  @NonNull
  public final TextView filterSuccess;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvState;

  private ActivityMpOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterAll, @NonNull TextView filterCancel, @NonNull TextView filterRefund,
      @NonNull TextView filterSuccess, @NonNull LinearLayout llList,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.filterAll = filterAll;
    this.filterCancel = filterCancel;
    this.filterRefund = filterRefund;
    this.filterSuccess = filterSuccess;
    this.llList = llList;
    this.titleBar = titleBar;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, since addView is called on it directly. inflate is
   * told not to attach so it returns the layout root that bind must receive.
   */
  @NonNull
  public static ActivityMpOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mp_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpOrderHistoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.filter_all;
      // Each lookup's result type is set by its local variable, so a view of the wrong class under
      // this ID throws ClassCastException at the assignment rather than being reported as missing.
      TextView filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filter_cancel;
      TextView filterCancel = ViewBindings.findChildViewById(rootView, id);
      if (filterCancel == null) {
        break missingId;
      }

      id = R.id.filter_refund;
      TextView filterRefund = ViewBindings.findChildViewById(rootView, id);
      if (filterRefund == null) {
        break missingId;
      }

      id = R.id.filter_success;
      TextView filterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (filterSuccess == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast happens only after all seven children
      // were found.
      return new ActivityMpOrderHistoryBinding((LinearLayout) rootView, filterAll, filterCancel,
          filterRefund, filterSuccess, llList, binding_titleBar, tvState);
    }
    // id still names the lookup that broke out. With filter_refund missing, filterAll and
    // filterCancel are dropped and the message names filter_refund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
