/*
 * Binds the activity_help_feedback layout: three LinearLayout rows and an included title bar. bind
 * resolves them in order and wraps the title bar in LayoutTitleBarBinding. It returns the binding
 * only when all four were found, and otherwise throws, naming the first missing ID.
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

public final class ActivityHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBug;

  @NonNull
  public final LinearLayout llIdea;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityHelpFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBug,
      @NonNull LinearLayout llIdea, @NonNull LinearLayout llOpinion,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.llBug = llBug;
    this.llIdea = llIdea;
    this.llOpinion = llOpinion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to supply layout params; attaching happens by hand so bind gets
    // this layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Because id is assigned before every search, a break leaves it naming the first absent view,
    // for example ll_idea when ll_bug exists but ll_idea does not.
    missingId: {
      id = R.id.ll_bug;
      LinearLayout llBug = ViewBindings.findChildViewById(rootView, id);
      if (llBug == null) {
        break missingId;
      }

      id = R.id.ll_idea;
      LinearLayout llIdea = ViewBindings.findChildViewById(rootView, id);
      if (llIdea == null) {
        break missingId;
      }

      id = R.id.ll_opinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only once titleBar is confirmed present; lookups inside the included layout happen
      // within that call.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast requires the root to be a LinearLayout and is reached only after all four lookups
      // succeed.
      return new ActivityHelpFeedbackBinding((LinearLayout) rootView, llBug, llIdea, llOpinion,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
