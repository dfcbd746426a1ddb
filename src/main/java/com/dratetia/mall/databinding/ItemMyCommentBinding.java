/*
 * Binds the item_my_comment layout, rooted in a ShapeLinearLayout, to six required child views.
 * inflate builds the tree and hands its root to bind, which may also be called on a tree inflated
 * elsewhere; bind throws before construction if any lookup returns null, so no field of an
 * instance is ever null.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvImgs;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemMyCommentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull HorizontalScrollView hsvImgs, @NonNull LinearLayout llImgs, @NonNull TextView tvDel,
      @NonNull TextView tvPost, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.hsvImgs = hsvImgs;
    this.llImgs = llImgs;
    this.tvDel = tvDel;
    this.tvPost = tvPost;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout params come from a
    // container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the call returns the inflated root, not parent; parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    if (attachToParent) {
      // Requires parent non-null when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and each sets id first, so a break leaves id on the first
    // missing view.
    missingId: {
      id = R.id.hsv_imgs;
      HorizontalScrollView hsvImgs = ViewBindings.findChildViewById(rootView, id);
      if (hsvImgs == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed; the cast throws ClassCastException if rootView is
      // not a ShapeLinearLayout.
      return new ItemMyCommentBinding((ShapeLinearLayout) rootView, hsvImgs, llImgs, tvDel, tvPost,
          tvText, tvTime);
    }
    // Example: a tree that has hsv_imgs and ll_imgs but no tv_del reports tv_del's resource name,
    // and tv_post onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
