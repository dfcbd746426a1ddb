/*
 * Binds the goods screen layout, rooted in a RelativeLayout, into typed fields: a bottom
 * FrameLayout, a MagicIndicator, a publish button, the title bar and a ViewPager. The inflate
 * methods build the tree from R.layout.activity_business_goods and pass it to bind. bind checks
 * each view in turn and either returns a complete binding or throws, naming the first absent id.
 * The indicator and pager are only exposed as fields, and this class does not connect them to each
 * other.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBusinessGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ShapeTextView rbPublish;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Reached only from bind, once all five views have been found.
   */
  private ActivityBusinessGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull MagicIndicator magicIndicator,
      @NonNull ShapeTextView rbPublish, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.magicIndicator = magicIndicator;
    this.rbPublish = rbPublish;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_goods, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup jumps past the return to the throw, with id naming the view
    // that failed. The order is fl_bottom, magic_indicator, rb_publish, titleBar, then view_page.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rb_publish;
      ShapeTextView rbPublish = ViewBindings.findChildViewById(rootView, id);
      if (rbPublish == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound here, before view_page is checked.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBusinessGoodsBinding((RelativeLayout) rootView, flBottom, magicIndicator,
          rbPublish, binding_titleBar, viewPage);
    }
    // A resource name such as com.dratetia.mall:id/view_page makes the failure message identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
