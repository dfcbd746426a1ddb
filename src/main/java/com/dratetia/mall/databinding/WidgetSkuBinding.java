/*
 * Binds the widget_sku layout tree to typed fields. The inflate overloads build the tree and hand
 * its root to bind. bind looks up the four required children by id and either returns a binding
 * holding them or throws, naming the first child it could not find. Every field is final and set
 * once in the private constructor, so a binding refers to the views of one tree only.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class WidgetSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvMaxPic;

  @NonNull
  public final TextView tvTitle;

  private WidgetSkuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOption,
      @NonNull LinearLayout llOption, @NonNull TextView tvMaxPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.llOption = llOption;
    this.tvMaxPic = tvMaxPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with a false flag lets parent supply layout params without attaching the root, and
    // attachment happens only through the explicit addView below, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSkuBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null; if tv_max_pic and tv_title are both
    // absent, id still holds R.id.tv_max_pic at the break, so only that name is reported.
    missingId: {
      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_max_pic;
      TextView tvMaxPic = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view type throws
      // ClassCastException here, even after all four children were found.
      return new WidgetSkuBinding((LinearLayout) rootView, ivOption, llOption, tvMaxPic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
