/*
 * Binds the group history row layout, a RelativeLayout root with a ShapeTextView, a
 * RoundedImageView and five text views, to typed fields. Inflation feeds bind, which resolves
 * seven child IDs in order, from btn_submit to tv_state_con, and stops at the first one that is
 * absent. The binding is built only when all lookups succeed, so a caller never sees a partly
 * filled instance.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMallGroupHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceJ;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateCon;

  /**
   * This is reached only from bind, after all seven lookups returned non-null views.
   */
  private ItemMallGroupHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull RoundedImageView ivImg, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceJ, @NonNull TextView tvState,
      @NonNull TextView tvStateCon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceJ = tvPriceJ;
    this.tvState = tvState;
    this.tvStateCon = tvStateCon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGroupHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is returned detached, to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGroupHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_group_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGroupHistoryListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the first in this list
      // is the one reported.
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_j;
      TextView tvPriceJ = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceJ == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_con;
      TextView tvStateCon = ViewBindings.findChildViewById(rootView, id);
      if (tvStateCon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemMallGroupHistoryListBinding((RelativeLayout) rootView, btnSubmit, ivImg,
          tvName, tvPrice, tvPriceJ, tvState, tvStateCon);
    }
    // Worked case: btn_submit, iv_img and tv_name are found but tv_price is not, so id is
    // R.id.tv_price and the message gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
