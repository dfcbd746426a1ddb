/*
 * Binds the business order screen: a search box and button, a tab indicator, a view pager and an
 * included title bar. inflate builds the layout and hands the root to bind. bind finds the five
 * children by id and builds the object only if all are present, or else throws naming the first
 * missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBusinessOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The title bar is a nested binding for an included layout, so its children are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ViewPager viewPage;

  private ActivityBusinessOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSearch, @NonNull EditText etSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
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
  public static ActivityBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported in the exception below.
    int id;
    // A failed lookup breaks out with id still set to the missing id, and control falls through to
    // the exception.
    missingId: {
      id = R.id.btn_search;
      ShapeTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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
      // Binding the included bar throws in turn if any of the bar's own required children is
      // missing.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityBusinessOrderBinding((LinearLayout) rootView, btnSearch, etSearch,
          magicIndicator, binding_titleBar, viewPage);
    }
    // For example, if both et_search and view_page are missing, only et_search is reported,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
