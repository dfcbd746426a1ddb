/*
 * Binds the item_home_info layout, a LinearLayout root containing a HorizontalScrollView and an
 * ImageView. Both inflate overloads feed bind, which finds hs_content and then iv_img and throws
 * with the resource name of the first one missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ItemHomeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsContent;

  @NonNull
  public final ImageView ivImg;

  private ItemHomeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsContent, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.hsContent = hsContent;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters but the returned view is the layout root. A true
    // attachToParent adds it explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // hs_content is searched before iv_img. If the first lookup fails, the second is never
    // attempted, and id stays at hs_content.
    missingId: {
      id = R.id.hs_content;
      HorizontalScrollView hsContent = ViewBindings.findChildViewById(rootView, id);
      if (hsContent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout. Otherwise the cast throws
      // ClassCastException after both children are found.
      return new ItemHomeInfoBinding((LinearLayout) rootView, hsContent, ivImg);
    }
    // Example: with hs_content present and iv_img absent, id holds R.id.iv_img and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
