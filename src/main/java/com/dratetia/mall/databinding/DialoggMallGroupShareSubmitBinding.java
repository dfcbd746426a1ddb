/*
 * Binds the dialogg_mall_group_share_submit layout to typed fields: an EditText, an ImageView, a
 * RoundedImageView, two ShapeTextViews, several layouts and TextViews. inflate builds the layout
 * and passes its root to bind, which looks up eleven children by id in a fixed order. The binding
 * is created only when every child is found. A missing child stops bind with an exception naming
 * its resource id, so callers never get a partly filled binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

/**
 * Created only through bind; each public field holds a view found under the root when bind ran.
 */
public final class DialoggMallGroupShareSubmitBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ShapeLinearLayout llAddImage;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvDyCon;

  @NonNull
  public final TextView tvShInfo;

  @NonNull
  public final ShapeTextView tvUpload;

  @NonNull
  public final TextView tvWechatCon;

  /**
   * Takes views that bind has already checked for null; it only stores them.
   */
  private DialoggMallGroupShareSubmitBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etUrl, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivImg, @NonNull ShapeLinearLayout llAddImage,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvAddText, @NonNull TextView tvDyCon,
      @NonNull TextView tvShInfo, @NonNull ShapeTextView tvUpload, @NonNull TextView tvWechatCon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etUrl = etUrl;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.llAddImage = llAddImage;
    this.rlImg = rlImg;
    this.tvAddText = tvAddText;
    this.tvDyCon = tvDyCon;
    this.tvShInfo = tvShInfo;
    this.tvUpload = tvUpload;
    this.tvWechatCon = tvWechatCon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialoggMallGroupShareSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which gives a detached view with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoggMallGroupShareSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; when attaching is asked for, addView below does
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogg_mall_group_share_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoggMallGroupShareSubmitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; break missingId leaves the block with this value still set,
    // for the error message.
    int id;
    missingId: {
      // Each R.id constant must name a view under the root, or the lookup returns null and bind
      // fails at that step.
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The result is cast to RoundedImageView on assignment, so a view of another type with this
      // id throws ClassCastException rather than the missing-view error.
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      ShapeLinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_add_text;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tv_dy_con;
      TextView tvDyCon = ViewBindings.findChildViewById(rootView, id);
      if (tvDyCon == null) {
        break missingId;
      }

      id = R.id.tv_sh_info;
      TextView tvShInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      ShapeTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_wechat_con;
      TextView tvWechatCon = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCon == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a
      // ShapeLinearLayout throws ClassCastException here.
      return new DialoggMallGroupShareSubmitBinding((ShapeLinearLayout) rootView, btnSubmit, etUrl,
          ivDelete, ivImg, llAddImage, rlImg, tvAddText, tvDyCon, tvShInfo, tvUpload, tvWechatCon);
    }
    // Reached only through a break; the message gives the full resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
