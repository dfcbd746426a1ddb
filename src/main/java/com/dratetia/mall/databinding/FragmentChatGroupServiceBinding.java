/*
 * Binds the fragment_chat_group_service layout: a LinearLayout root holding a content FrameLayout,
 * a background image, a type row and the app's TitleBar widget. Inflate delegates to bind, which
 * finds the four ids in order. Bind throws a NullPointerException naming the first missing one, so
 * each instance has every field set.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class FragmentChatGroupServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llType;

  /**
   * Typed as the app's TitleBar widget; a plain layout under this id would fail the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  private FragmentChatGroupServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBg, @NonNull LinearLayout llType,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.llType = llType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens in the next step when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_chat_group_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. With iv_bg missing, the message names iv_bg, and
    // ll_type and titleBar are never searched.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentChatGroupServiceBinding((LinearLayout) rootView, flContent, ivBg, llType,
          titleBar);
    }
    // Runs only on the failure path, turning the numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
