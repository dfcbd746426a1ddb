/*
 * Holds typed references to the five child views of the item_mine_merchant_capsule layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind resolves each child once and throws before construction if any is
 * absent, so an instance never holds a null view.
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

public final class ItemMineMerchantCapsuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeLinearLayout llMerchantCapsule;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvText;

  private ItemMineMerchantCapsuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull ShapeLinearLayout llMerchantCapsule,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llMerchantCapsule = llMerchantCapsule;
    this.tvGroupTitle = tvGroupTitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMerchantCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMerchantCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return parent instead of the
    // inflated root that bind needs; a non-null parent still supplies layout params, and attaching
    // is done below, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_mine_merchant_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMerchantCapsuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so leaving this block early keeps the id of the first view not
    // found.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_merchant_capsule;
      ShapeLinearLayout llMerchantCapsule = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantCapsule == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemMineMerchantCapsuleBinding((LinearLayout) rootView, ivArrow, ivIcon,
          llMerchantCapsule, tvGroupTitle, tvText);
    }
    // Example: if iv_icon is absent, id still holds its value and the message ends with its name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
