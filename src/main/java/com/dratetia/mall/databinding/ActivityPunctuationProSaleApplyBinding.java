/*
 * Binds the activity_punctuation_pro_sale_apply layout, which exposes only a title bar, a content
 * frame and a MultipleStatusView, so callers can fill the frame and switch page states through
 * these references. inflate creates the tree and passes it to bind. bind resolves the three
 * children in order and builds the binding, or throws an exception naming the first id it cannot
 * find.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.common.TitleBar;

public final class ActivityPunctuationProSaleApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPunctuationProSaleApplyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunctuationProSaleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunctuationProSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_punctuation_pro_sale_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunctuationProSaleApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      return new ActivityPunctuationProSaleApplyBinding((LinearLayout) rootView, flContent,
          pageStateSwitcher, titleBar);
    }
    // Reached only through a break, so id is the child that failed. getResourceName turns it into
    // the package:type/entry form used in the message; for example, a missing fl_content is
    // reported by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
