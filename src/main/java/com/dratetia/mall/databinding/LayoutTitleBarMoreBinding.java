/*
 * Binds the layout_title_bar_more layout to a RelativeLayout root holding back and more icons and
 * a title. inflate builds the view detached, attaches it when asked, and passes it to bind. bind
 * looks up ivBack, iv_more and tv_title under the root and reuses the root itself as llContainer.
 * A missing child stops bind with a NullPointerException naming its resource id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class LayoutTitleBarMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * The root RelativeLayout under a second name, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleBarMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull RelativeLayout llContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false, so the returned view is the layout root, and attaching is left to
    // the branch below.
    View root = inflater.inflate(R.layout.layout_title_bar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarMoreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first absent id in the order ivBack, iv_more, tv_title is the one reported.
    missingId: {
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

      // Cast from the root rather than looked up, because the ViewBindings lookup searches only
      // below the root, so this step has no missing-view path.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      // The title is found by the id tv_title, while the layout_title_bar and
      // layout_title_bar_common holders look it up by tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarMoreBinding((RelativeLayout) rootView, ivBack, ivMore, llContainer,
          tvTitle);
    }
    // id holds the lookup that failed, and getResourceName formats it as a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
