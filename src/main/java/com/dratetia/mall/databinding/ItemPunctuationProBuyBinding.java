/*
 * Binds the item_punctuation_pro_buy layout, whose RelativeLayout root holds an image and six text
 * views. inflate creates the tree, and bind resolves the children by ID in order, giving up at the
 * first absent one. llContent is not a separate child: bind fills it with the root view itself, so
 * llContent and getRoot return the same object.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemPunctuationProBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * The same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleState;

  @NonNull
  public final TextView tvTitle;

  private ItemPunctuationProBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull RelativeLayout llContent, @NonNull TextView tvCopy,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayTime, @NonNull TextView tvPrice,
      @NonNull TextView tvSaleState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.tvCopy = tvCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvSaleState = tvSaleState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunctuationProBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunctuationProBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the addView below is what attaches it,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_punctuation_pro_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunctuationProBuyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup happens here, so id stays at R.id.iv_img; the root is reused as llContent, and
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llContent = (RelativeLayout) rootView;

      // Lookups resume after the root is reused; a miss here leaves id at R.id.tv_copy.
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_state;
      TextView tvSaleState = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and llContent refer to the same
      // view.
      return new ItemPunctuationProBuyBinding((RelativeLayout) rootView, ivImg, llContent, tvCopy,
          tvOrderNo, tvPayTime, tvPrice, tvSaleState, tvTitle);
    }
    // Example: if every view through tv_pay_time is found but tv_price is absent, id is
    // R.id.tv_price and the message gives its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
