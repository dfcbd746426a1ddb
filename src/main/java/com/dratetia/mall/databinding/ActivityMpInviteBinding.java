/*
 * Collects typed references to the views of the activity_mp_invite layout, so callers use fields
 * instead of repeated ID lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds every required child, wraps the titleBar include in a LayoutTitleBarBinding,
 * and only then calls the private constructor. A missing view aborts with an exception, so every
 * field of a built instance is non-null.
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

import com.dratetia.mall.R;

public final class ActivityMpInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnSenior;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  private ActivityMpInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnSenior, @NonNull TextView btnShare,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvCode, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSenior = btnSenior;
    this.btnShare = btnShare;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params and nothing
   * is attached; the caller must add getRoot() somewhere for it to be shown.
   */
  @NonNull
  public static ActivityMpInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent. The
    // parent is used only for layout params, and addView then attaches. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mp_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpInviteBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_senior;
      TextView btnSenior = ViewBindings.findChildViewById(rootView, id);
      if (btnSenior == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityMpInviteBinding((LinearLayout) rootView, btnCopy, btnSenior, btnShare,
          binding_titleBar, tvCode, tvCount);
    }
    // Reached only by a break, so id still holds the failed lookup. If tv_code is absent, the
    // views found before it are dropped and the message ends with its name, in the form
    // package:id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
