/*
 * Turns the activity_fish_add layout into one object whose final fields point at its widgets, so
 * callers skip their own view lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id in a fixed order, wraps the title bar in a
 * LayoutTitleBarBinding and hands everything to the private constructor. If a lookup comes back
 * null, bind throws a NullPointerException naming that view's id, so a caller gets a complete
 * binding or none. The root FrameLayout is reused as flContent rather than found by id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ActivityFishAddBinding implements ViewBinding {
  /**
   * Root of the tree that bind received, cast to FrameLayout; getRoot returns it, and flContent
   * holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etM;

  @NonNull
  public final EditText etWeight;

  /**
   * Same object as rootView: bind takes it from the root by cast, because findChildViewById
   * searches only the views below the root and would never return the root itself.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAddressRight;

  @NonNull
  public final ImageView ivEquipment;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivReleaseState;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar progressLoadding;

  @NonNull
  public final ShapeView rbMi;

  @NonNull
  public final ShapeView rbWeightInput;

  @NonNull
  public final ShapeLinearLayout rlError;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding rather than a view: bind wraps the title bar it finds in
   * LayoutTitleBarBinding, and the bar's inner widgets are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorSelect;

  @NonNull
  public final TextView tvMi;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReleaseStateTitle;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvWeightInput;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field of a built binding is null.
   */
  private ActivityFishAddBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull EditText etM, @NonNull EditText etWeight, @NonNull FrameLayout flContent,
      @NonNull ImageView ivAddressRight, @NonNull ImageView ivEquipment, @NonNull ImageView ivError,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivReleaseState, @NonNull ImageView ivState,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llEquipment,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llTime,
      @NonNull ProgressBar progressLoadding, @NonNull ShapeView rbMi,
      @NonNull ShapeView rbWeightInput, @NonNull ShapeLinearLayout rlError,
      @NonNull RecyclerView rvList, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvEquipment, @NonNull TextView tvEquipmentTitle,
      @NonNull TextView tvError, @NonNull TextView tvErrorSelect, @NonNull TextView tvMi,
      @NonNull TextView tvRefresh, @NonNull TextView tvReleaseStateTitle,
      @NonNull TextView tvStateTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvWeightInput) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etM = etM;
    this.etWeight = etWeight;
    this.flContent = flContent;
    this.ivAddressRight = ivAddressRight;
    this.ivEquipment = ivEquipment;
    this.ivError = ivError;
    this.ivImg = ivImg;
    this.ivReleaseState = ivReleaseState;
    this.ivState = ivState;
    this.llAddress = llAddress;
    this.llEquipment = llEquipment;
    this.llLoading = llLoading;
    this.llTime = llTime;
    this.progressLoadding = progressLoadding;
    this.rbMi = rbMi;
    this.rbWeightInput = rbWeightInput;
    this.rlError = rlError;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentTitle = tvEquipmentTitle;
    this.tvError = tvError;
    this.tvErrorSelect = tvErrorSelect;
    this.tvMi = tvMi;
    this.tvRefresh = tvRefresh;
    this.tvReleaseStateTitle = tvReleaseStateTitle;
    this.tvStateTitle = tvStateTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWeightInput = tvWeightInput;
  }

  /**
   * Returns the same root on every call; nothing here attaches it to a window, so the caller
   * decides where it goes.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a container and
   * stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityFishAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so parent only supplies layout params, then adds
   * the root itself when asked. parent must not be null when attachToParent is true, since addView
   * would then be called on null.
   */
  @NonNull
  public static ActivityFishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fish_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Checks the required children in the order written below and stops at the first one missing, so
   * only that view is reported even if several are absent. A root that is not a ViewGroup has no
   * children to search, so the very first lookup fails and btn_submit is reported.
   */
  @NonNull
  public static ActivityFishAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below with id still set to
    // the missing view; only a run where all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_m;
      EditText etM = ViewBindings.findChildViewById(rootView, id);
      if (etM == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // No lookup for this one: the root itself serves as flContent. A root that is not a
      // FrameLayout throws ClassCastException here, after the first three lookups have passed.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_address_right;
      ImageView ivAddressRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressRight == null) {
        break missingId;
      }

      id = R.id.iv_equipment;
      ImageView ivEquipment = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipment == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_release_state;
      ImageView ivReleaseState = ViewBindings.findChildViewById(rootView, id);
      if (ivReleaseState == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_equipment;
      LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progress_loadding;
      ProgressBar progressLoadding = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadding == null) {
        break missingId;
      }

      id = R.id.rb_mi;
      ShapeView rbMi = ViewBindings.findChildViewById(rootView, id);
      if (rbMi == null) {
        break missingId;
      }

      id = R.id.rb_weight_input;
      ShapeView rbWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (rbWeightInput == null) {
        break missingId;
      }

      id = R.id.rl_error;
      ShapeLinearLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because the constructor stores the LayoutTitleBarBinding built from
      // it on the next line, not the view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_equipment;
      TextView tvEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipment == null) {
        break missingId;
      }

      id = R.id.tv_equipment_title;
      TextView tvEquipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_select;
      TextView tvErrorSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSelect == null) {
        break missingId;
      }

      id = R.id.tv_mi;
      TextView tvMi = ViewBindings.findChildViewById(rootView, id);
      if (tvMi == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_release_state_title;
      TextView tvReleaseStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The last lookup; passing it means every view the constructor needs exists.
      id = R.id.tv_weight_input;
      TextView tvWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightInput == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and flContent return one and the
      // same FrameLayout.
      return new ActivityFishAddBinding((FrameLayout) rootView, btnSubmit, etM, etWeight, flContent,
          ivAddressRight, ivEquipment, ivError, ivImg, ivReleaseState, ivState, llAddress,
          llEquipment, llLoading, llTime, progressLoadding, rbMi, rbWeightInput, rlError, rvList,
          binding_titleBar, tvAddress, tvAddressTitle, tvEquipment, tvEquipmentTitle, tvError,
          tvErrorSelect, tvMi, tvRefresh, tvReleaseStateTitle, tvStateTitle, tvTime, tvTimeTitle,
          tvWeightInput);
    }
    // id still holds the first missing view, and getResourceName turns it into a
    // package:type/entry name. A layout missing only tv_time therefore yields a message ending in
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
