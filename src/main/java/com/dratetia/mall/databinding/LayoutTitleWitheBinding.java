/*
 * Binds R.layout.layout_title_withe to a holder with a RelativeLayout root and five looked-up
 * children: two ImageViews, a LinearLayout and two TextViews. llContainer is the root object
 * itself. Either inflate overload creates the tree and passes it to bind. bind checks the ids in
 * order and builds the holder only after every check passes, so each public field is non-null once
 * construction succeeds.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class LayoutTitleWitheBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed LinearLayout and found through R.id.iv_share. ivShareIcon is a separate lookup, so both
   * must be present in the layout.
   */
  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleWitheBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout ivShare, @NonNull ImageView ivShareIcon,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivShareIcon = ivShareIcon;
    this.llContainer = llContainer;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleWitheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWitheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can create layout params, but it never attaches the view
    // itself. When attachToParent is true, addView adds the root, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_title_withe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWitheBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ivBack, iv_share, iv_share_icon, tv_right, tv_title. id is
    // reassigned before each lookup, so a break leaves it equal to the first missing id. For
    // example, a layout without tv_right reports tv_right even if tv_title is also absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      LinearLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      // The root is reused rather than searched, because findChildViewById never matches the root
      // view itself. If the root is not a RelativeLayout, the cast throws here.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root and llContainer are passed as the same object.
      return new LayoutTitleWitheBinding((RelativeLayout) rootView, ivBack, ivShare, ivShareIcon,
          llContainer, tvRight, tvTitle);
    }
    // Runs only after a break, and turns the numeric id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
