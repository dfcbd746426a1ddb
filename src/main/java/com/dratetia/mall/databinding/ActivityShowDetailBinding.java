/*
 * Wraps the activity_show_detail layout in typed fields: a content LinearLayout, a
 * PageStateSwitcher, a RecyclerView and an included title bar. inflate produces the tree and bind
 * looks up the four children by id in a fixed order. The title bar is wrapped in
 * LayoutTitleBarBinding. A missing view stops bind with a NullPointerException naming its id, so a
 * returned instance has every field set.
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

import com.quaromex.klib.widget.PageStateSwitcher;
import com.dratetia.mall.R;

public final class ActivityShowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final PageStateSwitcher pageStateSwitcher;

  @NonNull
  public final RecyclerView rvSquare;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityShowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull PageStateSwitcher pageStateSwitcher,
      @NonNull RecyclerView rvSquare, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvSquare = rvSquare;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached, and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not the parent. Attaching is left to addView,
    // which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so if rvSquare were missing, the break happens with id
    // equal to R.id.rvSquare and titleBar is never searched.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      PageStateSwitcher pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rvSquare;
      RecyclerView rvSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvSquare == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view found above is wrapped in its own binding before being stored.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast needs a LinearLayout root, otherwise ClassCastException.
      return new ActivityShowDetailBinding((LinearLayout) rootView, contentView, pageStateSwitcher,
          rvSquare, binding_titleBar);
    }
    // Only reached by a break; id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
