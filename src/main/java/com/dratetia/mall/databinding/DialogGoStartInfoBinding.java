/*
 * Binds the dialog_go_start_info layout: a plain LinearLayout root with a ShapeTextView close
 * control, a TextView titled tvNotAlert and a title TextView. inflate builds the view tree and
 * passes its root to bind. bind looks up the three children in order and constructs the instance
 * only when each is found. Otherwise it throws NullPointerException naming the missing id.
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

public final class DialogGoStartInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeTextView, so the layout's tv_close must be that type for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final TextView tvNotAlert;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogGoStartInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvClose, @NonNull TextView tvNotAlert, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvNotAlert = tvNotAlert;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoStartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoStartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this method gets the layout root back; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_go_start_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoStartInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Searches tv_close, tv_not_alert, then tv_title, updating id first each time, so the reported
    // id is the earliest absent one; e.g. with tv_close missing, nothing else is searched.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the other dialog roots, this root is cast to LinearLayout; a root of any other type
      // throws ClassCastException.
      return new DialogGoStartInfoBinding((LinearLayout) rootView, tvClose, tvNotAlert, tvTitle);
    }
    // Only a break reaches this point; the resource name of the last id tried becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
