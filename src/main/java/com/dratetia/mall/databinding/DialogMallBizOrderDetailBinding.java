/*
 * Binds the dialog_mall_biz_order_detail layout, whose root is a ShapeLinearLayout, to typed
 * fields plus a nested binding for an included title layout. Both inflate overloads always route
 * through bind. bind resolves each ID in a fixed order, builds the nested title binding from the
 * included view, and constructs this binding only after every lookup returns a view. A missing ID
 * aborts with a NullPointerException naming that ID's resource, so bind never returns a partially
 * filled binding.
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

public final class DialogMallBizOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * This is not a view but a binding for the included title layout, built by passing the include's
   * view to LayoutBottomDialogTitleBinding.bind. Reach the title's own views through its fields.
   */
  @NonNull
  public final LayoutBottomDialogTitleBinding includeTitle;

  @NonNull
  public final ImageView ivOrderNumCopy;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final TextView tvDvyState;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvReamrks;

  @NonNull
  public final TextView tvSellState;

  @NonNull
  public final TextView tvTime;

  private DialogMallBizOrderDetailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LayoutBottomDialogTitleBinding includeTitle, @NonNull ImageView ivOrderNumCopy,
      @NonNull LinearLayout llOrderNum, @NonNull TextView tvDvyState, @NonNull TextView tvOrderNum,
      @NonNull TextView tvReamrks, @NonNull TextView tvSellState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivOrderNumCopy = ivOrderNumCopy;
    this.llOrderNum = llOrderNum;
    this.tvDvyState = tvDvyState;
    this.tvOrderNum = tvOrderNum;
    this.tvReamrks = tvReamrks;
    this.tvSellState = tvSellState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallBizOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller then places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallBizOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mall_biz_order_detail, parent, false);
    // When attachToParent is true, the parent must be non-null, because the root is added to it
    // here rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallBizOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is first found as a plain View under its include ID and is wrapped only after
      // the null check. A missing include is therefore reported as include_title.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so the title is resolved first.
      LayoutBottomDialogTitleBinding binding_includeTitle = LayoutBottomDialogTitleBinding.bind(includeTitle);

      id = R.id.iv_order_num_copy;
      ImageView ivOrderNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_dvy_state;
      TextView tvDvyState = ViewBindings.findChildViewById(rootView, id);
      if (tvDvyState == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_reamrks;
      TextView tvReamrks = ViewBindings.findChildViewById(rootView, id);
      if (tvReamrks == null) {
        break missingId;
      }

      id = R.id.tv_sell_state;
      TextView tvSellState = ViewBindings.findChildViewById(rootView, id);
      if (tvSellState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a ShapeLinearLayout fails here
      // with a ClassCastException, not with the missing-view message.
      return new DialogMallBizOrderDetailBinding((ShapeLinearLayout) rootView, binding_includeTitle,
          ivOrderNumCopy, llOrderNum, tvDvyState, tvOrderNum, tvReamrks, tvSellState, tvTime);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
