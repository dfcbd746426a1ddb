/*
 * Binds the views of the activity_punctuation_pro layout to typed fields so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds twelve
 * child views by ID and hands them to the private constructor, and it can also be called directly
 * on a tree inflated elsewhere. All fields are final, so a binding keeps the same view references
 * for as long as it lives.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPunctuationProBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts it to LinearLayout, so
   * the layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final ShapeRelativeLayout llOpen;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llV;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvGaiLv;

  @NonNull
  public final TextView tvOpenState;

  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private ActivityPunctuationProBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llBuy,
      @NonNull ShapeRelativeLayout llOpen, @NonNull LinearLayout llPublish,
      @NonNull LinearLayout llSale, @NonNull LinearLayout llV, @NonNull LinearLayout llWallet,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvGaiLv, @NonNull TextView tvOpenState,
      @NonNull ShapeTextView tvState, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llBuy = llBuy;
    this.llOpen = llOpen;
    this.llPublish = llPublish;
    this.llSale = llSale;
    this.llV = llV;
    this.llWallet = llWallet;
    this.titleBar = titleBar;
    this.tvGaiLv = tvGaiLv;
    this.tvOpenState = tvOpenState;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationProBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the caller places the returned root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, so bind gets
    // the view it expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_punctuation_pro, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationProBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was just tried. Only a run in which all twelve lookups succeed
    // reaches the return.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_open;
      ShapeRelativeLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_v;
      LinearLayout llV = ViewBindings.findChildViewById(rootView, id);
      if (llV == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gai_lv;
      ShapeTextView tvGaiLv = ViewBindings.findChildViewById(rootView, id);
      if (tvGaiLv == null) {
        break missingId;
      }

      id = R.id.tv_open_state;
      TextView tvOpenState = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every child was found, so the cast is what can still fail: a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityPunctuationProBinding((LinearLayout) rootView, ivAvatar, llBuy, llOpen,
          llPublish, llSale, llV, llWallet, titleBar, tvGaiLv, tvOpenState, tvState, tvUserName);
    }
    // Turns the numeric ID into its resource name, in the form package:id/ll_buy, so the message
    // names the absent view. If ll_buy and tv_state were both missing, ll_buy is reported because
    // it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
