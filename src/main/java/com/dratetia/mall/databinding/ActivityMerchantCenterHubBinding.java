/*
 * Binds the activity_merchant_center_hub layout, whose root is a RelativeLayout, to fifteen
 * fields: four linear containers, a RoundedImageView, a TitleBar, a ShapeTextView, seven TextViews
 * and the included footer as a LayoutMerchantCenterFooterBinding. The inflate overloads create the
 * tree and pass its root to bind. bind resolves each view in the order the constructor takes them,
 * binds the footer as a nested binding along the way, and builds the instance only when every
 * lookup has succeeded. Any gap ends binding with an exception naming the first missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityMerchantCenterHubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShapeLinearLayout llBanner;

  @NonNull
  public final ShapeLinearLayout llHead;

  @NonNull
  public final LinearLayout llOptionGroups;

  @NonNull
  public final ShapeLinearLayout llStat;

  /**
   * Held as a nested binding; the footer's own views are reached through it, and its root is the
   * view found under R.id.merchantCenterFooter.
   */
  @NonNull
  public final LayoutMerchantCenterFooterBinding merchantCenterFooter;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvSettleHint;

  @NonNull
  public final TextView tvStatBooking;

  @NonNull
  public final TextView tvStatComment;

  @NonNull
  public final TextView tvStatDeal;

  @NonNull
  public final TextView tvStatFavorite;

  @NonNull
  public final TextView tvStatMore;

  @NonNull
  public final TextView tvSub;

  /**
   * Receives only views that bind has already null-checked, with the footer already wrapped in its
   * binding.
   */
  private ActivityMerchantCenterHubBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ShapeLinearLayout llBanner,
      @NonNull ShapeLinearLayout llHead, @NonNull LinearLayout llOptionGroups,
      @NonNull ShapeLinearLayout llStat,
      @NonNull LayoutMerchantCenterFooterBinding merchantCenterFooter,
      @NonNull TitleBar titleBar, @NonNull TextView tvName, @NonNull ShapeTextView tvSettleHint,
      @NonNull TextView tvStatBooking, @NonNull TextView tvStatComment, @NonNull TextView tvStatDeal,
      @NonNull TextView tvStatFavorite, @NonNull TextView tvStatMore, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llBanner = llBanner;
    this.llHead = llHead;
    this.llOptionGroups = llOptionGroups;
    this.llStat = llStat;
    this.merchantCenterFooter = merchantCenterFooter;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvSettleHint = tvSettleHint;
    this.tvStatBooking = tvStatBooking;
    this.tvStatComment = tvStatComment;
    this.tvStatDeal = tvStatDeal;
    this.tvStatFavorite = tvStatFavorite;
    this.tvStatMore = tvStatMore;
    this.tvSub = tvSub;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCenterHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCenterHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; a given parent only provides layout params, and the separate
    // addView below lets the method still return the inflated RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_merchant_center_hub, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCenterHubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Fifteen lookups run in a fixed order; if tvStatDeal were missing, id would hold
    // R.id.tvStatDeal when the block is left, so the message names it and the three lookups after
    // it never run.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llBanner;
      ShapeLinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llHead;
      ShapeLinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llOptionGroups;
      LinearLayout llOptionGroups = ViewBindings.findChildViewById(rootView, id);
      if (llOptionGroups == null) {
        break missingId;
      }

      id = R.id.llStat;
      ShapeLinearLayout llStat = ViewBindings.findChildViewById(rootView, id);
      if (llStat == null) {
        break missingId;
      }

      id = R.id.merchantCenterFooter;
      // Kept as a plain View; only the nested binding below uses it.
      View merchantCenterFooter = ViewBindings.findChildViewById(rootView, id);
      if (merchantCenterFooter == null) {
        break missingId;
      }
      // The footer is bound here, in the middle of the chain, so whatever that bind does happens
      // before titleBar and the later views are looked up.
      LayoutMerchantCenterFooterBinding binding_merchantCenterFooter = LayoutMerchantCenterFooterBinding.bind(merchantCenterFooter);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSettleHint;
      ShapeTextView tvSettleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleHint == null) {
        break missingId;
      }

      id = R.id.tvStatBooking;
      TextView tvStatBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvStatBooking == null) {
        break missingId;
      }

      id = R.id.tvStatComment;
      TextView tvStatComment = ViewBindings.findChildViewById(rootView, id);
      if (tvStatComment == null) {
        break missingId;
      }

      id = R.id.tvStatDeal;
      TextView tvStatDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatDeal == null) {
        break missingId;
      }

      id = R.id.tvStatFavorite;
      TextView tvStatFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvStatFavorite == null) {
        break missingId;
      }

      id = R.id.tvStatMore;
      TextView tvStatMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStatMore == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires a RelativeLayout root
      // and throws ClassCastException otherwise.
      return new ActivityMerchantCenterHubBinding((RelativeLayout) rootView, ivAvatar, llBanner,
          llHead, llOptionGroups, llStat, binding_merchantCenterFooter, titleBar, tvName,
          tvSettleHint, tvStatBooking, tvStatComment, tvStatDeal, tvStatFavorite, tvStatMore, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
