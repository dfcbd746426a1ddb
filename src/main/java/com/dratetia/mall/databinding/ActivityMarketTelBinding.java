/*
 * Binds the activity_market_tel layout, whose LinearLayout root holds a ShapeTextView, two
 * EditTexts and a TitleBar. inflate creates the tree and calls bind. bind finds the four children
 * by id in a fixed order and throws a NullPointerException for the first one missing, so a
 * returned binding has no null fields.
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

public final class ActivityMarketTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMarketTelBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etMobile, @NonNull EditText etWechat,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.etWechat = etWechat;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply the root's LayoutParams; attaching is then
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketTelBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after the block, skipping the constructor.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element; otherwise ClassCastException is thrown here.
      return new ActivityMarketTelBinding((LinearLayout) rootView, btnSubmit, etMobile, etWechat,
          titleBar);
    }
    // If btn_submit is absent, the first check breaks with id equal to R.id.btn_submit and none of
    // the later views are looked up; the message then names btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
