/*
 * Gives typed access to the views of the activity_user_info layout so callers skip manual ID
 * lookups. Both inflate overloads build the layout and pass its root to bind, which finds each
 * required child by ID in a fixed order, wraps the included title bar in its own
 * LayoutTitleBarBinding, and stores everything in final fields. If any child is absent, binding
 * stops with a NullPointerException naming that ID, so a caller gets either every reference or
 * none.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etNickName;

  /**
   * This is the root view itself: bind fills it by casting the root instead of searching the
   * children, so flContent and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final ShapeTextView llSave;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Holds a nested binding rather than a raw view, so the title bar's children are reached through
   * that object's fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  private ActivityUserInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText etNickName,
      @NonNull FrameLayout flContent, @NonNull RoundedImageView ivAvatar,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llBirthday, @NonNull ShapeTextView llSave,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llSign, @NonNull LinearLayout llUserInfo,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvArea,
      @NonNull TextView tvBirthday, @NonNull TextView tvSex, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.llArea = llArea;
    this.llBirthday = llBirthday;
    this.llSave = llSave;
    this.llSex = llSex;
    this.llSign = llSign;
    this.llUserInfo = llUserInfo;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
  }

  /**
   * Returns the FrameLayout that the caller places on screen, for example as an activity's content
   * view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied; use the
   * three-argument overload when a container is known.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while the add happens in the next step. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the one failure exit. Each null lookup breaks out of it, and because id
    // is set just before each lookup, the code after the block names exactly the view that was
    // missing. With two views absent, for example etNickName and ivAvatar, only the earlier one,
    // etNickName, is reported.
    missingId: {
      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout. This runs after the
      // first lookup, so a missing etNickName is reported before any wrong root type.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llSave;
      ShapeTextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's own bind applies the same rules to the included layout and can throw for
      // an ID that is missing inside it.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((FrameLayout) rootView, etNickName, flContent, ivAvatar,
          llArea, llBirthday, llSave, llSex, llSign, llUserInfo, binding_titleBar, tvArea,
          tvBirthday, tvSex, tvSign);
    }
    // getResourceName turns the integer ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
