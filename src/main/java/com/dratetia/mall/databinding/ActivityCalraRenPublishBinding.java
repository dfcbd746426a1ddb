/*
 * Holds typed references to a LinearLayout-rooted form layout: a ShapeTextView submit button, a
 * MentionEditText, a price EditText, an image RecyclerView, a TitleBar, a type TextView, and the
 * price and type rows. The inflate overloads create the tree first, then bind resolves these by ID
 * in order and builds the holder. Unlike the other fields, llContent is taken from the root itself
 * rather than looked up.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;
import com.dratetia.mall.widget.edit.MentionEditText;

public final class ActivityCalraRenPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final MentionEditText etContent;

  @NonNull
  public final EditText etPrice;

  /**
   * Same object as rootView, so changes made through llContent or through getRoot() affect one
   * view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvType;

  private ActivityCalraRenPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull MentionEditText etContent,
      @NonNull EditText etPrice, @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvImage, @NonNull TitleBar titleBar,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etPrice = etPrice;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.llType = llType;
    this.rvImage = rvImage;
    this.titleBar = titleBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalraRenPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalraRenPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, though a given parent still lends layout params.
    // The addView below attaches only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_s_hand_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalraRenPublishBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so a break leaves it naming the first child not
    // found.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      MentionEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. The block cannot break at this
      // step, and a root that is not a LinearLayout throws ClassCastException at this line.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again as llContent.
      return new ActivityCalraRenPublishBinding((LinearLayout) rootView, btnSubmit, etContent, etPrice,
          llContent, llPrice, llType, rvImage, titleBar, tvType);
    }
    // Example: with et_price found but ll_price absent, the message ends in <package>:id/ll_price.
    // llContent can never appear in this message, since it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
