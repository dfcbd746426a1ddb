/*
 * Binds the activity_score layout, a RelativeLayout root with a top bar, a MagicIndicator, a
 * status view, a title bar and a ViewPager. inflate creates the tree and passes it to bind, which
 * resolves the five views by id in a fixed order and throws on the first one absent. The binding
 * object only keeps the resulting references and the root.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with id ll_top must be that class despite its prefix, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityScoreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llTop,
      @NonNull MagicIndicator magicIndicator, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull TitleBar titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this method gets the layout's root; it is added to parent only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    // Lookups run in field order and the block is left at the first null, so the id of that lookup
    // is the one reported; with titleBar and vpContent both missing, the error names titleBar.
    missingId: {
      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as they were found; each argument here
      // is already known to be non-null.
      return new ActivityScoreBinding((RelativeLayout) rootView, llTop, magicIndicator,
          pageStateSwitcher, titleBar, vpContent);
    }
    // The numeric id is turned back into its resource name so the thrown message says which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
