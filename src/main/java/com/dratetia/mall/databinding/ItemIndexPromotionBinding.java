/*
 * Gives typed access to the single image view of the item_index_promotion layout under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand the root to bind, which
 * can also wrap a root inflated elsewhere.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemIndexPromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPromotion;

  private ItemIndexPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPromotion) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no attaching and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so when attachToParent is true it must not be
    // null.
    View root = inflater.inflate(R.layout.item_index_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexPromotionBinding bind(@NonNull View rootView) {
    // A single required view, so the check throws directly rather than breaking out of a labeled
    // block.
    int id = R.id.ivPromotion;
    RoundedImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
    if (ivPromotion == null) {
      // Turns the numeric id into a package:id/ivPromotion style name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemIndexPromotionBinding((LinearLayout) rootView, ivPromotion);
  }
}
