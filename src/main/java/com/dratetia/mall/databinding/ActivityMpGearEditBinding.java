/*
 * Provides typed access to the ten required views of R.layout.activity_mp_gear_edit. These include
 * three EditText inputs, a picture area made of a FrameLayout and an ImageView, two action buttons
 * and a title bar wrapped in its own binding. inflate builds the tree and passes the root to bind.
 * bind searches for each id in a fixed order and constructs the binding only when every one is
 * found. The first id that is missing ends binding with a NullPointerException naming it.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratetia.mall.R;

public final class ActivityMpGearEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so whatever view carries R.id.btnDelete must be a TextView or
   * subclass, otherwise the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  /**
   * An EditText field; the lookup gives no check beyond the cast, so a view of another type under
   * R.id.etAlias fails at binding time rather than when it is used.
   */
  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivPic;

  /**
   * Held as a LayoutTitleBarBinding built from the view under R.id.titleBar, so the bar's own
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPicHint;

  /**
   * Private; bind passes it ten views already checked for null, in parameter order.
   */
  private ActivityMpGearEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull EditText etAlias, @NonNull EditText etDescribe,
      @NonNull EditText etPrice, @NonNull FrameLayout flPic, @NonNull ImageView ivPic,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvClear,
      @NonNull TextView tvPicHint) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAlias = etAlias;
    this.etDescribe = etDescribe;
    this.etPrice = etPrice;
    this.flPic = flPic;
    this.ivPic = ivPic;
    this.titleBar = titleBar;
    this.tvClear = tvClear;
    this.tvPicHint = tvPicHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root gets no container layout params until the caller adds it
   * to a hierarchy.
   */
  @NonNull
  public static ActivityMpGearEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpGearEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false only sizes layout params; attaching by hand afterward keeps bind
    // working on the inflated root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_mp_gear_edit, parent, false);
    // A true flag with a null parent cannot be attached, so callers passing true must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids; lookups search beneath rootView, and a missing
   * id throws instead of yielding null.
   */
  @NonNull
  public static ActivityMpGearEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from btnDelete to tvPicHint in the order below, with titleBar eighth. For
    // example, a layout lacking ivPic is reported as ivPic even if titleBar is also missing, since
    // the break happens first and later ids are never checked.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etDescribe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.flPic;
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because the stored field is the wrapping binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped only after the null check above has passed.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvPicHint;
      TextView tvPicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPicHint == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityMpGearEditBinding((LinearLayout) rootView, btnDelete, btnSave, etAlias,
          etDescribe, etPrice, flPic, ivPic, binding_titleBar, tvClear, tvPicHint);
    }
    // Resolves the id left by the break to its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
