/*
 * Holds typed references to the submit button, share container, title bar view and two
 * ReleaseCertificateView instances of the activity_release_certificate_add layout. inflate builds
 * the layout, and bind resolves the five ids in field order, throwing a NullPointerException that
 * names the first one it cannot find. releaseCertificateView and viewCon share a class but come
 * from separate ids, so they are distinct views.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.release.ReleaseCertificateView;

public final class ActivityReleaseCertificateAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ReleaseCertificateView releaseCertificateView;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Typed as a plain View, so callers that need TitleBar methods must cast it.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final ReleaseCertificateView viewCon;

  private ActivityReleaseCertificateAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ReleaseCertificateView releaseCertificateView,
      @NonNull RelativeLayout rlShare, @NonNull View titleBar,
      @NonNull ReleaseCertificateView viewCon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.releaseCertificateView = releaseCertificateView;
    this.rlShare = rlShare;
    this.titleBar = titleBar;
    this.viewCon = viewCon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCertificateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCertificateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a true attachToParent relies on addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_release_certificate_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseCertificateAddBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves the block with id set to the lookup that failed; for example, a layout
    // lacking rl_share exits after btn_submit and releaseCertificateView were found, with id equal
    // to R.id.rl_share.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.releaseCertificateView;
      ReleaseCertificateView releaseCertificateView = ViewBindings.findChildViewById(rootView, id);
      if (releaseCertificateView == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_con;
      ReleaseCertificateView viewCon = ViewBindings.findChildViewById(rootView, id);
      if (viewCon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityReleaseCertificateAddBinding((RelativeLayout) rootView, btnSubmit,
          releaseCertificateView, rlShare, titleBar, viewCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
