/*
 * Binds the views of the activity_mall_treasure_hunt_detail layout to typed, final fields, so
 * callers can reach them without doing their own lookups. Callers either use an inflate overload
 * or pass an already inflated root to bind, and both paths end in bind. bind looks up all 29 child
 * views by ID in a fixed order and only then calls the private constructor. If any lookup returns
 * null, no binding is built and a NullPointerException naming the missing ID is thrown instead.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.WEqualsHRoundedImageView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMallTreasureHuntDetailBinding implements ViewBinding {
  /**
   * The view that bind received, stored as the concrete RelativeLayout so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnPoint;

  @NonNull
  public final ShapeTextView btnShare;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivIconOne;

  @NonNull
  public final RoundedImageView ivIconThree;

  @NonNull
  public final RoundedImageView ivIconTow;

  @NonNull
  public final WEqualsHRoundedImageView ivImg;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCodeLook;

  @NonNull
  public final LinearLayout llCodeMyLook;

  @NonNull
  public final LinearLayout llCodeUser;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvEndRule;

  @NonNull
  public final TextView tvLookCodeAll;

  @NonNull
  public final TextView tvLookMyCodeAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotCode;

  @NonNull
  public final TextView tvNowRaking;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDw;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is through bind, which has already checked that every argument was
   * found under rootView; the constructor itself only stores the references.
   */
  private ActivityMallTreasureHuntDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnPoint, @NonNull ShapeTextView btnShare,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivIconOne,
      @NonNull RoundedImageView ivIconThree, @NonNull RoundedImageView ivIconTow,
      @NonNull WEqualsHRoundedImageView ivImg, @NonNull ImageView ivOk, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCodeLook,
      @NonNull LinearLayout llCodeMyLook, @NonNull LinearLayout llCodeUser,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llLook,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull TitleBar titleBar,
      @NonNull TextView tvCode, @NonNull TextView tvCodeTitle, @NonNull TextView tvEndRule,
      @NonNull TextView tvLookCodeAll, @NonNull TextView tvLookMyCodeAll, @NonNull TextView tvName,
      @NonNull TextView tvNotCode, @NonNull TextView tvNowRaking, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPoint = btnPoint;
    this.btnShare = btnShare;
    this.ivAvatar = ivAvatar;
    this.ivIconOne = ivIconOne;
    this.ivIconThree = ivIconThree;
    this.ivIconTow = ivIconTow;
    this.ivImg = ivImg;
    this.ivOk = ivOk;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llCodeLook = llCodeLook;
    this.llCodeMyLook = llCodeMyLook;
    this.llCodeUser = llCodeUser;
    this.llInfo = llInfo;
    this.llLook = llLook;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvEndRule = tvEndRule;
    this.tvLookCodeAll = tvLookCodeAll;
    this.tvLookMyCodeAll = tvLookMyCodeAll;
    this.tvName = tvName;
    this.tvNotCode = tvNotCode;
    this.tvNowRaking = tvNowRaking;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceDw = tvPriceDw;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that bind was given, so with the inflate overloads this is the freshly
   * inflated layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the returned root
   * has no parent and gets no layout params from one.
   */
  @NonNull
  public static ActivityMallTreasureHuntDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTreasureHuntDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies the root's
    // layout params. Attaching is done by hand below, so bind receives the root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_mall_treasure_hunt_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws but leaves the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's IDs, not only on one from inflate. Example:
   * if btn_point and btn_share are found but iv_avatar is not, id still holds R.id.iv_avatar at
   * the break. The exception then names it as package:id/iv_avatar, and the remaining 26 lookups
   * never run.
   */
  @NonNull
  public static ActivityMallTreasureHuntDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Labeled block: a full run returns from inside it, while a break jumps to the error code
    // after it, so lookups stop at the first miss in declaration order.
    missingId: {
      id = R.id.btn_point;
      ShapeTextView btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ShapeTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon_one;
      RoundedImageView ivIconOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOne == null) {
        break missingId;
      }

      id = R.id.iv_icon_three;
      RoundedImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThree == null) {
        break missingId;
      }

      id = R.id.iv_icon_tow;
      RoundedImageView ivIconTow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTow == null) {
        break missingId;
      }

      id = R.id.iv_img;
      WEqualsHRoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_code_look;
      LinearLayout llCodeLook = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLook == null) {
        break missingId;
      }

      id = R.id.ll_code_my_look;
      LinearLayout llCodeMyLook = ViewBindings.findChildViewById(rootView, id);
      if (llCodeMyLook == null) {
        break missingId;
      }

      id = R.id.ll_code_user;
      LinearLayout llCodeUser = ViewBindings.findChildViewById(rootView, id);
      if (llCodeUser == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_rule;
      TextView tvEndRule = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRule == null) {
        break missingId;
      }

      id = R.id.tv_look_code_all;
      TextView tvLookCodeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCodeAll == null) {
        break missingId;
      }

      id = R.id.tv_look_my_code_all;
      TextView tvLookMyCodeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMyCodeAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_code;
      TextView tvNotCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCode == null) {
        break missingId;
      }

      id = R.id.tv_now_raking;
      TextView tvNowRaking = ViewBindings.findChildViewById(rootView, id);
      if (tvNowRaking == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_dw;
      TextView tvPriceDw = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The cast throws ClassCastException if rootView
      // is any other view type, even when every child was found.
      return new ActivityMallTreasureHuntDetailBinding((RelativeLayout) rootView, btnPoint,
          btnShare, ivAvatar, ivIconOne, ivIconThree, ivIconTow, ivImg, ivOk, ivRight, llBottom,
          llCodeLook, llCodeMyLook, llCodeUser, llInfo, llLook, pageStateSwitcher, titleBar, tvCode,
          tvCodeTitle, tvEndRule, tvLookCodeAll, tvLookMyCodeAll, tvName, tvNotCode, tvNowRaking,
          tvNum, tvPrice, tvPriceDw, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable name for the message, and throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
