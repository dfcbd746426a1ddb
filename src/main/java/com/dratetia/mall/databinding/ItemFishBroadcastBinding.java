/*
 * Gives callers typed references to the ten child views of the item_fish_broadcast layout, so they
 * can use those views without repeated id lookups. Either inflate overload builds the view tree
 * and passes its root to bind; callers can also call bind directly on a root they inflated
 * themselves. bind finds every child under the root, and only when all of them exist does it cast
 * the root and build the object. The root must be a ShapeRelativeLayout and every listed id must
 * resolve under it, or bind throws. The object holds these references and nothing else.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemFishBroadcastBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the layout's actual root class instead
   * of plain View.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSel;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistinct;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemFishBroadcastBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView btnSel, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivImg,
      @NonNull ImageView ivLike, @NonNull LinearLayout llContent, @NonNull RelativeLayout llHead,
      @NonNull RecyclerView rvList, @NonNull TextView tvContent, @NonNull TextView tvDistinct,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSel = btnSel;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.llContent = llContent;
    this.llHead = llHead;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvDistinct = tvDistinct;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent, so the inflater supplies no
   * parent layout parameters and the caller must attach it.
   */
  @NonNull
  public static ItemFishBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // the view is added by the explicit addView below; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_fish_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if btn_sel and iv_avatar exist but iv_img does not,
   * id holds R.id.iv_img at the break, the message names that resource, and the later ids are
   * never looked up.
   */
  @NonNull
  public static ItemFishBroadcastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_sel;
      ShapeTextView btnSel = ViewBindings.findChildViewById(rootView, id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distinct;
      TextView tvDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ShapeRelativeLayout, even after
      // every child has been found.
      return new ItemFishBroadcastBinding((ShapeRelativeLayout) rootView, btnSel, ivAvatar, ivImg,
          ivLike, llContent, llHead, rvList, tvContent, tvDistinct, tvName);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
