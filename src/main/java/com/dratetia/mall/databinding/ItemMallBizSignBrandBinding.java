/*
 * Inflates the item_mall_biz_sign_brand layout and exposes an image, a text view and the root
 * LinearLayout. bind looks up only two children by id. The third field, llCon, is the root itself,
 * so only the image or text lookup can make bind throw.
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

import com.dratetia.mall.R;

public final class ItemMallBizSignBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final TextView tvText;

  private ItemMallBizSignBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llCon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCon = llCon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizSignBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizSignBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind gets the item root, then attaches by hand below.
    View root = inflater.inflate(R.layout.item_mall_biz_sign_brand, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizSignBrandBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // llCon is the root view itself, not a child, so it needs no lookup and cannot fail. llCon
      // and getRoot() return the same object.
      LinearLayout llCon = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Runs only when both child lookups succeeded. The root is passed twice, once as rootView
      // and once as llCon.
      return new ItemMallBizSignBrandBinding((LinearLayout) rootView, ivImg, llCon, tvText);
    }
    // id is either iv_img or tv_text, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
