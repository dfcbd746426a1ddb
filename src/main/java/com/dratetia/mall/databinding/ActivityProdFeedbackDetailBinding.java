/*
 * Binds the activity_prod_feedback_detail layout, a LinearLayout root with an image, a title bar,
 * four text views and a ShapeTextView, to typed public fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up all seven children in order and constructs the
 * binding only when none is missing; otherwise it throws with the missing view's resource name.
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

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls after all lookups succeeded.
 */
public final class ActivityProdFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final ShapeTextView tvThirdUrl;

  private ActivityProdFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSku, @NonNull TextView tvThirdName,
      @NonNull ShapeTextView tvThirdUrl) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvThirdName = tvThirdName;
    this.tvThirdUrl = tvThirdUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prod_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdFeedbackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the id names the view that was absent.
      // For example, a layout lacking tv_sku stops here with id equal to R.id.tv_sku, and the
      // later lookups never run.
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tv_third_url;
      ShapeTextView tvThirdUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUrl == null) {
        break missingId;
      }

      // Needs all seven children found; the cast fails with a ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityProdFeedbackDetailBinding((LinearLayout) rootView, ivImg, titleBar, tvName,
          tvPrice, tvSku, tvThirdName, tvThirdUrl);
    }
    // Converts the id left by the break into a resource name so the NullPointerException message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
