/*
 * Gives typed access to the views of the item_notice_system layout, built once per inflated tree.
 * Both inflate overloads create the tree and pass its root to bind, and bind can also be called
 * alone on a tree inflated elsewhere. bind looks up six children by id, reuses the root as
 * llContent, and constructs the holder only if every lookup succeeds, so a returned binding never
 * has a null field. A missing child ends with a NullPointerException naming the first absent id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemNoticeSystemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemNoticeSystemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundedImageView ivPicture, @NonNull ShapeLinearLayout llContent,
      @NonNull LinearLayout llSign, @NonNull TextView tvAuth, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
    this.llSign = llSign;
    this.tvAuth = tvAuth;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the root's layout params come from parent while bind still
    // receives the layout root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_notice_system, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeSystemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    missingId: {
      id = R.id.iv_picture;
      RoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout fails this cast with ClassCastException, not the
      // missing-id error.
      ShapeLinearLayout llContent = (ShapeLinearLayout) rootView;

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNoticeSystemBinding((ShapeLinearLayout) rootView, ivPicture, llContent, llSign,
          tvAuth, tvContent, tvName, tvTime);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_time yields a message
    // ending in :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
