/*
 * Binds the dialog_punctuation_city_picker layout, whose root is a ShapeLinearLayout, to ten typed
 * views. These are a flexbox of chips, a search ShapeEditText and its container, a search
 * RecyclerView, a NestedScrollView, a ShapeLinearLayout row and four text views. inflate builds
 * the tree and calls bind. bind resolves the ids one at a time in declaration order, so the first
 * missing view decides the error message. Once constructed, the binding only exposes these
 * references; showing, hiding or filling them is left to the caller.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.dratetia.mall.R;

public final class DialogPunctuationCityPickerBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FlexboxLayout chips;

  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final ShapeLinearLayout llMine;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final NestedScrollView scrollRecommend;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMineGo;

  /**
   * Ten views plus the root are taken in the same order bind finds them; every argument is
   * non-null because bind only calls this after all lookups pass.
   */
  private DialogPunctuationCityPickerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FlexboxLayout chips, @NonNull ShapeEditText etSearch,
      @NonNull ShapeLinearLayout llMine, @NonNull RecyclerView rvSearch,
      @NonNull NestedScrollView scrollRecommend, @NonNull LinearLayout searchBox,
      @NonNull TextView tvClose, @NonNull TextView tvEmpty, @NonNull TextView tvMine,
      @NonNull TextView tvMineGo) {
    this.rootView = rootView;
    this.chips = chips;
    this.etSearch = etSearch;
    this.llMine = llMine;
    this.rvSearch = rvSearch;
    this.scrollRecommend = scrollRecommend;
    this.searchBox = searchBox;
    this.tvClose = tvClose;
    this.tvEmpty = tvEmpty;
    this.tvMine = tvMine;
    this.tvMineGo = tvMineGo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunctuationCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunctuationCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; when attachToParent is
    // true the root is added to parent right after.
    View root = inflater.inflate(R.layout.dialog_punctuation_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunctuationCityPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with chips and et_search present but ll_mine
      // missing, id is R.id.ll_mine when the break runs, and rv_search through tv_mine_go are
      // skipped.
      id = R.id.chips;
      FlexboxLayout chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.et_search;
      ShapeEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      ShapeLinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.scroll_recommend;
      NestedScrollView scrollRecommend = ViewBindings.findChildViewById(rootView, id);
      if (scrollRecommend == null) {
        break missingId;
      }

      id = R.id.search_box;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_go;
      TextView tvMineGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGo == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout; a layout with a different root type fails here with
      // ClassCastException rather than in the lookups.
      return new DialogPunctuationCityPickerBinding((ShapeLinearLayout) rootView, chips, etSearch,
          llMine, rvSearch, scrollRecommend, searchBox, tvClose, tvEmpty, tvMine, tvMineGo);
    }
    // Reached only after a break; the resource name of id becomes the suffix of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
