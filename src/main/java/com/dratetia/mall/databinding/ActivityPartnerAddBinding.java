/*
 * Gives typed access to the views of the activity_partner_add layout: a LinearLayout root holding
 * fifteen required children. These are one ShapeTextView, four EditTexts, four ShapeLinearLayouts,
 * a TitleBar and five TextViews. The inflate methods create the tree and pass it to bind. bind
 * looks up all fifteen ids in a fixed order and either returns a fully filled instance or throws
 * naming the first id it could not find. The fields are final and are set once, by the private
 * constructor.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPartnerAddBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; the cast in bind makes a root of another type fail
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etFishType;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShapeLinearLayout llAddress;

  @NonNull
  public final ShapeLinearLayout llFishType;

  @NonNull
  public final ShapeLinearLayout llTime;

  @NonNull
  public final ShapeLinearLayout llType;

  /**
   * Here the title bar is a TitleBar widget found directly by id, not an included layout wrapped
   * in its own binding.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivityPartnerAddBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etContent, @NonNull EditText etFishType,
      @NonNull EditText etMoney, @NonNull EditText etTitle, @NonNull ShapeLinearLayout llAddress,
      @NonNull ShapeLinearLayout llFishType, @NonNull ShapeLinearLayout llTime,
      @NonNull ShapeLinearLayout llType, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvConNum, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etFishType = etFishType;
    this.etMoney = etMoney;
    this.etTitle = etTitle;
    this.llAddress = llAddress;
    this.llFishType = llFishType;
    this.llTime = llTime;
    this.llType = llType;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConNum = tvConNum;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityPartnerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view. Attachment happens below only
    // when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_partner_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a tree inflated some other way, as long as its root is a LinearLayout and
   * it contains all fifteen ids.
   */
  @NonNull
  public static ActivityPartnerAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing one in id. For example,
    // if btn_submit and et_content exist but et_fish_type does not, id stays R.id.et_fish_type and
    // the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_fish_type;
      EditText etFishType = ViewBindings.findChildViewById(rootView, id);
      if (etFishType == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ShapeLinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_fish_type;
      ShapeLinearLayout llFishType = ViewBindings.findChildViewById(rootView, id);
      if (llFishType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ShapeLinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      ShapeLinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_con_num;
      TextView tvConNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The arguments must keep the constructor's order. Several share a type (four EditTexts,
      // four ShapeLinearLayouts, five TextViews), so swapping two of them would still compile but
      // would bind the wrong views.
      return new ActivityPartnerAddBinding((LinearLayout) rootView, btnSubmit, etContent,
          etFishType, etMoney, etTitle, llAddress, llFishType, llTime, llType, titleBar, tvAddress,
          tvConNum, tvNum, tvTime, tvType);
    }
    // The id is turned into its full resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
