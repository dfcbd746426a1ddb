/*
 * Inflates fragment_conversation and binds a content frame, a search row and an included title
 * bar, the last wrapped in its own LayoutTitleBarMoreBinding. inflate always hands the new root to
 * bind. bind looks the three ids up in order and stops with a NullPointerException naming the
 * first one missing.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ShapeRelativeLayout rlSearch;

  @NonNull
  public final LayoutTitleBarMoreBinding titleBar;

  private FragmentConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ShapeRelativeLayout rlSearch,
      @NonNull LayoutTitleBarMoreBinding titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rl_search;
      ShapeRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because it is the root of an included layout. It is wrapped only
      // after the null check, so a missing title bar is reported by id instead of failing inside
      // the nested bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarMoreBinding binding_titleBar = LayoutTitleBarMoreBinding.bind(titleBar);

      // The field stores the nested LayoutTitleBarMoreBinding, not the View found by id. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new FragmentConversationBinding((LinearLayout) rootView, flContent, rlSearch,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
