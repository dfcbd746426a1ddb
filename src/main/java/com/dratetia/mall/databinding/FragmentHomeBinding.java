/*
 * Turns the fragment_home layout into typed fields. inflate produces the layout's root view and
 * passes it to bind, which looks up nine required views beneath it in a fixed order and hands
 * them, with the root, to the private constructor. Callers either inflate afresh or wrap a root
 * that already exists through bind, and getRoot then returns that same LinearLayout. Any absent
 * view stops bind with an exception, so a half-filled binding is never built.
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
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;
import com.dratetia.mall.widget.round.RoundLinear;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds every id-bearing view of fragment_home; all fields are non-null once bind returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinear btnSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorBlack;

  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpContent;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RoundLinear btnSearch,
      @NonNull ImageView ivBg, @NonNull ImageView ivSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull MagicIndicator magicIndicatorBlack, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull TextView tvSearch, @NonNull View viewLine, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBg = ivBg;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorBlack = magicIndicatorBlack;
    this.pageStateSwitcher = pageStateSwitcher;
    this.tvSearch = tvSearch;
    this.viewLine = viewLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until something adds it; use the three-argument form when the
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the new
    // root, when it attaches; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so only one missing id is reported even if several views are
    // absent.
    missingId: {
      id = R.id.btnSearch;
      // The generic result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of being reported as missing.
      RoundLinear btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magicIndicatorBlack;
      MagicIndicator magicIndicatorBlack = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorBlack == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      MultipleStatusView pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other class fails this cast only after all
      // nine lookups have succeeded.
      return new FragmentHomeBinding((LinearLayout) rootView, btnSearch, ivBg, ivSearch,
          magicIndicator, magicIndicatorBlack, pageStateSwitcher, tvSearch, viewLine, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
