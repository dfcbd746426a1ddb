/*
 * Connects the item_address_list layout to a binding whose root is a ShapeLinearLayout. The root
 * holds a default marker image and four text views: address, default, delete and update. inflate
 * loads the layout detached, optionally adds it to a parent, and calls bind. bind resolves the
 * five child views by ID in a fixed order and stops at the first one missing with a
 * NullPointerException naming it. One field, rlContent, is not looked up at all but is the root
 * view itself, so the binding keeps the same object under two names.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvUpdate;

  private ItemAddressListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivDefault,
      @NonNull ShapeLinearLayout rlContent, @NonNull TextView tvAddress,
      @NonNull TextView tvDefault, @NonNull TextView tvDel, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDel = tvDel;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the parent's layout params; the manual addView below only runs
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    // The checks run as iv_default, tv_address, tv_default, tv_del, tv_update, and id always holds
    // the ID of the latest lookup. So if tv_default and tv_del were both absent, the message would
    // name tv_default.
    missingId: {
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      // rlContent comes from casting the root, not from an ID lookup, so this step never breaks to
      // the error path; a root of another type throws ClassCastException here instead.
      ShapeLinearLayout rlContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // rootView and rlContent receive the same object, so getRoot() and rlContent refer to one
      // view, and changes through either affect both.
      return new ItemAddressListBinding((ShapeLinearLayout) rootView, ivDefault, rlContent,
          tvAddress, tvDefault, tvDel, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
