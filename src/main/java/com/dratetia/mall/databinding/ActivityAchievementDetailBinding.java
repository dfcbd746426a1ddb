/*
 * Typed holder for the views of the activity_achievement_detail layout, whose root is a
 * FrameLayout. Either inflate overload creates the tree and forwards its root to bind. bind looks
 * up seven required views by id, in declaration order, and wraps the included title bar in a
 * LayoutTitleBarMoreBinding. It ends by building the holder or throwing NullPointerException
 * naming the first missing id. Every field is final and non-null once construction succeeds.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.go.AchievementShareView;

public final class ActivityAchievementDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; any other root type throws ClassCastException in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AchievementShareView shareView;

  /**
   * The title bar include uses LayoutTitleBarMoreBinding, not LayoutTitleBarBinding, so its fields
   * follow that layout.
   */
  @NonNull
  public final LayoutTitleBarMoreBinding titleBar;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityAchievementDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnSubmit,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvList,
      @NonNull AchievementShareView shareView, @NonNull LayoutTitleBarMoreBinding titleBar,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.llContent = llContent;
    this.rvList = rvList;
    this.shareView = shareView;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only its own layout attributes and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always gets the layout's root view.
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_achievement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id into id; a break therefore carries the absent view's id to
    // the throw below. Lookups follow field order, so the first missing one is reported.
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.share_view;
      AchievementShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Executes only after the include's root is found, so LayoutTitleBarMoreBinding.bind is
      // never handed null.
      LayoutTitleBarMoreBinding binding_titleBar = LayoutTitleBarMoreBinding.bind(titleBar);

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityAchievementDetailBinding((FrameLayout) rootView, btnCancel, btnSubmit,
          llContent, rvList, shareView, binding_titleBar, viewPage);
    }
    // Converts the failing int id into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
