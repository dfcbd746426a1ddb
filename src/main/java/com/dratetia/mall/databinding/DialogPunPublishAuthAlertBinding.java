/*
 * Provides typed references into R.layout.dialog_pun_publish_auth_alert, a LinearLayout holding
 * two ShapeTextViews and two plain TextViews. inflate builds the tree, and bind looks up all four
 * children by id. bind constructs the binding only when every child is present; otherwise it
 * throws with the name of the first missing id.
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

public final class DialogPunPublishAuthAlertBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and bind casts the inflated root to it, so the layout's root element
   * must be a LinearLayout or one of its subclasses.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final TextView tvNotAlert;

  @NonNull
  public final ShapeTextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  private DialogPunPublishAuthAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvClose, @NonNull TextView tvNotAlert,
      @NonNull ShapeTextView tvPublish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvNotAlert = tvNotAlert;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunPublishAuthAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunPublishAuthAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach disabled even when a parent is given, so the parent only contributes
    // layout parameters. The manual addView below handles attachment and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_pun_publish_auth_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunPublishAuthAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.tv_close;
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_not_alert;
      TextView tvNotAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAlert == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      ShapeTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, in the order close,
      // not-alert, publish, title.
      return new DialogPunPublishAuthAlertBinding((LinearLayout) rootView, tvClose, tvNotAlert,
          tvPublish, tvTitle);
    }
    // id names the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
