/*
 * Binds R.layout.activity_mall_biz_notice, whose LinearLayout root holds a TitleBar and an
 * included layout; the included layout is exposed as its own FragmentListBinding rather than as a
 * raw view. The inflate overloads end in bind. It first finds the include's root by
 * R.id.include_content and binds it with FragmentListBinding.bind. It then finds the title bar,
 * throwing NullPointerException that names the first id not found.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallBizNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the included layout's views are reached as includeContent's fields rather
   * than through this class.
   */
  @NonNull
  public final FragmentListBinding includeContent;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMallBizNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding includeContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBizNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBizNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the add happens below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_biz_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBizNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before titleBar is looked up; the included
      // root carries the include tag's id, which is why it is found under include_content.
      FragmentListBinding binding_includeContent = FragmentListBinding.bind(includeContent);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMallBizNoticeBinding((LinearLayout) rootView, binding_includeContent,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
