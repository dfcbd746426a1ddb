/*
 * Binds one square category item from R.layout.item_square_detail_type, whose ShapeRelativeLayout
 * root holds a picture plus title and type text views. inflate creates the tree and calls bind.
 * bind finds the three children, reuses the root as rlContent, and either returns the full binding
 * or throws naming the missing ID.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

/**
 * 广场分类
 */
public final class ItemSquareDetailTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemSquareDetailTypeBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivPic, @NonNull ShapeRelativeLayout rlContent, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. If attachToParent is true the root is added to parent afterwards, so a
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_square_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareDetailTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // rlContent is the same object as the root, cast to its declared type. findChildViewById
      // searches only descendants, so the root is never looked up by ID.
      ShapeRelativeLayout rlContent = (ShapeRelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot and rlContent return the same
      // view.
      return new ItemSquareDetailTypeBinding((ShapeRelativeLayout) rootView, ivPic, rlContent,
          tvTitle, tvType);
    }
    // Lookups run iv_pic, tv_title, tv_type. If tv_title is missing, the message names tv_title
    // whatever the state of tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
