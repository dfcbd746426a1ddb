/*
 * Exposes the activity_cancel_account layout: a LinearLayout root with two ShapeTextViews, two
 * TextViews and an included title bar. inflate creates the view tree and delegates to bind. bind
 * looks up llCancel, llConfirm, titleBar, tvAccountInfo and tvAgreement in that order, wraps the
 * title bar in its own binding, and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView, as is llConfirm below. The assignment in bind fails with a
   * ClassCastException if the layout puts another view type under this id.
   */
  @NonNull
  public final ShapeTextView llCancel;

  @NonNull
  public final ShapeTextView llConfirm;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvAgreement;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView llCancel, @NonNull ShapeTextView llConfirm,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.titleBar = titleBar;
    this.tvAccountInfo = tvAccountInfo;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes bind see the layout root. When attachToParent is true, the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.llCancel;
      ShapeTextView llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      ShapeTextView llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // A view missing inside the included title bar throws from this call, before tvAccountInfo
      // is even checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, llCancel, llConfirm,
          binding_titleBar, tvAccountInfo, tvAgreement);
    }
    // For example, with only tvAgreement absent, id still holds R.id.tvAgreement here, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
