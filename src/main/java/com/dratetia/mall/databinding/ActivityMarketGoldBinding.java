/*
 * Binds the activity_market_gold layout. inflate produces the view tree, bind resolves its five
 * required children by id, and the constructor stores them in final fields alongside the
 * RelativeLayout root. The layout pairs a MagicIndicator with a ViewPager, but this class only
 * exposes the two views and does not connect them.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMarketGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMarketGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlTop,
      @NonNull TitleBar titleBar, @NonNull TextView tvTotalNum, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvTotalNum = tvTotalNum;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added through addView only when attachToParent is
    // set; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketGoldBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block doubles as the error path: a null lookup breaks out with id still holding
    // the id being searched, which skips the constructor. For example, if rl_top is missing,
    // magicIndicator has already been found, id equals R.id.rl_top, and the exception names that
    // id.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Only reached when all five views exist; the root must be a RelativeLayout or the cast
      // fails.
      return new ActivityMarketGoldBinding((RelativeLayout) rootView, magicIndicator, rlTop,
          titleBar, tvTotalNum, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name built on the line above, so the failing id appears in
    // the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
