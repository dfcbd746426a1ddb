/*
 * Binds the widget_title layout, whose root is a RelativeLayout, to typed fields for its back and
 * more icons, the more container and label, the title text and a divider view. inflate creates the
 * layout and passes its root to bind. bind finds each child by id and either builds the holder or
 * throws NullPointerException naming the first missing id. llContainer is the root itself, so it
 * needs no lookup and can never be the view reported as missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class WidgetTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Same object as the root returned by getRoot, stored under a second name.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View titleViewLine;

  @NonNull
  public final ShapeTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all six looked-up views are non-null and the root has been cast.
   */
  private WidgetTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llMore, @NonNull View titleViewLine, @NonNull ShapeTextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llContainer = llContainer;
    this.llMore = llMore;
    this.titleViewLine = titleViewLine;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the return value the inflated root, even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ivBack and tvTitle use camelCase ids while the others use snake_case; each R.id name here
      // has to match the layout exactly or the lookup returns null.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups and does not update id. A root that is not a
      // RelativeLayout therefore fails with ClassCastException even when later views are also
      // missing.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.title_view_line;
      View titleViewLine = ViewBindings.findChildViewById(rootView, id);
      if (titleViewLine == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ShapeTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetTitleBinding((RelativeLayout) rootView, ivBack, ivMore, llContainer, llMore,
          titleViewLine, tvMore, tvTitle);
    }
    // id holds the last value assigned before the break, which is the id whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
