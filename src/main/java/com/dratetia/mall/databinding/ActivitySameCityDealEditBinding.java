/*
 * Holds typed references to the views of a form layout with a LinearLayout root: eight text
 * fields, a cover area, two status toggles, a submit button and a TitleBar. Callers get an
 * instance from inflate, which builds R.layout.activity_same_city_deal_edit and hands the root to
 * bind, or from bind directly when a view tree already exists. bind looks up fifteen child views
 * by id in a fixed order and passes them with the root to the private constructor. Every public
 * field is therefore set exactly once and is never null afterwards. A missing id stops
 * construction with a NullPointerException naming that id.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.common.TitleBar;

// clang-format off
public final class ActivitySameCityDealEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received, cast
   * to LinearLayout, not a child looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name, for example etPrice
   * under R.id.etPrice.
   */
  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etInclude;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etOrigin;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etValid;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ShapeLinearLayout llCoverEmpty;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvStatusOff;

  @NonNull
  public final ShapeTextView tvStatusOn;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the arguments
   * can be null here.
   */
  private ActivitySameCityDealEditBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etDesc, @NonNull EditText etInclude,
      @NonNull EditText etNotice, @NonNull EditText etOrigin, @NonNull EditText etPrice,
      @NonNull EditText etStock, @NonNull EditText etTitle, @NonNull EditText etValid,
      @NonNull FrameLayout flCover, @NonNull RoundedImageView ivCover,
      @NonNull ShapeLinearLayout llCoverEmpty, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvStatusOff, @NonNull ShapeTextView tvStatusOn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDesc = etDesc;
    this.etInclude = etInclude;
    this.etNotice = etNotice;
    this.etOrigin = etOrigin;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.etTitle = etTitle;
    this.etValid = etValid;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.llCoverEmpty = llCoverEmpty;
    this.titleBar = titleBar;
    this.tvStatusOff = tvStatusOff;
    this.tvStatusOn = tvStatusOn;
  }

  /**
   * Returns the stored root rather than looking it up again, so repeated calls yield the same
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached and nothing is added to any
   * ViewGroup.
   */
  @NonNull
  public static ActivitySameCityDealEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityDealEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when attachToParent is true. Attaching is done by
    // addView below instead, so the returned view is always the layout's own root and never the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_same_city_deal_edit, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView, so callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and which contains all fifteen ids. A
   * different root type fails with ClassCastException at the cast below, but only after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActivitySameCityDealEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the descendants of rootView. Each id is stored in id before its
      // lookup, so a break leaves that id behind.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etInclude;
      EditText etInclude = ViewBindings.findChildViewById(rootView, id);
      if (etInclude == null) {
        break missingId;
      }

      id = R.id.etNotice;
      EditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.etOrigin;
      EditText etOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etOrigin == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etStock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etValid;
      EditText etValid = ViewBindings.findChildViewById(rootView, id);
      if (etValid == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llCoverEmpty;
      ShapeLinearLayout llCoverEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCoverEmpty == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvStatusOff;
      ShapeTextView tvStatusOff = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOff == null) {
        break missingId;
      }

      id = R.id.tvStatusOn;
      ShapeTextView tvStatusOn = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivitySameCityDealEditBinding((LinearLayout) rootView, btnSubmit, etDesc,
          etInclude, etNotice, etOrigin, etPrice, etStock, etTitle, etValid, flCover, ivCover,
          llCoverEmpty, titleBar, tvStatusOff, tvStatusOn);
    }
    // Example: if the layout lacks etPrice, the lookups for btnSubmit through etOrigin succeed and
    // the block breaks with id equal to R.id.etPrice. getResourceName then turns that integer into
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
