/*
 * Binds the item_home_show_case layout, exposing its LinearLayout root and a single
 * RoundedImageView, ivPromotion. inflate loads the layout and delegates to bind. bind finds
 * ivPromotion under the root and throws a NullPointerException naming the ID if it is missing.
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

public final class ItemHomeShowCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPromotion;

  private ItemHomeShowCaseBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShowCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs under rootView, so ivPromotion must be a descendant of the root, not the
      // root itself.
      id = R.id.ivPromotion;
      RoundedImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-ID error.
      return new ItemHomeShowCaseBinding((LinearLayout) rootView, ivPromotion);
    }
    // Reached only through the break above, with id equal to R.id.ivPromotion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
