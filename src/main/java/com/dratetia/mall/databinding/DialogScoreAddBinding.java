/*
 * Binds the dialog_score_add layout, a LinearLayout holding two ShapeEditTexts, a rounded image
 * with a delete icon inside a shaped container, a shaped frame, and two ShapeTextViews. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves nine children by
 * id in a fixed order and takes the tenth view, llContent, from the root itself. A binding is
 * returned only when every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class DialogScoreAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeEditText etCon;

  @NonNull
  public final ShapeEditText etTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llCon;

  /**
   * Not a separate child: bind fills it with the root view, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeRelativeLayout rlImg;

  @NonNull
  public final ShapeFrameLayout rlSelect;

  @NonNull
  public final ShapeTextView tvUpload;

  private DialogScoreAddBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull ShapeEditText etCon, @NonNull ShapeEditText etTitle, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llCon,
      @NonNull LinearLayout llContent, @NonNull ShapeRelativeLayout rlImg,
      @NonNull ShapeFrameLayout rlSelect, @NonNull ShapeTextView tvUpload) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCon = etCon;
    this.etTitle = etTitle;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.llCon = llCon;
    this.llContent = llContent;
    this.rlImg = rlImg;
    this.rlSelect = rlSelect;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root, not parent, reaches bind; with
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_score_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_con;
      ShapeEditText etCon = ViewBindings.findChildViewById(rootView, id);
      if (etCon == null) {
        break missingId;
      }

      id = R.id.et_title;
      ShapeEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_con;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      // llContent is the root itself, so it is cast rather than searched for. Its place between
      // ll_con and rl_img does not affect which id gets reported, since it cannot break to the
      // error path; only the cast can throw, as a ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_img;
      ShapeRelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_select;
      ShapeFrameLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      ShapeTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new DialogScoreAddBinding((LinearLayout) rootView, btnSubmit, etCon, etTitle, ivDelete,
          ivImg, llCon, llContent, rlImg, rlSelect, tvUpload);
    }
    // Example: if rl_select is missing, the seven earlier lookups and the root cast have passed,
    // id holds R.id.rl_select, and the NullPointerException message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
