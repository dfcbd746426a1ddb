/*
 * Wraps the fragment_mall layout in typed fields: three LinearLayouts, a MagicIndicator, a
 * MarqueeView, a PageStateSwitcher and a ViewPager. inflate builds the tree and passes it to bind.
 * bind resolves the seven children by id in a fixed order and stores them in final fields. A
 * missing id makes bind throw a NullPointerException naming it, so a returned instance has every
 * view.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.klib.widget.PageStateSwitcher;
import com.dratetia.mall.R;
import com.sunfusheng.marqueeview.MarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final PageStateSwitcher pageStateSwitcher;

  /**
   * Stored as the raw LinearLayout with no nested binding, so its contents must be reached by id
   * from this view.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ViewPager vpContent;

  private FragmentMallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull LinearLayout llSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull MarqueeView marqueeView, @NonNull PageStateSwitcher pageStateSwitcher,
      @NonNull LinearLayout titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.marqueeView = marqueeView;
    this.pageStateSwitcher = pageStateSwitcher;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view for the caller to add via getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root bind expects. Attaching is done
    // by addView instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups in field order share one error path. If marqueeView were missing, contentView,
    // llSearch and magicIndicator are found, then the block breaks with id equal to
    // R.id.marqueeView.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.pageStateSwitcher;
      PageStateSwitcher pageStateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pageStateSwitcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMallBinding((LinearLayout) rootView, contentView, llSearch, magicIndicator,
          marqueeView, pageStateSwitcher, titleBar, vpContent);
    }
    // getResourceName turns the id left in id into a readable name, so the message says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
