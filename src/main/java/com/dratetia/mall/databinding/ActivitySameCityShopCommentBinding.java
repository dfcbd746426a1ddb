/*
 * Binds a layout with a LinearLayout root holding a text field, a LinearLayout named llScore, a
 * submit button and a TitleBar. An instance comes either from inflate, which builds
 * R.layout.activity_same_city_shop_comment, or straight from bind on an existing tree; both paths
 * end in bind's id lookups. Any absent child stops construction with a NullPointerException that
 * names it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

// clang-format off
public final class ActivitySameCityShopCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etContent;

  /**
   * Only the container is bound here. Its own children are not looked up and have to be reached
   * through this view.
   */
  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySameCityShopCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etContent, @NonNull LinearLayout llScore,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.llScore = llScore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is honored by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_same_city_shop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityShopCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a different root
      // type throws ClassCastException.
      return new ActivitySameCityShopCommentBinding((LinearLayout) rootView, btnSubmit, etContent,
          llScore, titleBar);
    }
    // Example: if etContent is absent, btnSubmit resolves and the block breaks with id equal to
    // R.id.etContent, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
