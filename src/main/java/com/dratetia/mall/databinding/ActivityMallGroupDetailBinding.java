/*
 * Binds the views of the activity_mall_group_detail layout to typed public fields, so callers
 * reach them without repeated lookups. A caller gets an instance from inflate, which builds the
 * layout from its resource and passes the root to bind, or by calling bind on a root it already
 * has. bind looks up seventeen child IDs in a fixed order and casts each one to its field's type.
 * It builds the object only after every view is found. The first ID it cannot find ends the lookup
 * with a NullPointerException that names that ID. All fields are final and are set once in the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallGroupDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the LinearLayout that bind
   * casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShowNumber;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvGroupUserNum;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvShareTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMallGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivImg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llShowNumber, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull RecyclerView rvUser, @NonNull TitleBar titleBar, @NonNull TextView tvAlert,
      @NonNull TextView tvGroupNumber, @NonNull TextView tvGroupPrice,
      @NonNull TextView tvGroupUserNum, @NonNull TextView tvInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvProdName, @NonNull TextView tvShareTime, @NonNull TextView tvTime,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivImg = ivImg;
    this.llBottom = llBottom;
    this.llShowNumber = llShowNumber;
    this.pageStateSwitcher = pageStateSwitcher;
    this.rvUser = rvUser;
    this.titleBar = titleBar;
    this.tvAlert = tvAlert;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupPrice = tvGroupPrice;
    this.tvGroupUserNum = tvGroupUserNum;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvProdName = tvProdName;
    this.tvShareTime = tvShareTime;
    this.tvTime = tvTime;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match the parent's type.
    // The false flag stops the inflater from attaching the view; attaching is done just below
    // instead.
    View root = inflater.inflate(R.layout.activity_mall_group_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGroupDetailBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID that was being looked up, so the code after the block
    // can report exactly which view was missing.
    int id;
    // Every break jumps past the constructor call to the error path, so no binding is ever built
    // while a view is missing.
    missingId: {
      id = R.id.btn_submit;
      // Each result is cast to its field's type. A view of another type under this ID raises
      // ClassCastException instead of taking the missing-ID path.
      ShapeTextView btnSubmit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_show_number;
      LinearLayout llShowNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShowNumber == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_group_number;
      TextView tvGroupNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_group_price;
      TextView tvGroupPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_user_num;
      TextView tvGroupUserNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupUserNum == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // Looked up as a plain View, so no cast can fail for this one.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails with
      // ClassCastException only after every child has been found.
      return new ActivityMallGroupDetailBinding((LinearLayout) rootView, btnSubmit, ivImg,
          llBottom, llShowNumber, pageStateSwitcher, rvUser, titleBar, tvAlert, tvGroupNumber,
          tvGroupPrice, tvGroupUserNum, tvInfo, tvPrice, tvProdName, tvShareTime, tvTime,
          viewLineBottom);
    }
    // Example: if btn_submit and iv_img are found but ll_bottom is not, id still holds
    // R.id.ll_bottom, and the message ends with its full resource name in package:id/ll_bottom
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
