/*
 * Binds the dialog_captcha layout, a FrameLayout root holding one required WebView with id
 * web_captcha, and throws from bind when that WebView is absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webCaptcha;

  private DialogCaptchaBinding(@NonNull FrameLayout rootView, @NonNull WebView webCaptcha) {
    this.rootView = rootView;
    this.webCaptcha = webCaptcha;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is deferred to the addView call below, so bind gets the FrameLayout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.web_captcha;
      // The only lookup, so any failure here always reports web_captcha.
      WebView webCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (webCaptcha == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogCaptchaBinding((FrameLayout) rootView, webCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
