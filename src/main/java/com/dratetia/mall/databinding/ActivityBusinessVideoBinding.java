/*
 * Binds the activity_business_video layout to typed fields. It inflates the layout, finds five
 * required children by id, and wraps the included list content in its own FragmentListBinding.
 * Both inflate overloads end in bind, and the private constructor is called only from there, so an
 * instance exists only when every lookup has succeeded. Callers install the LinearLayout from
 * getRoot and reach the child views through the public final fields.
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

import com.dratetia.mall.R;

public final class ActivityBusinessVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityBusinessVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivPublish, @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.ivBack = ivBack;
    this.ivPublish = ivPublish;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would make inflate return the parent rather than the
    // layout root that bind needs, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_business_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.include_content;
      // findChildViewById searches the root's descendants, not the root view itself.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The include's root view is handed to FragmentListBinding.bind, so a failure inside the
      // list layout is raised there before the later ids are checked.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root makes this cast throw ClassCastException.
      return new ActivityBusinessVideoBinding((LinearLayout) rootView, binding_includeContent,
          ivBack, ivPublish, titleBar, tvTitle);
    }
    // For example, if only ivBack is absent, id still holds R.id.ivBack, and getResourceName gives
    // a name ending in id/ivBack for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
