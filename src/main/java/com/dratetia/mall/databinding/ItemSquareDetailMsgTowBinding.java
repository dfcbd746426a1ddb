/*
 * Binds a message-item variant from R.layout.item_square_detail_msg_tow: a LinearLayout root with
 * an image and top and bottom message bars, the top bar typed as MsgTopSView. inflate produces the
 * view tree and delegates to bind. bind resolves three children by ID and also exposes the root as
 * llParentContent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.MsgBottomView;
import com.dratetia.mall.widget.common.MsgTopSView;

public final class ItemSquareDetailMsgTowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final MsgBottomView msgBottomView;

  @NonNull
  public final MsgTopSView msgTopView;

  private ItemSquareDetailMsgTowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llParentContent, @NonNull MsgBottomView msgBottomView,
      @NonNull MsgTopSView msgTopView) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llParentContent = llParentContent;
    this.msgBottomView = msgBottomView;
    this.msgTopView = msgTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareDetailMsgTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareDetailMsgTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only contributes layout params. Attachment, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_square_detail_msg_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareDetailMsgTowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken straight from rootView because the root is this container. No ID lookup is involved,
      // so it cannot be reported missing.
      LinearLayout llParentContent = (LinearLayout) rootView;

      id = R.id.msg_bottom_view;
      MsgBottomView msgBottomView = ViewBindings.findChildViewById(rootView, id);
      if (msgBottomView == null) {
        break missingId;
      }

      id = R.id.msg_top_view;
      // The result is assigned to MsgTopSView, so the view under msg_top_view must be of that type
      // or this assignment fails with ClassCastException.
      MsgTopSView msgTopView = ViewBindings.findChildViewById(rootView, id);
      if (msgTopView == null) {
        break missingId;
      }

      return new ItemSquareDetailMsgTowBinding((LinearLayout) rootView, ivImg, llParentContent,
          msgBottomView, msgTopView);
    }
    // Reached only through a break, with id naming the first of iv_img, msg_bottom_view and
    // msg_top_view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
