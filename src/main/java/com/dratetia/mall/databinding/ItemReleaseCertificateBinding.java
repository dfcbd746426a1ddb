/*
 * Binds the item_release_certificate layout, whose root is a ShapeRelativeLayout, to one
 * ShapeTextView and three TextViews. inflate creates the view tree and bind resolves the four
 * children by ID, stopping at the first absent one with a NullPointerException that names it. The
 * resulting instance is immutable.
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

public final class ItemReleaseCertificateBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView rbMy;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemReleaseCertificateBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView rbMy, @NonNull TextView tvCon, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbMy = rbMy;
    this.tvCon = tvCon;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens afterwards, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_release_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseCertificateBinding bind(@NonNull View rootView) {
    // Left holding the failing ID on a break; if rb_my and tv_con are present but tv_info is not,
    // the message names tv_info.
    int id;
    missingId: {
      id = R.id.rb_my;
      ShapeTextView rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ShapeRelativeLayout, so a layout with a plain RelativeLayout root
      // would throw ClassCastException here.
      return new ItemReleaseCertificateBinding((ShapeRelativeLayout) rootView, rbMy, tvCon, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
