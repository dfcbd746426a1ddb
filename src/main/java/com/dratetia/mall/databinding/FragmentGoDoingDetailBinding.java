/*
 * Binds the fragment_go_doing_detail layout: two ShapeTextView buttons, a FrameLayout container,
 * an icon, a MultipleStatusView and two text views under a LinearLayout root. inflate builds the
 * tree unattached, optionally appends it to a parent, then calls bind. bind finds the seven views
 * by id in declaration order and constructs the binding only if all are present, otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class FragmentGoDoingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAdd;

  @NonNull
  public final ShapeTextView btnStart;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, after all eight arguments have been checked non-null.
   */
  private FragmentGoDoingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAdd, @NonNull ShapeTextView btnStart,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivIcon,
      @NonNull MultipleStatusView pageStateSwitcher, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnStart = btnStart;
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
    this.pageStateSwitcher = pageStateSwitcher;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoDoingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated with attachToRoot false and
   * appended manually, so bind always receives the layout's own root.
   */
  @NonNull
  public static FragmentGoDoingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_go_doing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoDoingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with one failure exit. Example: if tv_name is missing, the first five lookups
    // succeed, the sixth breaks with id set to R.id.tv_name, and tv_time is never searched.
    missingId: {
      id = R.id.btn_add;
      // Null signals that no descendant of rootView carries this id; a view of another class would
      // throw ClassCastException here instead.
      ShapeTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ShapeTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FragmentGoDoingDetailBinding((LinearLayout) rootView, btnAdd, btnStart,
          flContainer, ivIcon, pageStateSwitcher, tvName, tvTime);
    }
    // Converts the failing id into its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
