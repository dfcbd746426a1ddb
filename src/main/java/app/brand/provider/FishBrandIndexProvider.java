/*
 * Binds a section-header row for view type 0 in the item_city_bar_index layout, showing the item's
 * letter in tvBrandIndex. Binding runs in three steps. First the top margin is set to 0 while
 * left, right and bottom margins are kept. Then the text and its color are set. Finally the top
 * margin is set again by position. Only a letter equal to the select_fish_pre string is drawn in
 * color_333333, and all others use color_999999. Row 0 ends with a top margin from a dimension
 * resource, and every other row ends with 0.
 */
package app.brand.provider;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaromex.klib.extension.ViewExtensionsKt;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.brand.BaseBrandBean;
import com.dratetia.mall.bean.brand.GoodsBrandIndexBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFishBrandIndexProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FishBrandIndexProvider.kt\ncom/dratetia/mall/ui/punctuation/adapter/provider/FishBrandIndexProvider\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,56:1\n338#2:57\n356#2,10:58\n338#2:68\n356#2:69\n365#2:70\n338#2:71\n356#2:72\n365#2:73\n*S KotlinDebug\n*F\n+ 1 FishBrandIndexProvider.kt\ncom/dratetia/mall/ui/punctuation/adapter/provider/FishBrandIndexProvider\n*L\n30#1:57\n30#1:58,10\n38#1:68\n40#1:69\n41#1:70\n45#1:71\n47#1:72\n48#1:73\n*E\n")
public final class FishBrandIndexProvider extends BaseItemProvider<BaseBrandBean> {
    /**
     * View type 0 routes header items to this provider; it must not clash with another provider's
     * type in the same adapter.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_city_bar_index;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseBrandBean baseBrandBean) {
        ViewGroup.MarginLayoutParams otherMarginParams;
        Integer leftMargin;
        ViewGroup.MarginLayoutParams rowRightParams;
        Integer rightMargin;
        ViewGroup.MarginLayoutParams marginParams;
        Integer bottomMargin;
        ViewGroup.MarginLayoutParams rightParams;
        ViewGroup.MarginLayoutParams leftParams;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(baseBrandBean, "item");
        // Every item routed here must be a GoodsBrandIndexBean, or this cast throws
        // ClassCastException.
        GoodsBrandIndexBean goodsBrandIndexBean = (GoodsBrandIndexBean) baseBrandBean;
        TextView textView = baseViewHolder.getView(R.id.tvBrandIndex);
        // Each margin read falls back to 0 when the layout params are not MarginLayoutParams, so
        // setMargins keeps whatever left, right and bottom values the view already has.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            leftParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            leftParams = null;
        }
        if (leftParams != null) {
            leftMargin = Integer.valueOf(leftParams.leftMargin);
        } else {
            leftMargin = 0;
        }
        ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            rightParams = (ViewGroup.MarginLayoutParams) layoutParams2;
        } else {
            rightParams = null;
        }
        if (rightParams != null) {
            rightMargin = Integer.valueOf(rightParams.rightMargin);
        } else {
            rightMargin = 0;
        }
        ViewGroup.LayoutParams layoutParams3 = textView.getLayoutParams();
        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams3;
        } else {
            marginParams = null;
        }
        if (marginParams != null) {
            bottomMargin = Integer.valueOf(marginParams.bottomMargin);
        } else {
            bottomMargin = 0;
        }
        // For example, a view with left 10, top 20, right 12 and bottom 4 is passed as
        // setMargins(textView, 10, 0, 12, 4).
        ViewExtensionsKt.setMargins(textView, leftMargin, 0, rightMargin, bottomMargin);
        textView.setText(goodsBrandIndexBean.getBrandLetter());
        // getBrandLetter must not be null because equals is called on it. The comparison is exact
        // against the string resolved from resources.
        if (goodsBrandIndexBean.getBrandLetter().equals(getContext().getString(R.string.select_fish_pre))) {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
        // Starting at 0 gives the bottom-margin fallback for both branches below. Neither branch
        // assigns it when the layout params are not MarginLayoutParams.
        int rowBottomMargin = 0;
        // Recycled views can move between positions, so each branch sets the top margin explicitly
        // instead of relying on what a previous binding left.
        if (baseViewHolder.getPosition() == 0) {
            ViewGroup.LayoutParams layoutParams4 = textView.getLayoutParams();
            if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams4;
            } else {
                marginParams = null;
            }
            if (marginParams != null) {
                leftMargin = Integer.valueOf(marginParams.leftMargin);
            } else {
                leftMargin = 0;
            }
            // getDimensionPixelSize converts the dimension to whole pixels; it replaces only the
            // first row's top margin.
            Integer topMargin = Integer.valueOf(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_city_type_margin_type));
            ViewGroup.LayoutParams layoutParams5 = textView.getLayoutParams();
            if (layoutParams5 instanceof ViewGroup.MarginLayoutParams) {
                rowRightParams = (ViewGroup.MarginLayoutParams) layoutParams5;
            } else {
                rowRightParams = null;
            }
            if (rowRightParams != null) {
                rightMargin = Integer.valueOf(rowRightParams.rightMargin);
            } else {
                rightMargin = 0;
            }
            ViewGroup.LayoutParams layoutParams6 = textView.getLayoutParams();
            if (layoutParams6 instanceof ViewGroup.MarginLayoutParams) {
                otherMarginParams = (ViewGroup.MarginLayoutParams) layoutParams6;
            } else {
                otherMarginParams = null;
            }
            if (otherMarginParams != null) {
                rowBottomMargin = Integer.valueOf(otherMarginParams.bottomMargin);
            }
            ViewExtensionsKt.setMargins(textView, leftMargin, topMargin, rightMargin, rowBottomMargin);
            // The early return keeps the zero-top-margin write below from undoing the first-row
            // value.
            return;
        }
        // Rows after the first end with the same margins the step at the start of the method
        // produced: top 0 and the others kept.
        ViewGroup.LayoutParams layoutParams7 = textView.getLayoutParams();
        ViewGroup.MarginLayoutParams rowLeftParams = null;
        if (layoutParams7 instanceof ViewGroup.MarginLayoutParams) {
            rowLeftParams = (ViewGroup.MarginLayoutParams) layoutParams7;
        }
        if (rowLeftParams != null) {
            leftMargin = Integer.valueOf(rowLeftParams.leftMargin);
        } else {
            leftMargin = 0;
        }
        ViewGroup.LayoutParams layoutParams8 = textView.getLayoutParams();
        if (layoutParams8 instanceof ViewGroup.MarginLayoutParams) {
            otherMarginParams = (ViewGroup.MarginLayoutParams) layoutParams8;
        } else {
            otherMarginParams = null;
        }
        if (otherMarginParams != null) {
            rightMargin = Integer.valueOf(otherMarginParams.rightMargin);
        } else {
            rightMargin = 0;
        }
        ViewGroup.LayoutParams layoutParams9 = textView.getLayoutParams();
        if (layoutParams9 instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams9;
        } else {
            marginParams = null;
        }
        if (marginParams != null) {
            rowBottomMargin = Integer.valueOf(marginParams.bottomMargin);
        }
        ViewExtensionsKt.setMargins(textView, leftMargin, 0, rightMargin, rowBottomMargin);
    }
}
