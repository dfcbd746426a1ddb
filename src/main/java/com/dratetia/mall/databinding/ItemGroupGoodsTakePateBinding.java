/*
 * Binds the item_group_goods_take_pate layout, whose root is a RelativeLayout holding a
 * ShapeTextView and two TextViews. inflate hands the root to bind, which checks btn_submit,
 * tv_price and tv_title in that order and throws naming the first absent one.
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
import com.dratetia.mall.R;

public final class ItemGroupGoodsTakePateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemGroupGoodsTakePateBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupGoodsTakePateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGoodsTakePateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_goods_take_pate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGoodsTakePateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; the cast then requires the root to be a
      // RelativeLayout, else it throws ClassCastException.
      return new ItemGroupGoodsTakePateBinding((RelativeLayout) rootView, btnSubmit, tvPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If btn_submit is present but tv_price is not, id still holds R.id.tv_price here, so the
    // message ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
