/*
 * Inflates the dialog_treasure_hunt_share layout and holds its ShapeLinearLayout root along with
 * thirteen required child views. These mix platform widgets such as EditText, ImageView and
 * RelativeLayout with ShapeTextView, ShapeLinearLayout and RoundedImageView. inflate creates the
 * view tree and passes it to bind, which finds each child by id and calls the private constructor
 * only if all thirteen exist. The binding keeps no other state: every field is final and non-null
 * once constructed, and callers reach the root through getRoot.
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

public final class DialogTreasureHuntShareBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * etUrl is typed as the platform EditText, so only standard EditText methods are available
   * through it without a cast.
   */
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
  public final TextView tvDyAlert;

  @NonNull
  public final TextView tvDyCon;

  @NonNull
  public final TextView tvShInfo;

  @NonNull
  public final ShapeTextView tvUpload;

  @NonNull
  public final TextView tvWechatAlert;

  @NonNull
  public final TextView tvWechatCon;

  /**
   * Private and reached only from bind after all thirteen lookups succeed, so the assignments
   * below never store null.
   */
  private DialogTreasureHuntShareBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etUrl, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivImg, @NonNull ShapeLinearLayout llAddImage,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvAddText, @NonNull TextView tvDyAlert,
      @NonNull TextView tvDyCon, @NonNull TextView tvShInfo, @NonNull ShapeTextView tvUpload,
      @NonNull TextView tvWechatAlert, @NonNull TextView tvWechatCon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etUrl = etUrl;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.llAddImage = llAddImage;
    this.rlImg = rlImg;
    this.tvAddText = tvAddText;
    this.tvDyAlert = tvDyAlert;
    this.tvDyCon = tvDyCon;
    this.tvShInfo = tvShInfo;
    this.tvUpload = tvUpload;
    this.tvWechatAlert = tvWechatAlert;
    this.tvWechatCon = tvWechatCon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returned as ShapeLinearLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static DialogTreasureHuntShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureHuntShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent, if any, only lets it build matching layout
    // parameters. addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_treasure_hunt_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureHuntShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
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
      // Typed as RoundedImageView, so a view with id iv_img of another class throws
      // ClassCastException at this assignment instead of reaching the missing-id message.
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

      id = R.id.tv_dy_alert;
      TextView tvDyAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDyAlert == null) {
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

      id = R.id.tv_wechat_alert;
      TextView tvWechatAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAlert == null) {
        break missingId;
      }

      id = R.id.tv_wechat_con;
      TextView tvWechatCon = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCon == null) {
        break missingId;
      }

      // The root cast needs a ShapeLinearLayout at the top of dialog_treasure_hunt_share, or
      // ClassCastException is thrown after all lookups have passed.
      return new DialogTreasureHuntShareBinding((ShapeLinearLayout) rootView, btnSubmit, etUrl,
          ivDelete, ivImg, llAddImage, rlImg, tvAddText, tvDyAlert, tvDyCon, tvShInfo, tvUpload,
          tvWechatAlert, tvWechatCon);
    }
    // id is left at the failing lookup. For example, if tv_upload is the first absent view, the
    // message ends with its resource name and the later wechat ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
