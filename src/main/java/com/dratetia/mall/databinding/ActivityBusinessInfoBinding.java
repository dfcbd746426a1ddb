/*
 * Binds the views of the activity_business_info layout, whose root is a LinearLayout. inflate
 * creates the tree and passes its root to bind. bind resolves each required child by id in a fixed
 * order and, at the first one missing, throws a NullPointerException naming its resource.
 * Otherwise it returns an instance whose fields all refer to views in that tree. The title bar is
 * an included layout wrapped in LayoutTitleBarBinding, and the binding keeps no other state after
 * construction.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;
import com.dratetia.mall.widget.MultipleStatusView;

public final class ActivityBusinessInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the two FrameLayout bindings, no public field aliases the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final MultipleStatusView multiPage;

  /**
   * rlAddress through rlUser are six ShapeLinearLayout containers, each looked up separately, so
   * bind fails if any one of them is absent.
   */
  @NonNull
  public final ShapeLinearLayout rlAddress;

  @NonNull
  public final ShapeLinearLayout rlFishPond;

  @NonNull
  public final ShapeLinearLayout rlFishType;

  @NonNull
  public final ShapeLinearLayout rlMobile;

  @NonNull
  public final ShapeLinearLayout rlName;

  @NonNull
  public final ShapeLinearLayout rlUser;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Wraps the included title bar, so its child views are reached through this nested binding
   * rather than through fields here.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFishPond;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUser;

  /**
   * Private so instances only come from bind, which has checked every view it passes.
   */
  private ActivityBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull MultipleStatusView multiPage,
      @NonNull ShapeLinearLayout rlAddress, @NonNull ShapeLinearLayout rlFishPond,
      @NonNull ShapeLinearLayout rlFishType, @NonNull ShapeLinearLayout rlMobile,
      @NonNull ShapeLinearLayout rlName, @NonNull ShapeLinearLayout rlUser,
      @NonNull RecyclerView rvImage, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvFishPond, @NonNull TextView tvFishType,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.multiPage = multiPage;
    this.rlAddress = rlAddress;
    this.rlFishPond = rlFishPond;
    this.rlFishType = rlFishType;
    this.rlMobile = rlMobile;
    this.rlName = rlName;
    this.rlUser = rlUser;
    this.rvImage = rvImage;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvFishPond = tvFishPond;
    this.tvFishType = tvFishType;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvUser = tvUser;
  }

  /**
   * Declared as LinearLayout rather than View, so callers get the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not the parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_business_info, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the view whose lookup failed.
    int id;
    // The first null lookup breaks out of this block; only a full run of successful lookups
    // reaches the return.
    missingId: {
      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.multi_page;
      // The generic lookup is typed by this assignment, so a view of another type under this id
      // fails here with ClassCastException.
      MultipleStatusView multiPage = ViewBindings.findChildViewById(rootView, id);
      if (multiPage == null) {
        break missingId;
      }

      id = R.id.rl_address;
      ShapeLinearLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_fish_pond;
      ShapeLinearLayout rlFishPond = ViewBindings.findChildViewById(rootView, id);
      if (rlFishPond == null) {
        break missingId;
      }

      id = R.id.rl_fish_type;
      ShapeLinearLayout rlFishType = ViewBindings.findChildViewById(rootView, id);
      if (rlFishType == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      ShapeLinearLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_name;
      ShapeLinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_user;
      ShapeLinearLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because it roots an included layout; it is wrapped in that layout's
      // binding just below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fish_pond;
      TextView tvFishPond = ViewBindings.findChildViewById(rootView, id);
      if (tvFishPond == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout; all other
      // arguments are views already found.
      return new ActivityBusinessInfoBinding((LinearLayout) rootView, btnSubmit, multiPage,
          rlAddress, rlFishPond, rlFishType, rlMobile, rlName, rlUser, rvImage, binding_titleBar,
          tvAddress, tvFishPond, tvFishType, tvMobile, tvName, tvUser);
    }
    // Example message: "Missing required view with ID: com.dratetia.mall:id/tv_user".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out through bind and inflate without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
