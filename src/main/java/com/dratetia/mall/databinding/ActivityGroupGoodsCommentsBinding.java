/*
 * Binds a comments screen layout made of an included top section, a page indicator, an included
 * title bar and a ViewPager. The two included parts are wrapped in nested binding classes, and the
 * other two children are held as plain views. Both inflate overloads end in bind. bind looks up
 * the children in constructor order and returns an instance only when every one of them is
 * present.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGroupGoodsCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included top section, of the same type the publish screen uses.
   */
  @NonNull
  public final LayoutGroupGoodsCommentTopBinding includeTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Nested binding for the included title bar; its child views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ViewPager viewPage;

  private ActivityGroupGoodsCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGroupGoodsCommentTopBinding includeTop,
      @NonNull MagicIndicator magicIndicator, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so that the layout root comes back instead of the parent; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_group_goods_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupGoodsCommentsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The order of lookups is include_top, magic_indicator, titleBar, view_page. If only view_page
    // is missing, both nested bindings have already been built, and they are discarded when the
    // exception below is thrown.
    missingId: {
      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The included view is bound straight away, so its nested binding exists before the
      // indicator is looked up.
      LayoutGroupGoodsCommentTopBinding binding_includeTop = LayoutGroupGoodsCommentTopBinding.bind(includeTop);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityGroupGoodsCommentsBinding((LinearLayout) rootView, binding_includeTop,
          magicIndicator, binding_titleBar, viewPage);
    }
    // Turns the ID that failed into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
