/*
 * Holds typed references to the views of the activity_market_detail layout, so callers reach each
 * widget without their own findViewById calls. Either inflate overload inflates the layout and
 * passes the new root to bind. bind looks up every required child by id, wraps the included
 * section in its own FragmentListTowBinding, and hands everything to the private constructor. All
 * fields are final and set once there, so a binding stays tied to the one view tree it was built
 * from.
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
import com.dratetia.mall.widget.market.MarketDetailShareView;

public final class ActivityMarketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final FragmentListTowBinding includeFragment;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final MarketDetailShareView marketShareView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvOther;

  private ActivityMarketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull FragmentListTowBinding includeFragment,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llShare, @NonNull MarketDetailShareView marketShareView,
      @NonNull LinearLayout titleBar, @NonNull TextView tvName, @NonNull ImageView tvOther) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeFragment = includeFragment;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llRight = llRight;
    this.llShare = llShare;
    this.marketShareView = marketShareView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // the parent without adding the root; it is attached by hand only when asked. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_market_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was absent. Checks stop at the first gap, so only one missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_fragment;
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // The included section's inner views are looked up by FragmentListTowBinding.bind, against
      // the include root rather than this root.
      FragmentListTowBinding binding_includeFragment = FragmentListTowBinding.bind(includeFragment);

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.market_share_view;
      MarketDetailShareView marketShareView = ViewBindings.findChildViewById(rootView, id);
      if (marketShareView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      ImageView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMarketDetailBinding((LinearLayout) rootView, btnSubmit,
          binding_includeFragment, ivAvatar, ivBack, llBottom, llRight, llShare, marketShareView,
          titleBar, tvName, tvOther);
    }
    // getResourceName turns the int id into its full package:type/entry name; if iv_avatar is
    // absent, the message ends in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
