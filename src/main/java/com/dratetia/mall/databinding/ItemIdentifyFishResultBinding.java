/*
 * Binds the item_identify_fish_result layout: a LinearLayout root with an image, a
 * ShapeRelativeLayout content area, a ShapeTextView number label and two plain text views for
 * title and type. inflate loads the layout and hands the root to bind. bind resolves the five
 * children in the order iv_img, rl_content, tv_num, tv_title, tv_type, and stops with an exception
 * at the first missing one. A returned binding has every field non-null.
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
import com.dratetia.mall.R;

public final class ItemIdentifyFishResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemIdentifyFishResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ShapeRelativeLayout rlContent, @NonNull ShapeTextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlContent = rlContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentifyFishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentifyFishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, not by the inflater. parent only supplies layout params unless
    // attachToParent is true, and in that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_identify_fish_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentifyFishResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects all five failed lookups into one error path that reports the
    // current id.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rlContent and tvNum are typed as ShapeRelativeLayout and ShapeTextView, so these lookups
      // expect views of those library classes under the IDs.
      id = R.id.rl_content;
      ShapeRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Each id assignment must come before its lookup; otherwise a missing view would be reported
      // under the previous child's ID.
      id = R.id.tv_num;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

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

      // The root is cast after the five lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-ID error.
      return new ItemIdentifyFishResultBinding((LinearLayout) rootView, ivImg, rlContent, tvNum,
          tvTitle, tvType);
    }
    // For example, if only tv_num is absent, id holds R.id.tv_num, and its full resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
