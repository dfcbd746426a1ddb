/*
 * Wraps the widget_notice_top layout, whose root must be a LinearLayout, and exposes eighteen of
 * its descendant views as final fields. There are four rows (fish alert, goods feedback, order,
 * system), each with an ImageView, a RelativeLayout, a name TextView and an info TextView, and the
 * order and goods-feedback rows also carry a ShapeView notice. Callers either inflate, which
 * creates the layout and hands the new root to bind, or call bind on a view tree they already
 * hold. Once bind returns, every field is non-null and never changes, and getRoot returns the
 * LinearLayout for adding to a screen.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.dratetia.mall.R;

public final class WidgetNoticeTopBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFishAlert;

  @NonNull
  public final ImageView ivGoodsFeedback;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final RelativeLayout rlFishAlert;

  @NonNull
  public final RelativeLayout rlGoodsFeedback;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final TextView tvFishAlertInfo;

  @NonNull
  public final TextView tvFishAlertName;

  @NonNull
  public final TextView tvGoodsFeedbackInfo;

  @NonNull
  public final TextView tvGoodsFeedbackName;

  @NonNull
  public final ShapeView tvGoodsFeedbackNotice;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final ShapeView tvOrderNotice;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final TextView tvSystemName;

  /**
   * Private so that instances come only from bind, which has already confirmed that every view is
   * present; the constructor only stores references and performs no checks of its own.
   */
  private WidgetNoticeTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFishAlert,
      @NonNull ImageView ivGoodsFeedback, @NonNull ImageView ivOrder, @NonNull ImageView ivSystem,
      @NonNull RelativeLayout rlFishAlert, @NonNull RelativeLayout rlGoodsFeedback,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlSystem,
      @NonNull TextView tvFishAlertInfo, @NonNull TextView tvFishAlertName,
      @NonNull TextView tvGoodsFeedbackInfo, @NonNull TextView tvGoodsFeedbackName,
      @NonNull ShapeView tvGoodsFeedbackNotice, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderName, @NonNull ShapeView tvOrderNotice,
      @NonNull TextView tvSystemInfo, @NonNull TextView tvSystemName) {
    this.rootView = rootView;
    this.ivFishAlert = ivFishAlert;
    this.ivGoodsFeedback = ivGoodsFeedback;
    this.ivOrder = ivOrder;
    this.ivSystem = ivSystem;
    this.rlFishAlert = rlFishAlert;
    this.rlGoodsFeedback = rlGoodsFeedback;
    this.rlOrder = rlOrder;
    this.rlSystem = rlSystem;
    this.tvFishAlertInfo = tvFishAlertInfo;
    this.tvFishAlertName = tvFishAlertName;
    this.tvGoodsFeedbackInfo = tvGoodsFeedbackInfo;
    this.tvGoodsFeedbackName = tvGoodsFeedbackName;
    this.tvGoodsFeedbackNotice = tvGoodsFeedbackNotice;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderName = tvOrderName;
    this.tvOrderNotice = tvOrderNotice;
    this.tvSystemInfo = tvSystemInfo;
    this.tvSystemName = tvSystemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoticeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoticeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // the parent instead of the new root and bind would then search the wrong tree; passing parent
    // still lets the root's layout_ attributes become LayoutParams for it.
    View root = inflater.inflate(R.layout.widget_notice_top, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoticeTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below, so bind either returns a complete binding or throws, never anything in
    // between.
    missingId: {
      id = R.id.iv_fish_alert;
      // findChildViewById searches beneath rootView and returns null on no match; the result is
      // typed by the assignment, so a view of a different class under this id throws
      // ClassCastException here.
      ImageView ivFishAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivFishAlert == null) {
        break missingId;
      }

      // Lookups run in declaration order; for example, if iv_fish_alert is found but this lookup
      // returns null, id stays R.id.iv_goods_feedback, the sixteen later lookups never run, and
      // the exception names that id.
      id = R.id.iv_goods_feedback;
      ImageView ivGoodsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsFeedback == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.rl_fish_alert;
      RelativeLayout rlFishAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlFishAlert == null) {
        break missingId;
      }

      id = R.id.rl_goods_feedback;
      RelativeLayout rlGoodsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsFeedback == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_system;
      RelativeLayout rlSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlSystem == null) {
        break missingId;
      }

      id = R.id.tv_fish_alert_info;
      TextView tvFishAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFishAlertInfo == null) {
        break missingId;
      }

      id = R.id.tv_fish_alert_name;
      TextView tvFishAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvFishAlertName == null) {
        break missingId;
      }

      id = R.id.tv_goods_feedback_info;
      TextView tvGoodsFeedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFeedbackInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_feedback_name;
      TextView tvGoodsFeedbackName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFeedbackName == null) {
        break missingId;
      }

      id = R.id.tv_goods_feedback_notice;
      ShapeView tvGoodsFeedbackNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFeedbackNotice == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_notice;
      ShapeView tvOrderNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNotice == null) {
        break missingId;
      }

      id = R.id.tv_system_info;
      TextView tvSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfo == null) {
        break missingId;
      }

      id = R.id.tv_system_name;
      TextView tvSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new WidgetNoticeTopBinding((LinearLayout) rootView, ivFishAlert, ivGoodsFeedback,
          ivOrder, ivSystem, rlFishAlert, rlGoodsFeedback, rlOrder, rlSystem, tvFishAlertInfo,
          tvFishAlertName, tvGoodsFeedbackInfo, tvGoodsFeedbackName, tvGoodsFeedbackNotice,
          tvOrderInfo, tvOrderName, tvOrderNotice, tvSystemInfo, tvSystemName);
    }
    // getResourceName turns the int id into the package:type/entry form, for example
    // com.dratetia.mall:id/iv_order, so the message names the missing view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
