/*
 * Turns the widget_sale_footer layout into typed references under a LinearLayout root. One of
 * these is a nested binding for an included layout, not a view. inflate builds the tree from
 * R.layout.widget_sale_footer, and bind resolves eleven ids in order. For include_comment, bind
 * hands the found view to ItemGroupGoodsCommentBinding.bind and keeps the nested binding that
 * comes back. The private constructor runs only when every lookup succeeds. A missing id produces
 * NullPointerException naming that id, and a view of the wrong class or a non-LinearLayout root
 * produces ClassCastException.
 */
package com.dratetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.dratetia.mall.R;

/**
 * Fields are final and set once by the constructor that bind calls.
 */
public final class WidgetSaleFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMsgContent;

  @NonNull
  public final FrameLayout flMsgEmpty;

  /**
   * Holds the nested binding for the included layout, not a View. Its children are reached through
   * this object, not through separate lookups here.
   */
  @NonNull
  public final ItemGroupGoodsCommentBinding includeComment;

  @NonNull
  public final ImageView ivCommentRight;

  /**
   * Typed as ShapeRelativeLayout, so bind requires the iv_more view to be that class.
   */
  @NonNull
  public final ShapeRelativeLayout ivMore;

  @NonNull
  public final LinearLayout llAllComment;

  @NonNull
  public final ShapeLinearLayout multiPage;

  @NonNull
  public final ShapeLinearLayout rlComments;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewLineComment;

  /**
   * Private, so only bind, after all lookups and the nested bind have finished, can create an
   * instance.
   */
  private WidgetSaleFooterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMsgContent, @NonNull FrameLayout flMsgEmpty,
      @NonNull ItemGroupGoodsCommentBinding includeComment, @NonNull ImageView ivCommentRight,
      @NonNull ShapeRelativeLayout ivMore, @NonNull LinearLayout llAllComment,
      @NonNull ShapeLinearLayout multiPage, @NonNull ShapeLinearLayout rlComments,
      @NonNull TextView tvMore, @NonNull View viewComment, @NonNull View viewLineComment) {
    this.rootView = rootView;
    this.flMsgContent = flMsgContent;
    this.flMsgEmpty = flMsgEmpty;
    this.includeComment = includeComment;
    this.ivCommentRight = ivCommentRight;
    this.ivMore = ivMore;
    this.llAllComment = llAllComment;
    this.multiPage = multiPage;
    this.rlComments = rlComments;
    this.tvMore = tvMore;
    this.viewComment = viewComment;
    this.viewLineComment = viewLineComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the same object bind cast before construction.
    return rootView;
  }

  @NonNull
  public static WidgetSaleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSaleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, when given, only shapes layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.widget_sale_footer, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSaleFooterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fl_msg_content;
      FrameLayout flMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContent == null) {
        break missingId;
      }

      id = R.id.fl_msg_empty;
      FrameLayout flMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flMsgEmpty == null) {
        break missingId;
      }

      id = R.id.include_comment;
      // Looked up as a plain View, since it is only handed on to the nested bind and never stored
      // itself.
      View includeComment = ViewBindings.findChildViewById(rootView, id);
      if (includeComment == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. Anything it throws propagates out of this
      // bind before iv_comment_right and later ids are checked, and the error message below is
      // never built.
      ItemGroupGoodsCommentBinding binding_includeComment = ItemGroupGoodsCommentBinding.bind(includeComment);

      id = R.id.iv_comment_right;
      ImageView ivCommentRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentRight == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ShapeRelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_all_comment;
      LinearLayout llAllComment = ViewBindings.findChildViewById(rootView, id);
      if (llAllComment == null) {
        break missingId;
      }

      id = R.id.multi_page;
      ShapeLinearLayout multiPage = ViewBindings.findChildViewById(rootView, id);
      if (multiPage == null) {
        break missingId;
      }

      id = R.id.rl_comments;
      ShapeLinearLayout rlComments = ViewBindings.findChildViewById(rootView, id);
      if (rlComments == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_comment;
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_line_comment;
      View viewLineComment = ViewBindings.findChildViewById(rootView, id);
      if (viewLineComment == null) {
        break missingId;
      }

      // The nested binding is stored in place of the included view. A root that is not a
      // LinearLayout still fails here, after all lookups succeeded.
      return new WidgetSaleFooterBinding((LinearLayout) rootView, flMsgContent, flMsgEmpty,
          binding_includeComment, ivCommentRight, ivMore, llAllComment, multiPage, rlComments,
          tvMore, viewComment, viewLineComment);
    }
    // For example, "com.dratetia.mall:id/include_comment" is reported when the include itself is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
