/*
 * Gives typed access to the avatar, content, title and divider views of the
 * item_conversation_search layout, with the RelativeLayout root also exposed as itemLeft. The
 * inflate overloads build the tree and delegate to bind. bind resolves the four children in order
 * and returns an immutable holder, or throws naming the first missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ItemConversationSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout itemLeft;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so any view class under view_line satisfies the binding.
   */
  @NonNull
  public final View viewLine;

  private ItemConversationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLeft, @NonNull RoundedImageView ivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the item root that bind casts. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_conversation_search, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException at once, even when children are also missing, so the missing-view path
      // never sees that case.
      RelativeLayout itemLeft = (RelativeLayout) rootView;

      // From here ids are checked in order. If both iv_avatar and view_line are absent, the break
      // happens at iv_avatar and only that id is named.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The second cast repeats the first and cannot fail once itemLeft was assigned.
      return new ItemConversationSearchBinding((RelativeLayout) rootView, itemLeft, ivAvatar,
          tvContent, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
