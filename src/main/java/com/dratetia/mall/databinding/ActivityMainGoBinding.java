/*
 * Binds the activity_main_go layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up eleven required views by id in a fixed order and hands them to the private
 * constructor. If any view is absent, bind throws with the resource name of the first missing one
 * instead of building a partial binding. No state is kept beyond the final fields, each set once
 * in the constructor, and the root must be a LinearLayout because bind casts it.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityMainGoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id flContent must really be a RelativeLayout. The generic result of
   * findChildViewById is cast to this type at the assignment in bind, so any other type there
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llChannelAll;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final ShapeTextView rbMsgCount;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelAll;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMsg;

  private ActivityMainGoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flContent,
      @NonNull ImageView ivMsg, @NonNull LinearLayout llChannel, @NonNull LinearLayout llChannelAll,
      @NonNull LinearLayout llGo, @NonNull RelativeLayout llMsg,
      @NonNull ShapeTextView rbMsgCount, @NonNull TextView tvChannel,
      @NonNull TextView tvChannelAll, @NonNull TextView tvGo, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivMsg = ivMsg;
    this.llChannel = llChannel;
    this.llChannelAll = llChannelAll;
    this.llGo = llGo;
    this.llMsg = llMsg;
    this.rbMsgCount = rbMsgCount;
    this.tvChannel = tvChannel;
    this.tvChannelAll = tvChannelAll;
    this.tvGo = tvGo;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is returned and bound. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the exception code after it. For example, if
    // ll_go were absent, the lookups from flContent through ll_channel_all would succeed, the
    // ll_go check would break out, and the message would name ll_go. The views after it would
    // never be looked up.
    missingId: {
      id = R.id.flContent;
      RelativeLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_channel_all;
      LinearLayout llChannelAll = ViewBindings.findChildViewById(rootView, id);
      if (llChannelAll == null) {
        break missingId;
      }

      id = R.id.ll_go;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      RelativeLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.rb_msg_count;
      ShapeTextView rbMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (rbMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_all;
      TextView tvChannelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelAll == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the view passed in is not a LinearLayout.
      return new ActivityMainGoBinding((LinearLayout) rootView, flContent, ivMsg, llChannel,
          llChannelAll, llGo, llMsg, rbMsgCount, tvChannel, tvChannelAll, tvGo, tvMsg);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
