/*
 * Binds the activity_share_open layout to typed fields: a title bar, an action button and four
 * text views under a LinearLayout root. The inflate overloads create the tree and delegate to
 * bind. bind resolves each id in turn and either builds the instance through the private
 * constructor or throws, naming the first absent view. The instance holds no other state, so it
 * stays valid only as long as the inflated tree it points into.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityShareOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAction;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ActivityShareOpenBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAction, @NonNull TitleBar titleBar, @NonNull TextView tvError,
      @NonNull TextView tvHint, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.titleBar = titleBar;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here even when a parent is given; the explicit addView below does
    // that, so the value returned from inflate is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_share_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareOpenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for error reporting: with both tv_error and tv_hint missing, the break
      // fires at tv_error and that is the name in the message.
      id = R.id.btn_action;
      ShapeTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ActivityShareOpenBinding((LinearLayout) rootView, btnAction, titleBar, tvError,
          tvHint, tvStatus, tvTitle);
    }
    // Only reached through a break, so id holds the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
