/*
 * Holds direct references to the seven required child views of one item_square_video tree, so
 * callers can fill a square video item without repeated id lookups. Both inflate overloads create
 * the tree and pass its root to bind, which resolves every child and builds the holder. bind also
 * works on a tree inflated elsewhere, and getRoot returns the LinearLayout that bind cast from the
 * root.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.show.SquareBottomView;

public final class ItemSquareVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareBottomView bottomView;

  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShapeRelativeLayout llContent;

  @NonNull
  public final ShapeTextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTop;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the tree.
   */
  private ItemSquareVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SquareBottomView bottomView, @NonNull RoundedImageView ivPicture,
      @NonNull ImageView ivPlay, @NonNull ShapeRelativeLayout llContent,
      @NonNull ShapeTextView tvDistance, @NonNull TextView tvTitle, @NonNull ShapeTextView tvTop) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivPicture = ivPicture;
    this.ivPlay = ivPlay;
    this.llContent = llContent;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params for that container, while attach
    // stays false so the tree is bound first; when attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_square_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    // Only a complete run reaches the return inside this block; falling out of it means a lookup
    // failed and id still holds that child's id.
    missingId: {
      id = R.id.bottom_view;
      SquareBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeRelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      ShapeTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      ShapeTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout raises
      // ClassCastException instead of the missing-view message.
      return new ItemSquareVideoBinding((LinearLayout) rootView, bottomView, ivPicture, ivPlay,
          llContent, tvDistance, tvTitle, tvTop);
    }
    // getResourceName turns the numeric id into a readable name; if tv_title is absent, id was
    // last set to R.id.tv_title and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
