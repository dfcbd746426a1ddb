/*
 * Binds the activity_my_sign layout, a LinearLayout holding an EditText, a ShapeTextView, an
 * included title bar and a TextView. bind walks the ids in declaration order and returns only once
 * all four exist, wrapping titleBar through LayoutTitleBarBinding.bind. The public fields can
 * therefore be used directly after inflate or bind without null checks.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class ActivityMySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * The type is fixed by the lookup in bind; a view of another class under the llSave id would
   * fail the assignment there with ClassCastException.
   */
  @NonNull
  public final ShapeTextView llSave;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvInputCount;

  private ActivityMySignBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ShapeTextView llSave, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llSave = llSave;
    this.titleBar = titleBar;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind expects; the
    // optional addView follows.
    View root = inflater.inflate(R.layout.activity_my_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup overwrites id first, so a break leaves id naming the first missing view; for
    // example, a missing tvInputCount after the other three succeed is reported as tvInputCount.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llSave;
      ShapeTextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout, which bind does not check.
      return new ActivityMySignBinding((LinearLayout) rootView, etContent, llSave,
          binding_titleBar, tvInputCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
