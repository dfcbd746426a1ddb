/*
 * Turns the widget_mine_business layout into typed references: one image, three
 * ShapeLinearLayouts, three LinearLayouts and six text views, all under a LinearLayout root.
 * inflate builds the tree from R.layout.widget_mine_business and passes the root to bind. bind
 * looks up the thirteen children in a fixed order and calls the private constructor only when all
 * are present. Otherwise it throws NullPointerException for the first missing id, so a single call
 * never reports more than one absent view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

/**
 * All child references are public and final. The root is private and returned through getRoot.
 */
public final class WidgetMineBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * This field and the next two require ShapeLinearLayout views. A plain LinearLayout under the
   * same id would throw ClassCastException in bind.
   */
  @NonNull
  public final ShapeLinearLayout llBusiness;

  @NonNull
  public final ShapeLinearLayout llBusinessMain;

  @NonNull
  public final ShapeLinearLayout llBusinessScan;

  /**
   * Typed as a plain LinearLayout, like llMoney and llOrder below. A view of any other class under
   * that id fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llHx;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessAlert;

  @NonNull
  public final TextView tvBusinessMainAlert;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvWriteOff;

  /**
   * Private, so a binding exists only after bind has verified every child. The arguments are
   * stored unchanged.
   */
  private WidgetMineBusinessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull ShapeLinearLayout llBusiness, @NonNull ShapeLinearLayout llBusinessMain,
      @NonNull ShapeLinearLayout llBusinessScan, @NonNull LinearLayout llHx,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llOrder, @NonNull TextView tvBusiness,
      @NonNull TextView tvBusinessAlert, @NonNull TextView tvBusinessMainAlert,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayOrder, @NonNull TextView tvWriteOff) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llBusiness = llBusiness;
    this.llBusinessMain = llBusinessMain;
    this.llBusinessScan = llBusinessScan;
    this.llHx = llHx;
    this.llMoney = llMoney;
    this.llOrder = llOrder;
    this.tvBusiness = tvBusiness;
    this.tvBusinessAlert = tvBusinessAlert;
    this.tvBusinessMainAlert = tvBusinessMainAlert;
    this.tvPayMoney = tvPayMoney;
    this.tvPayOrder = tvPayOrder;
    this.tvWriteOff = tvWriteOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was cast in bind when the binding was built.
    return rootView;
  }

  @NonNull
  public static WidgetMineBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMineBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With a non-null parent it still uses that parent to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.widget_mine_business, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMineBusinessBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names the view that was missing.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_business;
      ShapeLinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_business_main;
      ShapeLinearLayout llBusinessMain = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessMain == null) {
        break missingId;
      }

      id = R.id.ll_business_scan;
      ShapeLinearLayout llBusinessScan = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessScan == null) {
        break missingId;
      }

      // For example, if ll_hx is missing, the four earlier lookups succeed, id becomes R.id.ll_hx,
      // and the break skips ll_money through tv_write_off. The exception names only ll_hx, even if
      // later views are also absent.
      id = R.id.ll_hx;
      LinearLayout llHx = ViewBindings.findChildViewById(rootView, id);
      if (llHx == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_business_alert;
      TextView tvBusinessAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAlert == null) {
        break missingId;
      }

      id = R.id.tv_business_main_alert;
      TextView tvBusinessMainAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessMainAlert == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_write_off;
      TextView tvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      // The root cast happens last. A non-LinearLayout root throws ClassCastException even when
      // all thirteen children were found.
      return new WidgetMineBusinessBinding((LinearLayout) rootView, ivRight, llBusiness,
          llBusinessMain, llBusinessScan, llHx, llMoney, llOrder, tvBusiness, tvBusinessAlert,
          tvBusinessMainAlert, tvPayMoney, tvPayOrder, tvWriteOff);
    }
    // With tv_write_off absent, for example, the message ends in "com.dratetia.mall:id/tv_write_off".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
