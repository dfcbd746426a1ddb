/*
 * Wraps one inflated home release user row so callers reach its avatar, content text and name text
 * through typed final fields. The inflate overloads build the row from its layout and pass the
 * root to bind, which can also bind a view inflated elsewhere from the same layout. bind resolves
 * the three children in order and either returns the binding or throws for the first id missing.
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

public final class ItemMallHomeReleaseUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemMallHomeReleaseUserBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeReleaseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeReleaseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; only when attachToParent is true is the row added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_mall_home_release_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeReleaseUserBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The avatar is checked first, so if it and the name are both absent the exception reports
      // iv_avatar.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout and throws
      // ClassCastException otherwise.
      return new ItemMallHomeReleaseUserBinding((LinearLayout) rootView, ivAvatar, tvContent,
          tvName);
    }
    // The message holds the full resource entry name, for example one ending in ":id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
