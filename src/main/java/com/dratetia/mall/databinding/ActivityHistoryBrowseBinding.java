/*
 * Binds the activity_history_browse layout and exposes its page state switcher, its history
 * RecyclerView and its included title bar as final public fields. The inflate methods build the
 * tree and hand it to bind. Bind checks the three ids in a fixed order and then either constructs
 * the binding or throws with the name of the first id it could not find. The private constructor
 * sets the fields once, so views inflated again need a new binding.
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
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityHistoryBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvHistoryBrowse;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityHistoryBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull RecyclerView rvHistoryBrowse,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvHistoryBrowse = rvHistoryBrowse;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens on the next lines, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBrowseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.pageStateSwitcher;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets each check below break out of the block.
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rvHistoryBrowse;
      RecyclerView rvHistoryBrowse = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryBrowse == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped as its own binding, so its inner views are reached through
      // titleBar instead of through fields here.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      return new ActivityHistoryBrowseBinding((LinearLayout) rootView, pageStateSwitcher,
          rvHistoryBrowse, binding_titleBar);
    }
    // Example: if pageStateSwitcher and rvHistoryBrowse are found but titleBar is not, id still
    // holds R.id.titleBar here, so the message ends with a name of the form package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
