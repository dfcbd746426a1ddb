/*
 * Gives typed access to the views of the item_prod_notification_message layout: image, name, price
 * and order-number fields, plus a tvSend text view. The inflate overloads create the tree and
 * delegate to bind. bind resolves every required child, throws on the first one that is absent,
 * and otherwise returns a holder of final references. The root is a ShapeLinearLayout from the
 * shape library, and it doubles as rlContent, so getRoot and rlContent refer to the same view.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemProdNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  private ItemProdNotificationMessageBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llOrderNum,
      @NonNull ShapeLinearLayout rlContent, @NonNull TextView tvName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPrice, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llOrderNum = llOrderNum;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Adding the view is done
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_prod_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and falls through to the error path.
    // At that point id still holds the lookup that failed.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      // No search is needed because the root is this view. The cast fails with a
      // ClassCastException if the layout's root is not a ShapeLinearLayout.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_send is checked last, so a missing send view is reported only when all earlier views
      // were found.
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ItemProdNotificationMessageBinding((ShapeLinearLayout) rootView, ivImg, llOrderNum,
          rlContent, tvName, tvOrderNum, tvPrice, tvSend);
    }
    // The numeric id is converted to its resource name so that the exception message identifies
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
