/*
 * Holds typed references to the views of the item_fish_main_detail layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the new root to
 * bind. bind resolves each child by id and builds the instance, and it can also be called directly
 * on a view that was inflated elsewhere. The references are set once in the constructor and never
 * change.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.PeriscopeLayout;

public final class ItemFishMainDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeriscopeLayout flowLikeView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLive;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemFishMainDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull PeriscopeLayout flowLikeView, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivLove, @NonNull LinearLayout llLove, @NonNull TextView tvContent,
      @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.flowLikeView = flowLikeView;
    this.ivImg = ivImg;
    this.ivLove = ivLove;
    this.llLove = llLove;
    this.tvContent = tvContent;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishMainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishMainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and bind always
    // receives the layout root rather than the parent. Attaching is done separately below, which
    // means a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_fish_main_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishMainDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are looked up in a fixed order and the first missing one ends the search. For
    // example, if iv_love is absent after flowLikeView and iv_img are found, id still holds
    // R.id.iv_love and the message ends with its resource name.
    missingId: {
      id = R.id.flowLikeView;
      PeriscopeLayout flowLikeView = ViewBindings.findChildViewById(rootView, id);
      if (flowLikeView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.ll_love;
      LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemFishMainDetailBinding((RelativeLayout) rootView, flowLikeView, ivImg, ivLove,
          llLove, tvContent, tvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
