/*
 * Binds a layout holding two TextViews for cancel and OK, a ListView and a RongSwipeRefreshLayout
 * from the Rong IM kit, under a LinearLayout root. Ids come from two R classes: the layout and
 * rc_refresh from the app's R, the other three from the imported io.rong.sticker.R. inflate builds
 * the layout and passes its root to bind, which resolves the four ids in order and throws on the
 * first one absent.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imkit.widget.RongSwipeRefreshLayout;
import io.rong.sticker.R;

public final class RcActivityForwardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcBtnCancel;

  @NonNull
  public final TextView rcBtnOk;

  @NonNull
  public final ListView rcList;

  /**
   * If the view with this id has another class, bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RongSwipeRefreshLayout rcRefresh;

  private RcActivityForwardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcBtnCancel, @NonNull TextView rcBtnOk, @NonNull ListView rcList,
      @NonNull RongSwipeRefreshLayout rcRefresh) {
    this.rootView = rootView;
    this.rcBtnCancel = rcBtnCancel;
    this.rcBtnOk = rcBtnOk;
    this.rcList = rcList;
    this.rcRefresh = rcRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app package because the imported R is the sticker
    // library's; the false flag keeps the inflated root as the returned view for bind.
    View root = inflater.inflate(com.dratetia.mall.R.layout.rc_activity_forward_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcActivityForwardSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Unqualified R here is io.rong.sticker.R, not com.dratetia.mall.R.
      id = R.id.rc_btn_cancel;
      TextView rcBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (rcBtnCancel == null) {
        break missingId;
      }

      id = R.id.rc_btn_ok;
      TextView rcBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (rcBtnOk == null) {
        break missingId;
      }

      id = R.id.rc_list;
      ListView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // Qualified again, so this id resolves through the app's R rather than through the sticker
      // library's like the three above.
      id = com.dratetia.mall.R.id.rc_refresh;
      RongSwipeRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so none of the public fields can be null.
      return new RcActivityForwardSelectBinding((LinearLayout) rootView, rcBtnCancel, rcBtnOk,
          rcList, rcRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
