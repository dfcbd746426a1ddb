/*
 * Binds the activity_fish_draft layout, which holds a RecyclerView, two TextViews for empty and
 * total text, and back, edit and restore controls. Both inflate variants build the tree and pass
 * it to bind. bind finds seven required descendants in order and creates the binding only when all
 * of them exist. Unlike bindings that use LayoutTitleBarBinding, this one keeps titleBar as a
 * plain View.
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

import com.dratetia.mall.R;

public final class ActivityFishDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A plain View, so anything inside the title bar must be found from it directly; there is no
   * nested binding for it.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotal;

  private ActivityFishDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnEdit, @NonNull TextView btnRestore, @NonNull RecyclerView rvList,
      @NonNull View titleBar, @NonNull TextView tvEmpty, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnRestore = btnRestore;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only to supply layout params. Attaching is done by hand so
    // that bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_fish_draft, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishDraftBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found, and every later lookup is skipped.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      TextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout with another top element would throw a
      // ClassCastException, and only after all seven lookups had passed.
      return new ActivityFishDraftBinding((LinearLayout) rootView, btnBack, btnEdit, btnRestore,
          rvList, titleBar, tvEmpty, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
