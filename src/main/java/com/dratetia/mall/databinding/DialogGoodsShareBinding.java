/*
 * Wraps the dialog_goods_share layout, whose root is a RoundLinear, and exposes four required
 * LinearLayout rows as fields. inflate creates the tree and passes its root to bind. bind finds
 * the rows in order and throws at the first absent one; otherwise it builds the holder with all
 * four references.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.round.RoundLinear;

public final class DialogGoodsShareBinding implements ViewBinding {
  /**
   * Typed as RoundLinear, so getRoot returns that type, and the cast in bind throws
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final RoundLinear rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llShareWechatFriend;

  @NonNull
  public final LinearLayout llShareWechatMoment;

  private DialogGoodsShareBinding(@NonNull RoundLinear rootView, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llShareWechatFriend,
      @NonNull LinearLayout llShareWechatMoment) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llCopyLink = llCopyLink;
    this.llShareWechatFriend = llShareWechatFriend;
    this.llShareWechatMoment = llShareWechatMoment;
  }

  @Override
  @NonNull
  public RoundLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsShareBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it at the first missing row; if llCancel
    // and llCopyLink exist but the third row does not, the last lookup is skipped and the message
    // names that third id.
    missingId: {
      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llCopyLink;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.llShareWechatFriend;
      LinearLayout llShareWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechatFriend == null) {
        break missingId;
      }

      id = R.id.llShareWechatMoment;
      LinearLayout llShareWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechatMoment == null) {
        break missingId;
      }

      // Reached only when all four rows were found, so every public field is non-null.
      return new DialogGoodsShareBinding((RoundLinear) rootView, llCancel, llCopyLink,
          llShareWechatFriend, llShareWechatMoment);
    }
    // Reached only through a break; the id becomes a readable resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
