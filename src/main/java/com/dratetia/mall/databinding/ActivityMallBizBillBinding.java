/*
 * Binds the activity_mall_biz_bill layout, a LinearLayout root holding a TitleBar and six other
 * id-bearing views, to final fields so callers reach them directly. inflate builds the tree and
 * hands its root to bind, which finds all seven views or throws naming the first absent id.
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

public final class ActivityMallBizBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAvailableMoney;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFreezeMoney;

  @NonNull
  public final ShapeTextView tvOption;

  @NonNull
  public final TextView tvPendingMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Five parameters are TextView, so the order here must match the call in bind; a swap compiles
   * and silently puts the wrong view in a field.
   */
  private ActivityMallBizBillBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvAvailableMoney, @NonNull TextView tvDetail,
      @NonNull TextView tvFreezeMoney, @NonNull ShapeTextView tvOption,
      @NonNull TextView tvPendingMoney, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvDetail = tvDetail;
    this.tvFreezeMoney = tvFreezeMoney;
    this.tvOption = tvOption;
    this.tvPendingMoney = tvPendingMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment is left to the explicit addView
    // below so that bind always receives the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_mall_biz_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizBillBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, titleBar first and tv_total_money last. A break on the first
    // null leaves id at that view, so with both tv_detail and tv_option absent only tv_detail is
    // named.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_available_money;
      TextView tvAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_freeze_money;
      TextView tvFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tv_option;
      ShapeTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_pending_money;
      TextView tvPendingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast fails with ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new ActivityMallBizBillBinding((LinearLayout) rootView, titleBar, tvAvailableMoney,
          tvDetail, tvFreezeMoney, tvOption, tvPendingMoney, tvTotalMoney);
    }
    // The NullPointerException carries the full resource name, for example one ending in
    // id/tv_freeze_money, rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
