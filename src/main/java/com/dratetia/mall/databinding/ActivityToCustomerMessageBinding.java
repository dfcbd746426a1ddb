/*
 * Holds typed references to the views of the activity_to_customer_message layout, created by
 * inflate or by bind on an existing tree. bind finds four required children in order and throws at
 * the first missing one. The titleBar child is wrapped in its own LayoutTitleBarBinding, so
 * callers reach its inner views through that nested holder rather than through a plain view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityToCustomerMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  /**
   * A nested binding rather than a view; its own bind runs inside this class's bind and can throw
   * for views missing inside the included layout.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvContent;

  private ActivityToCustomerMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToCustomerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToCustomerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so parent's layout params apply; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_to_customer_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToCustomerMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only its subtree matters here; the null check must come
      // before LayoutTitleBarBinding.bind so that a missing title bar is reported under this
      // class's id.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityToCustomerMessageBinding((LinearLayout) rootView, contentView,
          pageStateSwitcher, binding_titleBar, tvContent);
    }
    // id holds the last lookup attempted; for example, it is R.id.tvContent if every earlier view
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
