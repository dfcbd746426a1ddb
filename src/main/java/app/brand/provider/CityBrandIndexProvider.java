/*
 * Binds a section-header row for items of view type 0, inflating item_city_bar_index and writing
 * the item's letter into tvBrandIndex. Two header texts taken from string resources are drawn in
 * color_333333 and every other letter in color_999999. The row at position 0 gets a top margin
 * from a dimension resource, while every other row has its top margin set to 0. Left, right and
 * bottom margins are read back and written unchanged in both cases.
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

@SourceDebugExtension("SMAP\nCityBrandIndexProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CityBrandIndexProvider.kt\ncom/dratetia/mall/ui/punctuation/adapter/provider/CityBrandIndexProvider\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,56:1\n338#2:57\n356#2:58\n365#2:59\n338#2:60\n356#2:61\n365#2:62\n*S KotlinDebug\n*F\n+ 1 CityBrandIndexProvider.kt\ncom/dratetia/mall/ui/punctuation/adapter/provider/CityBrandIndexProvider\n*L\n40#1:57\n42#1:58\n43#1:59\n47#1:60\n49#1:61\n50#1:62\n*E\n")
public final class CityBrandIndexProvider extends BaseItemProvider<BaseBrandBean> {
    /**
     * View type 0 is the key the owning adapter uses to route items to this provider, so it must
     * not clash with the type of another provider in the same adapter.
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
        ViewGroup.MarginLayoutParams rightParams;
        Integer leftMargin;
        ViewGroup.MarginLayoutParams leftParams;
        Integer rightMargin;
        ViewGroup.MarginLayoutParams bottomParams;
        Integer bottomMargin;
        ViewGroup.MarginLayoutParams firstRowRightParams;
        ViewGroup.MarginLayoutParams firstRowLeftParams;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(baseBrandBean, "item");
        // Every item routed here must be a GoodsBrandIndexBean; any other BaseBrandBean subtype
        // throws ClassCastException at this cast.
        GoodsBrandIndexBean goodsBrandIndexBean = (GoodsBrandIndexBean) baseBrandBean;
        TextView textView = baseViewHolder.getView(R.id.tvBrandIndex);
        textView.setText(goodsBrandIndexBean.getBrandLetter());
        // getBrandLetter must not return null, since equals is called on it. The match is exact,
        // so only the two resource strings get the darker color.
        if (goodsBrandIndexBean.getBrandLetter().equals(getContext().getString(R.string.select_hot_city)) || goodsBrandIndexBean.getBrandLetter().equals(getContext().getString(R.string.select_city_location))) {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
        // Both branches set the top margin because views are recycled. A view first bound at
        // position 0 and later reused at another position would otherwise keep the extra top gap.
        if (baseViewHolder.getPosition() == 0) {
            // Each margin is read from the current layout params and falls back to 0 when they are
            // not MarginLayoutParams. This lets the write below keep the existing left, right and
            // bottom values.
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                firstRowLeftParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                firstRowLeftParams = null;
            }
            if (firstRowLeftParams != null) {
                leftMargin = Integer.valueOf(firstRowLeftParams.leftMargin);
            } else {
                leftMargin = 0;
            }
            // getDimensionPixelSize converts the dimension to whole pixels; it is the only margin
            // value that changes for the first row.
            Integer topMargin = Integer.valueOf(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_city_type_margin_type));
            ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                firstRowRightParams = (ViewGroup.MarginLayoutParams) layoutParams2;
            } else {
                firstRowRightParams = null;
            }
            if (firstRowRightParams != null) {
                rightMargin = Integer.valueOf(firstRowRightParams.rightMargin);
            } else {
                rightMargin = 0;
            }
            ViewGroup.LayoutParams layoutParams3 = textView.getLayoutParams();
            if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                bottomParams = (ViewGroup.MarginLayoutParams) layoutParams3;
            } else {
                bottomParams = null;
            }
            if (bottomParams != null) {
                bottomMargin = Integer.valueOf(bottomParams.bottomMargin);
            } else {
                bottomMargin = 0;
            }
            // The early return stops the zero-top-margin write below from overwriting the value
            // just set.
            ViewExtensionsKt.setMargins(textView, leftMargin, topMargin, rightMargin, bottomMargin);
            return;
        }
        // Rows after the first use the same reads. For example, leftMargin 10, rightMargin 12 and
        // bottomMargin 4 give setMargins(textView, 10, 0, 12, 4).
        ViewGroup.LayoutParams layoutParams4 = textView.getLayoutParams();
        if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
            leftParams = (ViewGroup.MarginLayoutParams) layoutParams4;
        } else {
            leftParams = null;
        }
        if (leftParams != null) {
            leftMargin = Integer.valueOf(leftParams.leftMargin);
        } else {
            leftMargin = 0;
        }
        ViewGroup.LayoutParams layoutParams5 = textView.getLayoutParams();
        if (layoutParams5 instanceof ViewGroup.MarginLayoutParams) {
            rightParams = (ViewGroup.MarginLayoutParams) layoutParams5;
        } else {
            rightParams = null;
        }
        if (rightParams != null) {
            rightMargin = Integer.valueOf(rightParams.rightMargin);
        } else {
            rightMargin = 0;
        }
        ViewGroup.LayoutParams layoutParams6 = textView.getLayoutParams();
        if (layoutParams6 instanceof ViewGroup.MarginLayoutParams) {
            bottomParams = (ViewGroup.MarginLayoutParams) layoutParams6;
        } else {
            bottomParams = null;
        }
        if (bottomParams != null) {
            bottomMargin = Integer.valueOf(bottomParams.bottomMargin);
        } else {
            bottomMargin = 0;
        }
        ViewExtensionsKt.setMargins(textView, leftMargin, 0, rightMargin, bottomMargin);
    }
}
