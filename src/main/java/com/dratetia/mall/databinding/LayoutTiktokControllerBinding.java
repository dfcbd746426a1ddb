/*
 * Binds the layout_tiktok_controller layout, whose root is a RelativeLayout, to four required
 * children. The inflate overloads produce a detached root, attach it when asked, and hand it to
 * bind. bind resolves iv_thumb, play_btn, tv_full and view_click in that order. It returns the
 * holder only when all four exist with matching types, and otherwise throws NullPointerException
 * naming the first missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView playBtn;

  /**
   * tvFull must be a ShapeTextView from com.hjq.shape, because the lookup result is cast to that
   * class on assignment.
   */
  @NonNull
  public final ShapeTextView tvFull;

  /**
   * viewClick is held as plain View, so the layout may use any widget class for view_click.
   */
  @NonNull
  public final View viewClick;

  private LayoutTiktokControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumb,
      @NonNull ImageView playBtn, @NonNull ShapeTextView tvFull, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.playBtn = playBtn;
    this.tvFull = tvFull;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Both the parent and the attach flag are fixed to null and false, so the result has no parent
    // until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the return value as the layout root that
    // bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of the labelled block with id still set to that view, which skips
    // the constructor and reaches the error path.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_full;
      ShapeTextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new LayoutTiktokControllerBinding((RelativeLayout) rootView, ivThumb, playBtn, tvFull,
          viewClick);
    }
    // getResourceName turns the stored int id into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
