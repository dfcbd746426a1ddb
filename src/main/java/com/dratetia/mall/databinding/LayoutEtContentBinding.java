/*
 * Gives typed access to a text-entry layout rooted in a ShapeLinearLayout: a ScrollviewEditText
 * for content, a RecyclerView for images and a TextView for the input count. Inflating creates the
 * tree and passes it to bind, which looks up all three children in turn and throws on the first
 * one it cannot find. Callers holding an already inflated tree can call bind directly. Views are
 * resolved once here rather than looked up again later.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScrollviewEditText;

public final class LayoutEtContentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ScrollviewEditText etContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvInputCountSum;

  private LayoutEtContentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ScrollviewEditText etContent, @NonNull RecyclerView rvImage,
      @NonNull TextView tvInputCountSum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvImage = rvImage;
    this.tvInputCountSum = tvInputCountSum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root keeps whatever layout params
   * inflation gives it without a container.
   */
  @NonNull
  public static LayoutEtContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEtContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater derive layout params from
    // it; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.layout_et_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEtContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in the order etContent, rvImage, tvInputCountSum among rootView's descendants;
    // if rvImage is missing, id still holds R.id.rvImage when the block is left, so the error
    // names that view.
    missingId: {
      id = R.id.etContent;
      ScrollviewEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvInputCountSum;
      TextView tvInputCountSum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCountSum == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or the cast throws ClassCastException.
      return new LayoutEtContentBinding((ShapeLinearLayout) rootView, etContent, rvImage,
          tvInputCountSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
