/*
 * Binds the activity_punctuation_pro_pay_success layout: a submit button, a shaped container, a
 * title bar entry and a title text. inflate builds the tree and hands its root to bind. bind looks
 * up the four children in a fixed order and throws an exception naming the first one that is
 * missing. Otherwise the binding holds direct references to them.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityPunctuationProPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeLinearLayout llCon;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the titleBar id in this
   * layout, and callers get no TitleBar-specific methods.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityPunctuationProPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ShapeLinearLayout llCon, @NonNull View titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llCon = llCon;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationProPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from parent without
    // attaching it; the next step attaches it only on request.
    View root = inflater.inflate(R.layout.activity_punctuation_pro_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationProPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_con;
      ShapeLinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A view of another type passed to
      // bind would fail here with ClassCastException, even after all lookups succeeded.
      return new ActivityPunctuationProPaySuccessBinding((LinearLayout) rootView, btnSubmit, llCon,
          titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
