/*
 * Binds a publish screen layout made of a submit button, two included sections and an included
 * title bar. Each included section is wrapped in its own nested binding class. inflate builds the
 * view tree and passes its root to bind. bind checks the children in the same order as the
 * constructor parameters and binds each included section as soon as it is found. A missing child
 * stops the process with a NullPointerException that names the missing ID.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityGroupGoodsCommentPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * Nested binding for the included text entry section; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutEtContentBinding includeEt;

  /**
   * Nested binding for the included top section; the comments layout uses the same binding type
   * for its own top section.
   */
  @NonNull
  public final LayoutGroupGoodsCommentTopBinding includeTop;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityGroupGoodsCommentPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull LayoutEtContentBinding includeEt,
      @NonNull LayoutGroupGoodsCommentTopBinding includeTop,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeEt = includeEt;
    this.includeTop = includeTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupGoodsCommentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupGoodsCommentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that it returns the layout root;
    // attaching happens by hand below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_goods_comment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupGoodsCommentPublishBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order: btn_submit, include_et, include_top, titleBar. If include_top is
    // missing, the block is left with id equal to R.id.include_top, and the nested binding already
    // built for include_et is dropped.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_et;
      View includeEt = ViewBindings.findChildViewById(rootView, id);
      if (includeEt == null) {
        break missingId;
      }
      // Binds the included view right after it is found, before any later lookups run.
      LayoutEtContentBinding binding_includeEt = LayoutEtContentBinding.bind(includeEt);

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutGroupGoodsCommentTopBinding binding_includeTop = LayoutGroupGoodsCommentTopBinding.bind(includeTop);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityGroupGoodsCommentPublishBinding((LinearLayout) rootView, btnSubmit,
          binding_includeEt, binding_includeTop, binding_titleBar);
    }
    // Resolves the failed ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
