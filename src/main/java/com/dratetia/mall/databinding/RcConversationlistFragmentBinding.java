/*
 * Binds a layout with a RecyclerView, a notice container typed only as View and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds it and hands the root to bind,
 * which checks the three ids in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcConversationlistFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcConversationList;

  /**
   * Held as a plain View, so any view type may carry this id and callers must cast for anything
   * beyond View methods.
   */
  @NonNull
  public final View rcConversationlistNoticeContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  private RcConversationlistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcConversationList,
      @NonNull View rcConversationlistNoticeContainer, @NonNull SmartRefreshLayout rcRefresh) {
    this.rootView = rootView;
    this.rcConversationList = rcConversationList;
    this.rcConversationlistNoticeContainer = rcConversationlistNoticeContainer;
    this.rcRefresh = rcRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so no layout params come from one
   * and nothing is attached.
   */
  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself for bind; with attachToParent true
    // the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.rc_conversationlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rc_conversation_list;
      RecyclerView rcConversationList = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationList == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_container;
      View rcConversationlistNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeContainer == null) {
        break missingId;
      }

      // If both earlier lookups succeed but this one does not, the exception message carries the
      // resource name of rc_refresh.
      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      // Reached only after the three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new RcConversationlistFragmentBinding((LinearLayout) rootView, rcConversationList,
          rcConversationlistNoticeContainer, rcRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
