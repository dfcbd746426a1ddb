/*
 * Binds the activity_fish_brief layout to typed fields, so callers reach its views without doing
 * their own ID lookups. Either inflate path creates the view tree and passes it to bind. bind
 * resolves each required descendant in a fixed order and wraps the title bar in its own nested
 * binding. It calls the private constructor only when every view was found, and otherwise throws
 * instead of returning a partial binding.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is filled once
 * an instance exists and is never reassigned.
 */
public final class ActivityFishBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnRecords;

  @NonNull
  public final ShapeLinearLayout cardIntro;

  @NonNull
  public final ShapeLinearLayout cardNote;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ShapeLinearLayout llRecord;

  /**
   * A nested binding rather than a View: the included title bar's children are reached through its
   * fields, and it is built in bind by LayoutTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAdult;

  @NonNull
  public final TextView tvAdultHint;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvDiet;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvGenus;

  @NonNull
  public final TextView tvHabit;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLatin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginText;

  @NonNull
  public final TextView tvPhotoEmpty;

  @NonNull
  public final TextView tvPhotoHint;

  @NonNull
  public final TextView tvRecordSize;

  @NonNull
  public final TextView tvRecordWeight;

  @NonNull
  public final TextView tvWarn;

  /**
   * Only stores references, with no lookups or checks, because bind has already verified every
   * view before calling.
   */
  private ActivityFishBriefBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnRecords, @NonNull ShapeLinearLayout cardIntro,
      @NonNull ShapeLinearLayout cardNote, @NonNull ImageView ivPhoto,
      @NonNull ShapeLinearLayout llRecord, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvAdult, @NonNull TextView tvAdultHint, @NonNull TextView tvAlias,
      @NonNull TextView tvDiet, @NonNull TextView tvFamily, @NonNull TextView tvGenus,
      @NonNull TextView tvHabit, @NonNull TextView tvIntro, @NonNull TextView tvLatin,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvOrder,
      @NonNull TextView tvOrigin, @NonNull TextView tvOriginText, @NonNull TextView tvPhotoEmpty,
      @NonNull TextView tvPhotoHint, @NonNull TextView tvRecordSize, @NonNull TextView tvRecordWeight,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.btnRecords = btnRecords;
    this.cardIntro = cardIntro;
    this.cardNote = cardNote;
    this.ivPhoto = ivPhoto;
    this.llRecord = llRecord;
    this.titleBar = titleBar;
    this.tvAdult = tvAdult;
    this.tvAdultHint = tvAdultHint;
    this.tvAlias = tvAlias;
    this.tvDiet = tvDiet;
    this.tvFamily = tvFamily;
    this.tvGenus = tvGenus;
    this.tvHabit = tvHabit;
    this.tvIntro = tvIntro;
    this.tvLatin = tvLatin;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvOrder = tvOrder;
    this.tvOrigin = tvOrigin;
    this.tvOriginText = tvOriginText;
    this.tvPhotoEmpty = tvPhotoEmpty;
    this.tvPhotoHint = tvPhotoHint;
    this.tvRecordSize = tvRecordSize;
    this.tvRecordWeight = tvRecordWeight;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received and cast, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityFishBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching: the parent is still given so it can supply the
    // root's layout params, and attaching is done by hand below. Inflating with attachment would
    // return the parent instead of the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_fish_brief, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishBriefBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Labeled block: each step stores its ID in id before searching, so a break leaves id naming
    // the exact view that was absent. Normal completion returns from inside the block and never
    // reaches the code after it.
    missingId: {
      // The lookups follow the sorted order of the ID names, and that order decides which view
      // gets reported when several are missing.
      id = R.id.btn_records;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none matches. A view with this ID of another class would fail the assignment with a
      // ClassCastException.
      ShapeTextView btnRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnRecords == null) {
        break missingId;
      }

      id = R.id.card_intro;
      ShapeLinearLayout cardIntro = ViewBindings.findChildViewById(rootView, id);
      if (cardIntro == null) {
        break missingId;
      }

      id = R.id.card_note;
      ShapeLinearLayout cardNote = ViewBindings.findChildViewById(rootView, id);
      if (cardNote == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_record;
      ShapeLinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing title bar is reported by titleBar's own
      // ID. Whatever the included layout itself requires is resolved inside that call, not here.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_adult;
      TextView tvAdult = ViewBindings.findChildViewById(rootView, id);
      if (tvAdult == null) {
        break missingId;
      }

      id = R.id.tv_adult_hint;
      TextView tvAdultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultHint == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_diet;
      TextView tvDiet = ViewBindings.findChildViewById(rootView, id);
      if (tvDiet == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_genus;
      TextView tvGenus = ViewBindings.findChildViewById(rootView, id);
      if (tvGenus == null) {
        break missingId;
      }

      id = R.id.tv_habit;
      TextView tvHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvHabit == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_latin;
      TextView tvLatin = ViewBindings.findChildViewById(rootView, id);
      if (tvLatin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_origin_text;
      TextView tvOriginText = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginText == null) {
        break missingId;
      }

      id = R.id.tv_photo_empty;
      TextView tvPhotoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.tv_photo_hint;
      TextView tvPhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoHint == null) {
        break missingId;
      }

      id = R.id.tv_record_size;
      TextView tvRecordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSize == null) {
        break missingId;
      }

      id = R.id.tv_record_weight;
      TextView tvRecordWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWeight == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The arguments must follow the
      // constructor's parameter order; many share the type TextView, so a swap would still
      // compile. The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityFishBriefBinding((LinearLayout) rootView, btnRecords, cardIntro, cardNote,
          ivPhoto, llRecord, binding_titleBar, tvAdult, tvAdultHint, tvAlias, tvDiet, tvFamily,
          tvGenus, tvHabit, tvIntro, tvLatin, tvName, tvNote, tvOrder, tvOrigin, tvOriginText,
          tvPhotoEmpty, tvPhotoHint, tvRecordSize, tvRecordWeight, tvWarn);
    }
    // Reached only through a break. Example: if the first eight views exist but tv_alias does not,
    // id equals R.id.tv_alias here, and the message ends with its full resource name in the form
    // package:id/tv_alias.
    String missingId = rootView.getResources().getResourceName(id);
    // The remaining lookups are never run, so only the first absent view is named even when
    // several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
