/*
 * Binds the item_mall_biz_notice layout, a RelativeLayout root holding the rl_right container and
 * the time and title text views. inflate builds the tree detached, optionally adds it to a parent
 * and passes it to bind. bind resolves the three ids in order below the root and builds the
 * binding only when all three are found, so each public field is non-null.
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

import com.dratetia.mall.R;

/**
 * A view binding class for the item layout <code>com/dratetia/mall/R.layout.item_mall_biz_notice</code>.
 *
 * <p>Stores references to all views with IDs in the layout resource, for easy access.
 */
public final class ItemMallBizNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout inside the root, separate from rootView; it is found by id like the
   * text views.
   */
  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMallBizNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlRight = rlRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBizNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBizNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching layout params while keeping the
    // returned view the root itself.
    View root = inflater.inflate(R.layout.item_mall_biz_notice, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBizNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent id, so a layout missing both tv_time and tv_title reports
    // tv_time.
    missingId: {
      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
      return new ItemMallBizNoticeBinding((RelativeLayout) rootView, rlRight, tvTime, tvTitle);
    }
    // id holds the value that failed, and its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
