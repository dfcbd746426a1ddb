/*
 * Holds the views of the include_explore_section layout: a RecyclerView and two TextViews under a
 * ShapeLinearLayout root. inflate builds the tree, and bind pulls the three children out of it by
 * id in a fixed order. bind either returns a fully populated holder or throws, naming the first
 * missing id. The fields are final, so a holder always refers to the views it was built from.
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

public final class IncludeExploreSectionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The only non-text child. It is matched by the rv_section id and typed as RecyclerView.
   */
  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final TextView tvSectionMore;

  @NonNull
  public final TextView tvSectionTitle;

  private IncludeExploreSectionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvSection, @NonNull TextView tvSectionMore,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvSection = rvSection;
    this.tvSectionMore = tvSectionMore;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExploreSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExploreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this step. Attaching is a separate
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_explore_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExploreSectionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rv_section;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tv_section_more;
      TextView tvSectionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionMore == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ShapeLinearLayout.
      return new IncludeExploreSectionBinding((ShapeLinearLayout) rootView, rvSection,
          tvSectionMore, tvSectionTitle);
    }
    // For example, with tv_section_title absent, the first two lookups succeed, id is left at
    // R.id.tv_section_title, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
