/*
 * Binds the layout fragment_punctuation_pro_comment_add to typed references for four views under a
 * LinearLayout root: a submit ShapeTextView, a ScrollviewEditText, a FlexboxLayout and a
 * RecyclerView. Both inflate overloads produce the root without attaching it, optionally add it to
 * a parent, and hand it to bind. bind checks the four IDs in order and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScrollviewEditText;

public final class FragmentPunctuationProCommentAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ScrollviewEditText etInput;

  @NonNull
  public final FlexboxLayout flSelect;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Private; reached only from bind once all four lookups succeed, so none of the fields is null.
   */
  private FragmentPunctuationProCommentAddBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ScrollviewEditText etInput,
      @NonNull FlexboxLayout flSelect, @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.flSelect = flSelect;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunctuationProCommentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it
   * unchecked.
   */
  @NonNull
  public static FragmentPunctuationProCommentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind then requires
    // to be a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_punctuation_pro_comment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunctuationProCommentAddBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the exception below can name the one that failed.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_input;
      ScrollviewEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new FragmentPunctuationProCommentAddBinding((LinearLayout) rootView, btnSubmit, etInput,
          flSelect, rvImage);
    }
    // For example, if et_input and rv_image are both absent, the break happens at et_input, so the
    // message names et_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
