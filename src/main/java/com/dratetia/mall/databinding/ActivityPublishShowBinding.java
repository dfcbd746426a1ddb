/*
 * Binds the activity_publish_show layout, whose root is a LinearLayout, to fifteen typed fields,
 * one of which is a nested LayoutTitleBarBinding for the included title bar. inflate inflates the
 * layout and forwards its root to bind, and bind resolves each child by id before calling the
 * private constructor. Any missing id stops the lookups and throws with that id's resource name,
 * so every field is set on any instance that is returned. llContent is not looked up at all: it is
 * the root itself.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.edit.MentionEditText;
import com.dratetia.mall.widget.show.ShowPublishVideoView;

public final class ActivityPublishShowBinding implements ViewBinding {
  /**
   * Same object as the public llContent field; getRoot and llContent return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MentionEditText etContent;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final ImageView ivSelectGoodsArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeTextView llPublish;

  @NonNull
  public final LinearLayout llSelectGoods;

  @NonNull
  public final ShapeLinearLayout rbTopic;

  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ShowPublishVideoView videoView;

  private ActivityPublishShowBinding(@NonNull LinearLayout rootView,
      @NonNull MentionEditText etContent, @NonNull ImageView ivAddGoods,
      @NonNull RoundedImageView ivGoods, @NonNull ImageView ivSelectGoodsArrow,
      @NonNull LinearLayout llContent, @NonNull ShapeTextView llPublish,
      @NonNull LinearLayout llSelectGoods, @NonNull ShapeLinearLayout rbTopic,
      @NonNull LinearLayout rlAddress, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvTopic,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvGoodsName, @NonNull ShowPublishVideoView videoView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAddGoods = ivAddGoods;
    this.ivGoods = ivGoods;
    this.ivSelectGoodsArrow = ivSelectGoodsArrow;
    this.llContent = llContent;
    this.llPublish = llPublish;
    this.llSelectGoods = llSelectGoods;
    this.rbTopic = rbTopic;
    this.rlAddress = rlAddress;
    this.rvGoods = rvGoods;
    this.rvTopic = rvTopic;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvGoodsName = tvGoodsName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView rather than by the inflater, so bind always receives
   * the layout's own root. A true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityPublishShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishShowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in field order, so when several views are missing, only the first in that order
    // appears in the message. For example, if etContent, ivAddGoods and ivGoods are found but
    // ivSelectGoodsArrow is not, id is R.id.ivSelectGoodsArrow when the break happens.
    missingId: {
      id = R.id.etContent;
      // findChildViewById searches every descendant of rootView and returns null when the id is
      // absent. That null triggers the break rather than a later failure.
      MentionEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAddGoods;
      ImageView ivAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      RoundedImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivSelectGoodsArrow;
      ImageView ivSelectGoodsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGoodsArrow == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so llContent cannot be missing and never
      // triggers the error path. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llPublish;
      ShapeTextView llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.llSelectGoods;
      LinearLayout llSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGoods == null) {
        break missingId;
      }

      id = R.id.rb_topic;
      ShapeLinearLayout rbTopic = ViewBindings.findChildViewById(rootView, id);
      if (rbTopic == null) {
        break missingId;
      }

      id = R.id.rl_address;
      LinearLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Kept as a plain View, because the typed access to its contents comes from the nested
      // binding built next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_address and the later views are looked up, so the title
      // bar's own binding step takes place first.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.video_view;
      ShowPublishVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root and llContent are passed as two
      // arguments but refer to the same view.
      return new ActivityPublishShowBinding((LinearLayout) rootView, etContent, ivAddGoods, ivGoods,
          ivSelectGoodsArrow, llContent, llPublish, llSelectGoods, rbTopic, rlAddress, rvGoods,
          rvTopic, binding_titleBar, tvAddress, tvGoodsName, videoView);
    }
    // Runs only after a break, with id still holding the failing lookup's id. It is converted to
    // its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
