/*
 * Binds a layout whose root is a MultipleStatusView containing a MagicIndicator and a ViewPager.
 * bind looks up the indicator and the pager by ID, but takes pageStateSwitcher from the root
 * itself, so rootView and pageStateSwitcher refer to the same object. inflate inflates the layout
 * and delegates to bind.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSKnowledgeBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This is the same object as rootView; both fields are set from a cast of the one root view.
   */
  @NonNull
  public final MultipleStatusView pageStateSwitcher;

  @NonNull
  public final ViewPager vpContent;

  private FragmentSKnowledgeBinding(@NonNull MultipleStatusView rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull MultipleStatusView pageStateSwitcher,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.pageStateSwitcher = pageStateSwitcher;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    // getRoot returns the MultipleStatusView type directly, so callers can use its methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_s_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSKnowledgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById only searches the root's descendants;
      // the root is cast instead, which throws ClassCastException if it is not a
      // MultipleStatusView. id is not changed, so a later failure still names vpContent.
      MultipleStatusView pageStateSwitcher = (MultipleStatusView) rootView;

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentSKnowledgeBinding((MultipleStatusView) rootView, magicIndicator,
          pageStateSwitcher, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
