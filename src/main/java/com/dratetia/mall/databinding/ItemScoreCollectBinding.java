/*
 * Maps the item_score_collect layout to a ShapeRelativeLayout root plus a rounded image and two
 * TextViews. inflate builds the tree from that layout and calls bind. bind finds each child by id,
 * casts the root, and returns a binding only when all three children exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemScoreCollectBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvTitle;

  private ItemScoreCollectBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvCon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCon = tvCon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only shapes the layout params.
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_score_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScoreCollectBinding((ShapeRelativeLayout) rootView, ivImg, tvCon, tvTitle);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, so the
    // message shows the tv_con entry, for example, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
