/*
 * Holds typed references to the image, number, option and title views of the item_mall_biz_prod
 * layout under a LinearLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind finds each child by id and returns a binding only when all four are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. tvOption is a
 * ShapeTextView, unlike the plain TextViews beside it.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemMallBizProdBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the view it receives to LinearLayout when building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ShapeTextView tvOption;

  @NonNull
  public final TextView tvTitle;

  private ItemMallBizProdBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvNum, @NonNull ShapeTextView tvOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvNum = tvNum;
    this.tvOption = tvOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does it when requested, which keeps
    // bind's argument the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_mall_biz_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizProdBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks it up, in the order iv_img, tv_num, tv_option, tv_title.
    // For example, if iv_img and tv_num are found but tv_option is not, the break leaves id at
    // R.id.tv_option.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_option;
      // tv_option must be a ShapeTextView in the layout for this typed lookup to match.
      ShapeTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemMallBizProdBinding((LinearLayout) rootView, ivImg, tvNum, tvOption, tvTitle);
    }
    // getResourceName maps the failing id to its full name, giving the exception a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
