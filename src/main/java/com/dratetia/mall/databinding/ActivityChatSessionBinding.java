/*
 * Gives the chat session list screen typed access to its pull-to-refresh container, list, title
 * bar and empty-state text inside a LinearLayout root. inflate inflates the layout and passes it
 * to bind. bind resolves the four children in a fixed order and builds the binding only if every
 * one is present. The first absent child ends the search, and its id is reported in the thrown
 * exception.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityChatSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so a binding always holds four views that were actually found.
   */
  private ActivityChatSessionBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout parameters, so the caller is responsible for
    // placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value as the layout root, while
    // still letting parent shape its layout parameters.
    View root = inflater.inflate(R.layout.activity_chat_session, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the return at the end of this block needs all four lookups to succeed, and any miss
    // breaks to the throw.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivityChatSessionBinding((LinearLayout) rootView, refresh, rvList, titleBar,
          tvEmpty);
    }
    // For example, if refresh is missing, id is R.id.refresh and the message names it. The list,
    // title bar and empty text are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
