/*
 * Binds the views of the widget_show_detail_title layout to typed final fields. The layout has a
 * LinearLayout root with back, avatar, name, follow and right-side controls. inflate creates the
 * layout and optionally adds it to a parent; both paths end in bind, which also accepts an already
 * inflated root. bind resolves eleven child ids in a fixed order and builds the binding only when
 * all are found; otherwise it throws with the first missing id's resource name. No public field
 * aliases the root: each one is a descendant looked up by id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class WidgetShowDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ShapeTextView despite the ll prefix, and tvDel and tvOther below are ImageViews; the
   * declared type, not the name, sets which methods callers can use.
   */
  @NonNull
  public final ShapeTextView llFollow;

  @NonNull
  public final FrameLayout llName;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvOther;

  /**
   * Declared as plain View, so the layout may use any widget for view_name and callers get only
   * View methods.
   */
  @NonNull
  public final View viewName;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private WidgetShowDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAchievement, @NonNull ImageView ivAuth,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ShapeTextView llFollow,
      @NonNull FrameLayout llName, @NonNull LinearLayout llRight, @NonNull ImageView tvDel,
      @NonNull TextView tvName, @NonNull ImageView tvOther, @NonNull View viewName) {
    this.rootView = rootView;
    this.ivAchievement = ivAchievement;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llFollow = llFollow;
    this.llName = llName;
    this.llRight = llRight;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_* attributes are not applied until
    // the caller adds it to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params matching the parent type;
    // parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_show_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShowDetailTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message below.
    int id;
    // Ids are checked in field order; if, say, ivBack is missing, the block exits with id equal to
    // R.id.ivBack and later ids are never looked up.
    missingId: {
      id = R.id.iv_achievement;
      ImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      ShapeTextView llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_name;
      FrameLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_del;
      ImageView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      ImageView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here, only after all eleven children were found.
      return new WidgetShowDetailTitleBinding((LinearLayout) rootView, ivAchievement, ivAuth,
          ivAvatar, ivBack, llFollow, llName, llRight, tvDel, tvName, tvOther, viewName);
    }
    // Builds the message from the resource name of whichever id stopped the block, in the form
    // package:id/entry, e.g. ending in id/tv_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
