/*
 * Holds typed references to the views of the activity_same_city_shop_share layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * the seven required children by id and stops at the first one that is absent; when all are
 * present it passes them to the private constructor. Callers read the public final fields and use
 * getRoot as the screen's content; every reference is set once at construction and never
 * reassigned.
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

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivitySameCityShopShareBinding implements ViewBinding {
  /**
   * The same object bind was given, narrowed to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCopy;

  @NonNull
  public final ShapeTextView btnSavePoster;

  @NonNull
  public final ShapeTextView btnSaveQr;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvShopName;

  private ActivitySameCityShopShareBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCopy, @NonNull ShapeTextView btnSavePoster,
      @NonNull ShapeTextView btnSaveQr, @NonNull ImageView ivQr, @NonNull TitleBar titleBar,
      @NonNull TextView tvLink, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSavePoster = btnSavePoster;
    this.btnSaveQr = btnSaveQr;
    this.ivQr = ivQr;
    this.titleBar = titleBar;
    this.tvLink = tvLink;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityShopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityShopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. Attaching happens separately below, so bind always receives the new
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_same_city_shop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityShopShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, in a fixed order. If btn_copy is found but
      // btn_save_poster is not, the break leaves id equal to R.id.btn_save_poster, and the later
      // lookups never run.
      id = R.id.btn_copy;
      ShapeTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_save_poster;
      ShapeTextView btnSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePoster == null) {
        break missingId;
      }

      id = R.id.btn_save_qr;
      ShapeTextView btnSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQr == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ActivitySameCityShopShareBinding((LinearLayout) rootView, btnCopy, btnSavePoster,
          btnSaveQr, ivQr, titleBar, tvLink, tvShopName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
