/*
 * Binds a conversation-list notice layout whose root is a ConstraintLayout holding an icon
 * ImageView and a TextView. Unlike the other bindings, one field refers to the root itself, so
 * bind looks up only the two children by id and takes the container directly from the argument. A
 * missing child stops bind with an exception naming its id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ConversationlistNoticeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, kept as a public field so callers can reach the root by its own
   * id-based name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rcConversationlistNotice;

  @NonNull
  public final ImageView rcConversationlistNoticeIconIv;

  @NonNull
  public final TextView rcConversationlistNoticeTv;

  private ConversationlistNoticeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rcConversationlistNotice,
      @NonNull ImageView rcConversationlistNoticeIconIv,
      @NonNull TextView rcConversationlistNoticeTv) {
    this.rootView = rootView;
    this.rcConversationlistNotice = rcConversationlistNotice;
    this.rcConversationlistNoticeIconIv = rcConversationlistNoticeIconIv;
    this.rcConversationlistNoticeTv = rcConversationlistNoticeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationlistNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationlistNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversationlist_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationlistNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the root itself; the cast fails with ClassCastException before any
      // search if the view is not a ConstraintLayout, and this field can never trigger the
      // missing-id path.
      ConstraintLayout rcConversationlistNotice = (ConstraintLayout) rootView;

      // id is first assigned here, before any break, so the throw after the block always has a
      // real id to name.
      id = R.id.rc_conversationlist_notice_icon_iv;
      ImageView rcConversationlistNoticeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeIconIv == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_tv;
      TextView rcConversationlistNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeTv == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so both references hold the
      // same ConstraintLayout.
      return new ConversationlistNoticeViewBinding((ConstraintLayout) rootView,
          rcConversationlistNotice, rcConversationlistNoticeIconIv, rcConversationlistNoticeTv);
    }
    // Only the two child ids can reach this point, e.g. a layout without
    // rc_conversationlist_notice_tv produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
