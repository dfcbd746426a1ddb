/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout: a
 * MagicIndicator, a MultipleStatusView, a TitleBar and a ViewPager. Both inflate overloads create
 * the view tree and pass its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds each child by ID and only then builds the immutable holder.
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

public final class ActivityCalraRenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActivityCalraRenBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull TitleBar titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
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
  public static ActivityCalraRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalraRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and the
    // addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_s_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalraRenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it naming the first view not found, and
    // the views after it are not searched.
    missingId: {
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

      // A root of any other type throws ClassCastException here instead of the missing-view error.
      return new ActivityCalraRenBinding((RelativeLayout) rootView, magicIndicator, pageStateSwitcher,
          titleBar, vpContent);
    }
    // Example: if magicIndicator is present but pageStateSwitcher is absent, id is
    // R.id.pageStateSwitcher and the message ends in <package>:id/pageStateSwitcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
