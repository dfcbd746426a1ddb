/*
 * Maps the activity_common_address_add layout onto final fields: three EditText fields, a city
 * LinearLayout with its TextView, a ShapeTextView and an included title bar. Unlike the other
 * children, flContent is not looked up by ID; it is the FrameLayout root itself, so rootView and
 * flContent refer to the same object. bind checks the IDs in a fixed order and throws naming the
 * first one that is missing. Otherwise it returns a fully populated binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

/**
 * 地址编辑
 */
public final class ActivityCommonAddressAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * Always the same instance as rootView, because bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCity;

  private ActivityCommonAddressAddBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etAddress, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull FrameLayout flContent, @NonNull LinearLayout llCity,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.flContent = flContent;
    this.llCity = llCity;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, with the parent used only
    // for layout params. The manual addView then attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAddressAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress so that a break leaves the missing view's ID behind for
      // the message. If btn_submit and et_address are found but et_mobile is not, the exception
      // names et_mobile.
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root view itself is the content frame
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is first confirmed present as a plain View, then wrapped in its nested
      // binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // flContent and the root argument are the same cast of rootView. findChildViewById searches
      // only the root's descendants, so it would never return the root itself. A root that is not
      // a FrameLayout fails at the earlier flContent cast with ClassCastException, before ll_city
      // is looked up.
      return new ActivityCommonAddressAddBinding((FrameLayout) rootView, btnSubmit, etAddress,
          etMobile, etName, flContent, llCity, binding_titleBar, tvCity);
    }
    // Turns the int ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
