/*
 * Wraps the widget_release_certificate layout, whose root must be a ShapeRelativeLayout, and
 * exposes its sign image, the ll_con container and eight TextViews for the two titles, content,
 * count, date, name, number and sex. inflate creates the layout and hands the new root to bind.
 * bind resolves every view under the root in a fixed order and either returns a fully populated
 * binding or throws for the first id it cannot find. All fields are final and non-null, so callers
 * can fill them without further checks.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

public final class WidgetReleaseCertificateBinding implements ViewBinding {
  /**
   * Typed as ShapeRelativeLayout so that getRoot returns that class directly; bind casts the root
   * to it only after all lookups have passed.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final TextView tvCertificateTitle;

  @NonNull
  public final TextView tvCertificateTitleEn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSex;

  private WidgetReleaseCertificateBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivSign, @NonNull LinearLayout llCon,
      @NonNull TextView tvCertificateTitle, @NonNull TextView tvCertificateTitleEn,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.llCon = llCon;
    this.tvCertificateTitle = tvCertificateTitle;
    this.tvCertificateTitleEn = tvCertificateTitleEn;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReleaseCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height from the XML are not turned
    // into LayoutParams, so the caller sets them when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReleaseCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the new root rather than parent, which bind needs; any
    // attaching happens next through addView.
    View root = inflater.inflate(R.layout.widget_release_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReleaseCertificateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order; for example, if iv_sign and ll_con are found but
    // tv_certificate_title is not, the block exits with id equal to R.id.tv_certificate_title, and
    // the seven later lookups never run.
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_con;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.tv_certificate_title;
      TextView tvCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTitle == null) {
        break missingId;
      }

      id = R.id.tv_certificate_title_en;
      TextView tvCertificateTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTitleEn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // A root that is not a ShapeRelativeLayout throws ClassCastException here, after every child
      // has been found.
      return new WidgetReleaseCertificateBinding((ShapeRelativeLayout) rootView, ivSign, llCon,
          tvCertificateTitle, tvCertificateTitleEn, tvContent, tvCount, tvDate, tvName, tvNumber,
          tvSex);
    }
    // Turns the numeric id into its resource name for the message, and the NullPointerException
    // that follows means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
