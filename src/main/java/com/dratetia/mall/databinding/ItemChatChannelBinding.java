/*
 * Gives typed access to the add button and the state and text views of the item_chat_channel
 * layout. The inflate overloads create the tree and pass its LinearLayout root to bind. bind finds
 * the three children in order and builds an immutable holder, or throws naming the first missing
 * id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ItemChatChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ShapeTextView, because bind casts the view found under rb_add to that type on
   * assignment.
   */
  @NonNull
  public final ShapeTextView rbAdd;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvText;

  private ItemChatChannelBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView rbAdd,
      @NonNull TextView tvState, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rbAdd = rbAdd;
    this.tvState = tvState;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the item root. Attaching is done below and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_chat_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // rb_add is checked first. If it and tv_text are both absent, only rb_add is named in the
      // exception.
      id = R.id.rb_add;
      ShapeTextView rbAdd = ViewBindings.findChildViewById(rootView, id);
      if (rbAdd == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast runs after all three children were found.
      return new ItemChatChannelBinding((LinearLayout) rootView, rbAdd, tvState, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
