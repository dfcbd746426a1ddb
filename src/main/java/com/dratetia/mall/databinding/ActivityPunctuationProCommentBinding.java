/*
 * Binds the activity_punctuation_pro_comment layout to two ShapeTextView buttons, a FrameLayout
 * container and a TitleBar. Callers either inflate, which builds the tree without attaching it
 * during inflation and then binds it, or call bind on an existing tree. bind looks up the four
 * children in the order btn_all, btn_img, fl_container, titleBar and stops at the first absent
 * one. Otherwise it casts the root to LinearLayout and builds the holder, whose fields are all
 * final.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPunctuationProCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAll;

  @NonNull
  public final ShapeTextView btnImg;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPunctuationProCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAll, @NonNull ShapeTextView btnImg,
      @NonNull FrameLayout flContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnImg = btnImg;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationProCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller is responsible for placing the returned root,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, so bind receives the expected view;
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_punctuation_pro_comment, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationProCommentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's ID. For
    // example, if fl_container and titleBar are both absent, id equals R.id.fl_container when the
    // throw below runs.
    missingId: {
      id = R.id.btn_all;
      ShapeTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_img;
      ShapeTextView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPunctuationProCommentBinding((LinearLayout) rootView, btnAll, btnImg,
          flContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, for example one ending in :id/btn_img when that
    // button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
