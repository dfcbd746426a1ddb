/*
 * Holds typed references to the root RelativeLayout of the fragment_punctuation layout and to each
 * child view the code needs from it, so callers reach views through fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up every child by id under the root in
 * a fixed order and hands them all to the private constructor at once. The fields are final and
 * set only there, so a binding either holds every view or is never created. A missing view ends
 * bind with a NullPointerException that names the id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class FragmentPunctuationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnEnvironment;

  @NonNull
  public final LinearLayout btnFish;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Held as a FrameLayout, not an ImageView, so code using ivClose must treat it as a container
   * despite its prefix.
   */
  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final ImageView ivGoCount;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRaking;

  @NonNull
  public final RelativeLayout llTdIn;

  @NonNull
  public final LinearLayout llTdInInfo;

  @NonNull
  public final LinearLayout llTdLocation;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ImageView rbRecord;

  @NonNull
  public final ImageView rbType;

  @NonNull
  public final ShapeRelativeLayout rlTop;

  /**
   * Declared as a plain View, so any view class carrying the titleBar id satisfies bind.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvFish;

  @NonNull
  public final ShapeTextView tvTdCancel;

  @NonNull
  public final TextView tvTdIn;

  @NonNull
  public final TextView tvTdNum;

  /**
   * Only bind calls this, after it has confirmed that every argument is non-null; the references
   * are stored as given, with no further checks.
   */
  private FragmentPunctuationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnEnvironment, @NonNull LinearLayout btnFish,
      @NonNull RoundedImageView ivAvatar, @NonNull FrameLayout ivClose,
      @NonNull ImageView ivGoCount, @NonNull ImageView ivList, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRaking, @NonNull RelativeLayout llTdIn,
      @NonNull LinearLayout llTdInInfo, @NonNull LinearLayout llTdLocation, @NonNull FrameLayout map,
      @NonNull ImageView rbRecord, @NonNull ImageView rbType,
      @NonNull ShapeRelativeLayout rlTop, @NonNull View titleBar, @NonNull TextView tvCity,
      @NonNull TextView tvEnvironment, @NonNull TextView tvFish, @NonNull ShapeTextView tvTdCancel,
      @NonNull TextView tvTdIn, @NonNull TextView tvTdNum) {
    this.rootView = rootView;
    this.btnCity = btnCity;
    this.btnEnvironment = btnEnvironment;
    this.btnFish = btnFish;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivGoCount = ivGoCount;
    this.ivList = ivList;
    this.ivLocation = ivLocation;
    this.ivRaking = ivRaking;
    this.llTdIn = llTdIn;
    this.llTdInInfo = llTdInInfo;
    this.llTdLocation = llTdLocation;
    this.map = map;
    this.rbRecord = rbRecord;
    this.rbType = rbType;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvEnvironment = tvEnvironment;
    this.tvFish = tvFish;
    this.tvTdCancel = tvTdCancel;
    this.tvTdIn = tvTdIn;
    this.tvTdNum = tvTdNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunctuationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to produce layout params
    // from and nothing is attached; use the three-argument form when the view goes into a known
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunctuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater never attaches; the parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_punctuation, parent, false);
    // attachToParent true with a null parent fails on this call with a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunctuationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the failed id; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_city;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException rather
      // than breaking out.
      LinearLayout btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      // Order decides the message: if btn_city is found and btn_environment is absent, id is
      // R.id.btn_environment at the break, and later ids such as btn_fish are never checked, so
      // only the first gap is reported.
      id = R.id.btn_environment;
      LinearLayout btnEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvironment == null) {
        break missingId;
      }

      id = R.id.btn_fish;
      LinearLayout btnFish = ViewBindings.findChildViewById(rootView, id);
      if (btnFish == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FrameLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_go_count;
      ImageView ivGoCount = ViewBindings.findChildViewById(rootView, id);
      if (ivGoCount == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_raking;
      ImageView ivRaking = ViewBindings.findChildViewById(rootView, id);
      if (ivRaking == null) {
        break missingId;
      }

      id = R.id.ll_td_in;
      // llTdIn is a RelativeLayout even though llTdInInfo and llTdLocation are LinearLayouts, so
      // the shared prefix says nothing about the type.
      RelativeLayout llTdIn = ViewBindings.findChildViewById(rootView, id);
      if (llTdIn == null) {
        break missingId;
      }

      id = R.id.ll_td_in_info;
      LinearLayout llTdInInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTdInInfo == null) {
        break missingId;
      }

      id = R.id.ll_td_location;
      LinearLayout llTdLocation = ViewBindings.findChildViewById(rootView, id);
      if (llTdLocation == null) {
        break missingId;
      }

      // R.id values are app-wide, so this map id is the same constant the detail binding uses;
      // each lookup is scoped to its own rootView, so the two layouts do not clash.
      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rb_record;
      ImageView rbRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbRecord == null) {
        break missingId;
      }

      id = R.id.rb_type;
      ImageView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // ShapeRelativeLayout is a library class, so the view under rl_top must be that class or a
      // subclass of it.
      ShapeRelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_fish;
      TextView tvFish = ViewBindings.findChildViewById(rootView, id);
      if (tvFish == null) {
        break missingId;
      }

      id = R.id.tv_td_cancel;
      ShapeTextView tvTdCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTdCancel == null) {
        break missingId;
      }

      id = R.id.tv_td_in;
      TextView tvTdIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTdIn == null) {
        break missingId;
      }

      id = R.id.tv_td_num;
      TextView tvTdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTdNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found; a root of another
      // class throws ClassCastException here instead of the missing-view error.
      return new FragmentPunctuationBinding((RelativeLayout) rootView, btnCity, btnEnvironment,
          btnFish, ivAvatar, ivClose, ivGoCount, ivList, ivLocation, ivRaking, llTdIn,
          llTdInInfo, llTdLocation, map, rbRecord, rbType, rlTop, titleBar, tvCity, tvEnvironment,
          tvFish, tvTdCancel, tvTdIn, tvTdNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
