/*
 * Binds the item_mall_biz_order layout: a LinearLayout root with an address area and its copy
 * icon, a nested RecyclerView, address, count and remarks text views, and four ShapeTextView
 * controls. Each inflate method inflates the layout detached, optionally attaches it, and passes
 * the root to bind. bind checks ten ids one after another and returns a binding only when every
 * one is found; otherwise it throws with the resource name of the first id that is missing. The
 * binding only stores references and installs no listeners, adapters or text.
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

/**
 * A view binding class for the item layout <code>com/dratetia/mall/R.layout.item_mall_biz_order</code>.
 *
 * <p>Stores references to all views with IDs in the layout resource, for easy access.
 */
public final class ItemMallBizOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderAddressCopy;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Only the RecyclerView instance is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  /**
   * The four ShapeTextView fields are typed as that class, so the views with these ids must be
   * ShapeTextView instances or the lookup assignment fails with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvDetail;

  @NonNull
  public final ShapeTextView tvLook;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final ShapeTextView tvUpdate;

  private ItemMallBizOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderAddressCopy, @NonNull RelativeLayout rlAddress,
      @NonNull RecyclerView rvList, @NonNull TextView tvAddress, @NonNull ShapeTextView tvDetail,
      @NonNull ShapeTextView tvLook, @NonNull TextView tvNum, @NonNull TextView tvRemarks,
      @NonNull ShapeTextView tvSend, @NonNull ShapeTextView tvUpdate) {
    this.rootView = rootView;
    this.ivOrderAddressCopy = ivOrderAddressCopy;
    this.rlAddress = rlAddress;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
    this.tvLook = tvLook;
    this.tvNum = tvNum;
    this.tvRemarks = tvRemarks;
    this.tvSend = tvSend;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the LinearLayout root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_mall_biz_order, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizOrderBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, from iv_order_address_copy to tv_update. For example, if
    // tv_look and tv_send were both absent, the tv_look lookup breaks first and only that id is
    // reported.
    missingId: {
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
      // Like the other lookups, this searches all descendants of the root, so the list can sit at
      // any depth in the layout.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      ShapeTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_look;
      ShapeTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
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

      id = R.id.tv_send;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_update;
      ShapeTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ItemMallBizOrderBinding((LinearLayout) rootView, ivOrderAddressCopy, rlAddress,
          rvList, tvAddress, tvDetail, tvLook, tvNum, tvRemarks, tvSend, tvUpdate);
    }
    // Only reached by a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
