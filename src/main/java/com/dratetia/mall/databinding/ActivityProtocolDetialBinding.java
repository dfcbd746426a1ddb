/*
 * Binds the activity_protocol_detial layout, whose root is a LinearLayout, to three children: a
 * MultipleStatusView, an included title bar and an EWebView. inflate passes the inflated root to
 * bind. bind finds each child by id, throws if one is missing, and wraps the title bar view in its
 * own LayoutTitleBarBinding, which is stored in place of the raw view.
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

import com.dratetia.mall.R;
import com.dratetia.mall.widget.EWebView;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityProtocolDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final EWebView wvContent;

  private ActivityProtocolDetialBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull EWebView wvContent) {
    this.rootView = rootView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityProtocolDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolDetialBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Checks run in the order pageStateSwitcher, titleBar, wvContent, and the first one that fails
    // is the one reported.
    missingId: {
      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because only its id is needed here. Its typed children are reached
      // through the nested binding below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested bind runs before wvContent is looked up, so the title bar's own binding step
      // happens first.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.wvContent;
      EWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityProtocolDetialBinding((LinearLayout) rootView, pageStateSwitcher,
          binding_titleBar, wvContent);
    }
    // Reached only through a break. id then holds the id of the missing view, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
