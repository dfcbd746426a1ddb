/*
 * Inflates the fragment_punctuation_pro_sale_apply layout, whose root is a NestedScrollView, and
 * binds four descendants: a ShapeTextView, a ScrollviewEditText, a FlexboxLayout and a
 * RecyclerView. inflate builds the tree and delegates to bind. bind resolves btn_submit,
 * et_reason, fl_select and rv_image in that order and returns a binding only when every one is
 * present.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScrollviewEditText;

public final class FragmentPunctuationProSaleApplyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ScrollviewEditText etReason;

  @NonNull
  public final FlexboxLayout flSelect;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Takes views that bind has already found; no checks happen here, and the final fields keep
   * these instances for the binding's lifetime.
   */
  private FragmentPunctuationProSaleApplyBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ScrollviewEditText etReason,
      @NonNull FlexboxLayout flSelect, @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.flSelect = flSelect;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunctuationProSaleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunctuationProSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, and parent serves only for layout params;
    // with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_punctuation_pro_sale_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunctuationProSaleApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // The declared type must match the view under et_reason; a view of another class there
      // throws ClassCastException at this assignment rather than breaking out.
      ScrollviewEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.fl_select;
      FlexboxLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView.
      return new FragmentPunctuationProSaleApplyBinding((NestedScrollView) rootView, btnSubmit,
          etReason, flSelect, rvImage);
    }
    // Runs only after a break; getResourceName converts the failed id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
