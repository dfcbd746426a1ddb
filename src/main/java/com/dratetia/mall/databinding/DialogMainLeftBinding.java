/*
 * Binds the eleven named views of the dialog_main_left layout under a LinearLayout root: an icon,
 * two LinearLayouts, three RelativeLayout rows, a RecyclerView, two TextViews and two
 * ShapeTextView tips. Data flows one way: inflate produces the root, bind resolves each id to its
 * typed view, and the private constructor stores them in final public fields. Because bind throws
 * on the first missing id, a returned binding always has every field set.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dratetia.mall.R;

public final class DialogMainLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llCon1;

  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * Only the view reference is bound here; nothing in this class attaches an adapter, so that
   * setup belongs to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ShapeTextView tvTip;

  @NonNull
  public final ShapeTextView tvTipCoustom;

  /**
   * Private; the argument order mirrors the lookup order in bind, its only caller.
   */
  private DialogMainLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCon, @NonNull LinearLayout llCon1, @NonNull RelativeLayout rlCustom,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlSetting,
      @NonNull RecyclerView rvList, @NonNull TextView tvSetting, @NonNull TextView tvText,
      @NonNull ShapeTextView tvTip, @NonNull ShapeTextView tvTipCoustom) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCon = llCon;
    this.llCon1 = llCon1;
    this.rlCustom = rlCustom;
    this.rlNotice = rlNotice;
    this.rlSetting = rlSetting;
    this.rvList = rvList;
    this.tvSetting = tvSetting;
    this.tvText = tvText;
    this.tvTip = tvTip;
    this.tvTipCoustom = tvTipCoustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout's LinearLayout root. With attachToParent
    // true, the root is then added to parent, which must be non-null for that branch.
    View root = inflater.inflate(R.layout.dialog_main_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainLeftBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_con;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.ll_con1;
      LinearLayout llCon1 = ViewBindings.findChildViewById(rootView, id);
      if (llCon1 == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      RelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Both tips are ShapeTextView, so each tip id must carry that class in the layout; a plain
      // TextView there would fail the cast on assignment.
      id = R.id.tv_tip;
      ShapeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_coustom;
      ShapeTextView tvTipCoustom = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCoustom == null) {
        break missingId;
      }

      // All eleven views were found. The cast requires the layout's root element to be a
      // LinearLayout.
      return new DialogMainLeftBinding((LinearLayout) rootView, ivIcon, llCon, llCon1, rlCustom,
          rlNotice, rlSetting, rvList, tvSetting, tvText, tvTip, tvTipCoustom);
    }
    // Worked case: if iv_icon exists but ll_con does not, id still holds R.id.ll_con when the
    // block is left. The exception therefore names ll_con, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
