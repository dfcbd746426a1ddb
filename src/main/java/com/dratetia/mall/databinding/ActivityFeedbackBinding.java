/*
 * Binds the activity_feedback layout: an edit field, three LinearLayouts, a ShapeTextView, an
 * image RecyclerView, four text views and an included title bar. inflate builds the tree and
 * forwards the root to bind, which resolves each view by id in a fixed order and hands them to the
 * private constructor. The title bar is a nested LayoutTitleBarBinding built from the view at
 * R.id.titleBar, so its inner views are reached through that object. Binding fails with an
 * exception naming the first missing id, so an instance always has every field set.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.ScrollviewEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollviewEditText etContent;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final ShapeTextView llSubmit;

  @NonNull
  public final RecyclerView rvFeedbackImage;

  /**
   * A nested binding rather than a view, built by LayoutTitleBarBinding.bind from the view found
   * at R.id.titleBar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollviewEditText etContent, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llCustomerService,
      @NonNull ShapeTextView llSubmit, @NonNull RecyclerView rvFeedbackImage,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvInputCount,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llCall = llCall;
    this.llCopy = llCopy;
    this.llCustomerService = llCustomerService;
    this.llSubmit = llSubmit;
    this.rvFeedbackImage = rvFeedbackImage;
    this.titleBar = titleBar;
    this.tvInputCount = tvInputCount;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. The root is added through addView only
   * when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Id of the view looked up last; named in the exception when that view is missing.
    int id;
    // On any null lookup, break jumps past this block with id still set to the failed view's id,
    // and the exception below names it.
    missingId: {
      id = R.id.etContent;
      ScrollviewEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      ShapeTextView llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rvFeedbackImage;
      RecyclerView rvFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the view that was
      // found. Any exception it throws is not caught here and bypasses this method's missing-id
      // message.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This view's id is spelled tv_title, unlike the camel-case ids around it; the lookup must
      // use that exact id.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the root is another view type.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, llCall, llCopy,
          llCustomerService, llSubmit, rvFeedbackImage, binding_titleBar, tvInputCount, tvPhone,
          tvTitle, tvWechat);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
