/*
 * Holds typed references to the image, count, sku and title views of the
 * item_mall_biz_order_log_goods_detail layout. inflate builds the layout and passes its root to
 * bind. bind resolves the four children in a fixed order and throws, naming the id, at the first
 * one it cannot find. A returned binding therefore has all four fields non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMallBizOrderLogGoodsDetailBinding implements ViewBinding {
  /**
   * The LinearLayout that was inflated or passed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTitle;

  private ItemMallBizOrderLogGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvCount, @NonNull TextView tvSku,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCount = tvCount;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizOrderLogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizOrderLogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the layout root. Attachment is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_biz_order_log_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizOrderLogGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_img, tv_count, tv_sku, tv_title. For example, if tv_count and
    // tv_title are both absent, the break after tv_count leaves id at R.id.tv_count, and only that
    // view is reported.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ItemMallBizOrderLogGoodsDetailBinding((LinearLayout) rootView, ivImg, tvCount,
          tvSku, tvTitle);
    }
    // Converts the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
