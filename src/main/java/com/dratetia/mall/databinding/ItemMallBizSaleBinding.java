/*
 * Inflates the item_mall_biz_sale layout and keeps typed references to its root LinearLayout and
 * ten views beneath it, including a RecyclerView and a RelativeLayout. Control runs from either
 * inflate overload into bind, then into the private constructor, and bind builds an instance only
 * when every child id resolves. A missing child stops binding with a NullPointerException that
 * names the failing id. The class wires up no behaviour of its own, so callers fill the text views
 * and configure the list after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemMallBizSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderAddressCopy;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final ShapeTextView tvLook;

  @NonNull
  public final ShapeTextView tvLookDetail;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvState;

  private ItemMallBizSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderAddressCopy, @NonNull RelativeLayout rlAddress,
      @NonNull RecyclerView rvList, @NonNull TextView tvAddress, @NonNull TextView tvApplyTime,
      @NonNull ShapeTextView tvLook, @NonNull ShapeTextView tvLookDetail,
      @NonNull TextView tvNum, @NonNull TextView tvRemarks, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivOrderAddressCopy = ivOrderAddressCopy;
    this.rlAddress = rlAddress;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvApplyTime = tvApplyTime;
    this.tvLook = tvLook;
    this.tvLookDetail = tvLookDetail;
    this.tvNum = tvNum;
    this.tvRemarks = tvRemarks;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes have nothing to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this point. Attaching happens separately below, so
    // the value handed to bind is always the item root and never the parent.
    View root = inflater.inflate(R.layout.item_mall_biz_sale, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizSaleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow field order, starting with iv_order_address_copy, and the first null ends
      // the block.
      id = R.id.iv_order_address_copy;
      ImageView ivOrderAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAddressCopy == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Only locates the RecyclerView. No adapter or layout manager is set in this class, so the
      // caller has to supply them before items show.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_look;
      ShapeTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      ShapeTextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the rootView field type.
      return new ItemMallBizSaleBinding((LinearLayout) rootView, ivOrderAddressCopy, rlAddress,
          rvList, tvAddress, tvApplyTime, tvLook, tvLookDetail, tvNum, tvRemarks, tvState);
    }
    // id still holds the failing lookup's id because each step assigns it before searching. If
    // tv_address is absent, id is R.id.tv_address when the break runs.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
