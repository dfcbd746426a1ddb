/*
 * Binds the views of the activity_select_goods_tow layout to typed fields, so callers can reach
 * them without repeated lookups. A caller either uses an inflate overload, which builds the view
 * tree from the layout and passes its root to bind, or calls bind directly on a tree it already
 * holds. bind looks up eight required child views in a fixed order. It throws at the first one it
 * cannot find; otherwise it builds the holder through the private constructor. An instance only
 * stores references and never changes the views.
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
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.sunfusheng.marqueeview.MarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySelectGoodsTowBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to satisfy ViewBinding; bind casts the root to
   * LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivitySelectGoodsTowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull MarqueeView marqueeView, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull LinearLayout titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.marqueeView = marqueeView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsTowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching happens only below, and parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_select_goods_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsTowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if contentView and ivBack are found but llSearch is not, id is
    // R.id.llSearch, the five later lookups never run, and the message names llSearch.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivitySelectGoodsTowBinding((LinearLayout) rootView, contentView, ivBack,
          llSearch, magicIndicator, marqueeView, pageStateSwitcher, titleBar, vpContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
