/*
 * Gives typed access to the image, time and expandable title views of the item_business_video_look
 * layout. inflate creates the tree and hands its ShapeLinearLayout root to bind. bind resolves the
 * three children in order and returns an immutable holder, or throws naming the first id it could
 * not find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ExpandableTextView;

public final class ItemBusinessVideoLookBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ExpandableTextView tvTitle;

  /**
   * Reached only from bind, after every child has been resolved, so each field is non-null from
   * construction on.
   */
  private ItemBusinessVideoLookBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvTime,
      @NonNull ExpandableTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessVideoLookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessVideoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done after inflation, so bind always
    // receives the item root.
    View root = inflater.inflate(R.layout.item_business_video_look, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessVideoLookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view with id tv_title must be an ExpandableTextView. A plain TextView under that id
      // fails the cast on assignment instead of taking the missing-view path.
      ExpandableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException here, after all three
      // lookups passed.
      return new ItemBusinessVideoLookBinding((ShapeLinearLayout) rootView, ivImg, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
