/*
 * Binds the square detail message item from R.layout.item_square_detail_msg, collecting nine
 * views: an image, a "more" row with its icon, text and content container, top and bottom message
 * bars, and a RecyclerView list. inflate creates the layout and passes its root to bind. bind
 * searches the children in a fixed order and either returns a fully populated binding or throws
 * naming the first missing ID. llParentContent and the private rootView end up as the same
 * LinearLayout object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.MsgBottomView;
import com.dratetia.mall.widget.common.MsgTopView;

public final class ItemSquareDetailMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreContent;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final MsgBottomView msgBottomView;

  @NonNull
  public final MsgTopView msgTopView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  private ItemSquareDetailMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivMore, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llMoreContent, @NonNull LinearLayout llParentContent,
      @NonNull MsgBottomView msgBottomView, @NonNull MsgTopView msgTopView,
      @NonNull RecyclerView rvList, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.llMoreContent = llMoreContent;
    this.llParentContent = llParentContent;
    this.msgBottomView = msgBottomView;
    this.msgTopView = msgTopView;
    this.rvList = rvList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareDetailMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareDetailMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only to build the root's layout params. When attachToParent is
    // true, the root is added with addView, so parent must not be null.
    View root = inflater.inflate(R.layout.item_square_detail_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareDetailMsgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and falls through to the error path below, with
    // id set to the view that was missing.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_content;
      LinearLayout llMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (llMoreContent == null) {
        break missingId;
      }

      // The root itself fills the llParentContent role, so it is cast rather than searched for.
      // findChildViewById looks only below the root, and this field can never trigger the
      // missing-ID error.
      LinearLayout llParentContent = (LinearLayout) rootView;

      id = R.id.msg_bottom_view;
      MsgBottomView msgBottomView = ViewBindings.findChildViewById(rootView, id);
      if (msgBottomView == null) {
        break missingId;
      }

      id = R.id.msg_top_view;
      MsgTopView msgTopView = ViewBindings.findChildViewById(rootView, id);
      if (msgTopView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type would fail here with
      // ClassCastException, after all the child lookups had succeeded.
      return new ItemSquareDetailMsgBinding((LinearLayout) rootView, ivImg, ivMore, llMore,
          llMoreContent, llParentContent, msgBottomView, msgTopView, rvList, tvMore);
    }
    // For example, if ll_more_content is absent the checks stop there, and the message ends with
    // that resource's full name even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
