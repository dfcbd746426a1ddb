/*
 * Holds typed references to the views of the activity_show_topic_list layout: a submit button, an
 * indicator, a title bar, a topic label and a pager. inflate creates the layout and passes the
 * root to bind. bind resolves the children in a fixed order and returns an instance only when all
 * are present; the included title bar is wrapped in its own LayoutTitleBarBinding. The first
 * absent view ends binding with a NullPointerException naming its id.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShowTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view first.
   */
  private ActivityShowTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull MagicIndicator magicIndicator,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvTopic,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tvTopic = tvTopic;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only contributes layout parameters; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_show_topic_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowTopicListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first missing view in this
    // order: btn_submit, magicIndicator, titleBar, tv_topic, vpContent.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because it is an included layout's root; LayoutTitleBarBinding.bind
      // then resolves its children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ActivityShowTopicListBinding((LinearLayout) rootView, btnSubmit, magicIndicator,
          binding_titleBar, tvTopic, vpContent);
    }
    // Converts the numeric id into its resource name for the message, so a missing vpContent is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
