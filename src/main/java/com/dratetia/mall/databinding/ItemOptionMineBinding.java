/*
 * Binds the item_option_mine layout, whose root is a RelativeLayout, to fields for its icon, text
 * and tip views. The inflate overloads produce the tree and call bind. bind resolves the three
 * children by id in declaration order and either returns a fully populated binding or throws a
 * NullPointerException that names the first child it could not find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemOptionMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ShapeTextView tvTip;

  private ItemOptionMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvText, @NonNull ShapeTextView tvTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_option_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the RelativeLayout root whether or not it was attached, since attaching
    // happens after inflation.
    return bind(root);
  }

  @NonNull
  public static ItemOptionMineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // The declared type comes from the assignment, so a plain TextView with id tv_tip would
      // raise ClassCastException here.
      ShapeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemOptionMineBinding((RelativeLayout) rootView, ivIcon, tvText, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
