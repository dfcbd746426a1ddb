/*
 * Wraps R.layout.item_square_detail_pic, whose LinearLayout root holds one ImageView found by the
 * ID ivPromotion. Both inflate overloads funnel into bind, which returns the binding or throws if
 * that image is absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemSquareDetailPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPromotion;

  private ItemSquareDetailPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPromotion) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root correct layout params without adding
    // it. The explicit addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_square_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareDetailPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is camel-case, unlike the snake_case IDs in the other item layouts here, so layout
      // edits must keep this exact name for the lookup to succeed.
      id = R.id.ivPromotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      return new ItemSquareDetailPicBinding((LinearLayout) rootView, ivPromotion);
    }
    // Only one lookup exists, so id here is always ivPromotion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
