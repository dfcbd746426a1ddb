/*
 * Binds the dialog_market_select layout, rooted at a ShapeLinearLayout, to its required children.
 * Among them, an included layout is exposed as a nested FragmentListTowBinding rather than a raw
 * view. inflate builds the tree and passes its root to bind. bind resolves each id in a fixed
 * order, wraps the include once it is found, and builds the binding only when every lookup
 * succeeds. The first missing id is reported by resource name in a NullPointerException.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class DialogMarketSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds a binding object, not a view, so callers reach the included layout's children through
   * its own fields.
   */
  @NonNull
  public final FragmentListTowBinding includeFragment;

  @NonNull
  public final MultipleStatusView pageStateSwitcherLeft;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final TextView tvTitle;

  private DialogMarketSelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnSubmit,
      @NonNull FrameLayout flContent, @NonNull FragmentListTowBinding includeFragment,
      @NonNull MultipleStatusView pageStateSwitcherLeft, @NonNull RecyclerView rvLeft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.flContent = flContent;
    this.includeFragment = includeFragment;
    this.pageStateSwitcherLeft = pageStateSwitcherLeft;
    this.rvLeft = rvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_market_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketSelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_fragment;
      // Found as a plain View and only afterwards wrapped, so the null check here reports the
      // include_fragment id itself when the include is absent.
      View includeFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFragment == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if this nested bind throws, pageStateSwitcherLeft,
      // rv_left and tv_title are never checked.
      FragmentListTowBinding binding_includeFragment = FragmentListTowBinding.bind(includeFragment);

      id = R.id.pageStateSwitcherLeft;
      MultipleStatusView pageStateSwitcherLeft = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcherLeft == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ShapeLinearLayout,
      // even when every child was found.
      return new DialogMarketSelectBinding((ShapeLinearLayout) rootView, btnCancel, btnSubmit,
          flContent, binding_includeFragment, pageStateSwitcherLeft, rvLeft, tvTitle);
    }
    // For example, if everything up to include_fragment is found but pageStateSwitcherLeft is not,
    // id still holds R.id.pageStateSwitcherLeft, and its full resource name is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
