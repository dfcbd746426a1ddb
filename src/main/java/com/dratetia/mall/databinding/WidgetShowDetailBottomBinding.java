/*
 * Binds the views of the widget_show_detail_bottom layout to typed final fields so callers can
 * reach them without separate lookups. The layout has a LinearLayout root holding like, collect
 * and message controls. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an already inflated root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.sackcentury.shinebuttonlib.ShineButton;

public final class WidgetShowDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final ShineButton ivCollect;

  @NonNull
  public final ImageView ivCollectNor;

  @NonNull
  public final ShineButton ivLike;

  @NonNull
  public final ImageView ivLikeNor;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * Not a child lookup: bind casts the root view into this field, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llMsgContent;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final ShapeLinearLayout tvSendMsg;

  /**
   * Private, so instances come only from bind, which has checked every argument for null;
   * arguments are stored as given, with no further checks.
   */
  private WidgetShowDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCollect, @NonNull FrameLayout flLike, @NonNull ShineButton ivCollect,
      @NonNull ImageView ivCollectNor, @NonNull ShineButton ivLike, @NonNull ImageView ivLikeNor,
      @NonNull ImageView ivMsg, @NonNull LinearLayout llCollect, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llMsgContent,
      @NonNull TextView tvCollect, @NonNull TextView tvInput, @NonNull TextView tvLike,
      @NonNull TextView tvMsgCount, @NonNull ShapeLinearLayout tvSendMsg) {
    this.rootView = rootView;
    this.flCollect = flCollect;
    this.flLike = flLike;
    this.ivCollect = ivCollect;
    this.ivCollectNor = ivCollectNor;
    this.ivLike = ivLike;
    this.ivLikeNor = ivLikeNor;
    this.ivMsg = ivMsg;
    this.llCollect = llCollect;
    this.llLike = llLike;
    this.llMsg = llMsg;
    this.llMsgContent = llMsgContent;
    this.tvCollect = tvCollect;
    this.tvInput = tvInput;
    this.tvLike = tvLike;
    this.tvMsgCount = tvMsgCount;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShowDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_* attributes are not turned into layout
    // params and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShowDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.widget_show_detail_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetShowDetailBottomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message below.
    int id;
    // Lookups run in field order and the first null breaks out; when, for example, fl_collect is
    // present but fl_like is not, id still holds R.id.fl_like and that is the name reported.
    missingId: {
      id = R.id.fl_collect;
      FrameLayout flCollect = ViewBindings.findChildViewById(rootView, id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.fl_like;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ShineButton ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect_nor;
      ImageView ivCollectNor = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectNor == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ShineButton ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_nor;
      ImageView ivLikeNor = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNor == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, before any later
      // id is checked.
      LinearLayout llMsgContent = (LinearLayout) rootView;

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      ShapeLinearLayout tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView is passed both as the root and,
      // through llMsgContent, as a child field.
      return new WidgetShowDetailBottomBinding((LinearLayout) rootView, flCollect, flLike,
          ivCollect, ivCollectNor, ivLike, ivLikeNor, ivMsg, llCollect, llLike, llMsg,
          llMsgContent, tvCollect, tvInput, tvLike, tvMsgCount, tvSendMsg);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller never
    // receives a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
