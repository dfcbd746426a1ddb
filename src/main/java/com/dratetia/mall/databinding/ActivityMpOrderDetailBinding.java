/*
 * Collects typed references to the views of the activity_mp_order_detail layout. It covers twelve
 * required children of several widget types, including a ScrollView and two LinearLayouts, plus a
 * LayoutTitleBarBinding for the included title bar. Control runs from inflate to bind to the
 * private constructor; bind is also the entry point when a root view already exists. Because the
 * constructor is reached only after every lookup succeeds, all fields are non-null and fixed for
 * the binding's lifetime.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityMpOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnReceipt;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  private ActivityMpOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bar,
      @NonNull TextView btnCancel, @NonNull TextView btnPay, @NonNull TextView btnReceipt,
      @NonNull LinearLayout llItems, @NonNull ScrollView scroll,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvCountdown,
      @NonNull TextView tvShop, @NonNull TextView tvState, @NonNull TextView tvStatus,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.btnReceipt = btnReceipt;
    this.llItems = llItems;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvCountdown = tvCountdown;
    this.tvShop = tvShop;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the same view bind received, cast to LinearLayout, so it is the root of
   * activity_mp_order_detail and not any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach; the caller places the
   * returned root.
   */
  @NonNull
  public static ActivityMpOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's root, which bind needs; with true
    // it would return the parent instead. The parent still shapes layout params, and addView
    // performs the attach, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mp_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpOrderDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, and finds nothing if
      // rootView is not a ViewGroup. In that case this first lookup fails and bar is the ID
      // reported.
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_receipt;
      TextView btnReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnReceipt == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are left to
      // LayoutTitleBarBinding.bind.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast expects a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityMpOrderDetailBinding((LinearLayout) rootView, bar, btnCancel, btnPay,
          btnReceipt, llItems, scroll, binding_titleBar, tvCountdown, tvShop, tvState, tvStatus,
          tvTotal);
    }
    // id holds whichever lookup broke out. If tv_status and tv_total are both absent, tv_status is
    // named because it is checked earlier, and the views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
