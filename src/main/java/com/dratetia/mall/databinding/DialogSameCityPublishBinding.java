/*
 * Binds the dialog_same_city_publish layout: a ShapeRelativeLayout root with a submit button and a
 * content text view. bind looks up the two children by id, reuses the root as rlContent, and
 * throws, naming the first missing id. The inflate methods inflate the layout without attaching
 * it, optionally add it to a parent, and then call bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogSameCityPublishBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * Same object as the root, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private DialogSameCityPublishBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ShapeRelativeLayout rlContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSameCityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSameCityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent, when given, only
    // supplies its layout params before the manual addView.
    View root = inflater.inflate(R.layout.dialog_same_city_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSameCityPublishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // If btn_submit is missing, the break skips both the root cast and the tv_content lookup, and
    // the error names btn_submit.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after btn_submit was found but
      // before tv_content is looked up; id is left unchanged because no lookup happens.
      ShapeRelativeLayout rlContent = (ShapeRelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogSameCityPublishBinding((ShapeRelativeLayout) rootView, btnSubmit, rlContent,
          tvContent);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
