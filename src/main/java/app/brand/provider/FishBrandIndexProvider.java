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
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Integer num;
        ViewGroup.MarginLayoutParams marginLayoutParams2;
        Integer num2;
        ViewGroup.MarginLayoutParams marginLayoutParams3;
        Integer num3;
        ViewGroup.MarginLayoutParams marginLayoutParams4;
        ViewGroup.MarginLayoutParams marginLayoutParams5;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(baseBrandBean, "item");
        // Throws ClassCastException if the item is not a GoodsBrandIndexBean.
        GoodsBrandIndexBean goodsBrandIndexBean = (GoodsBrandIndexBean) baseBrandBean;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvBrandIndex);
        // Margins fall back to 0 wherever the layout params are not MarginLayoutParams.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams5 = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams5 = null;
        }
        if (marginLayoutParams5 != null) {
            num = Integer.valueOf(marginLayoutParams5.leftMargin);
        } else {
            num = 0;
        }
        ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams2;
        } else {
            marginLayoutParams4 = null;
        }
        if (marginLayoutParams4 != null) {
            num2 = Integer.valueOf(marginLayoutParams4.rightMargin);
        } else {
            num2 = 0;
        }
        ViewGroup.LayoutParams layoutParams3 = textView.getLayoutParams();
        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
        } else {
            marginLayoutParams3 = null;
        }
        if (marginLayoutParams3 != null) {
            num3 = Integer.valueOf(marginLayoutParams3.bottomMargin);
        } else {
            num3 = 0;
        }
        ViewExtensionsKt.setMargins(textView, num, 0, num2, num3);
        textView.setText(goodsBrandIndexBean.getBrandLetter());
        // Only the select_fish_pre header gets the darker colour; every other letter is lighter. A
        // null letter would throw.
        if (goodsBrandIndexBean.getBrandLetter().equals(getContext().getString(R.string.select_fish_pre))) {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
        // Starts at 0 so the bottom margin passed on stays 0 when no MarginLayoutParams are
        // present.
        int i10 = 0;
        // The row at position 0 gets the dimen-based value in the second slot. The other rows get
        // 0 there, which resets a recycled holder that was once at position 0.
        if (baseViewHolder.getPosition() == 0) {
            ViewGroup.LayoutParams layoutParams4 = textView.getLayoutParams();
            if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams4;
            } else {
                marginLayoutParams3 = null;
            }
            if (marginLayoutParams3 != null) {
                num = Integer.valueOf(marginLayoutParams3.leftMargin);
            } else {
                num = 0;
            }
            Integer valueOf = Integer.valueOf(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_city_type_margin_type));
            ViewGroup.LayoutParams layoutParams5 = textView.getLayoutParams();
            if (layoutParams5 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams5;
            } else {
                marginLayoutParams2 = null;
            }
            if (marginLayoutParams2 != null) {
                num2 = Integer.valueOf(marginLayoutParams2.rightMargin);
            } else {
                num2 = 0;
            }
            ViewGroup.LayoutParams layoutParams6 = textView.getLayoutParams();
            if (layoutParams6 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams6;
            } else {
                marginLayoutParams = null;
            }
            if (marginLayoutParams != null) {
                i10 = Integer.valueOf(marginLayoutParams.bottomMargin);
            }
            ViewExtensionsKt.setMargins(textView, num, valueOf, num2, i10);
            return;
        }
        ViewGroup.LayoutParams layoutParams7 = textView.getLayoutParams();
        // Stays null unless the params are MarginLayoutParams, and the left margin then reads as
        // 0.
        ViewGroup.MarginLayoutParams marginLayoutParams6 = null;
        if (layoutParams7 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams6 = (ViewGroup.MarginLayoutParams) layoutParams7;
        }
        if (marginLayoutParams6 != null) {
            num = Integer.valueOf(marginLayoutParams6.leftMargin);
        } else {
            num = 0;
        }
        ViewGroup.LayoutParams layoutParams8 = textView.getLayoutParams();
        if (layoutParams8 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams8;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams != null) {
            num2 = Integer.valueOf(marginLayoutParams.rightMargin);
        } else {
            num2 = 0;
        }
        ViewGroup.LayoutParams layoutParams9 = textView.getLayoutParams();
        if (layoutParams9 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams9;
        } else {
            marginLayoutParams3 = null;
        }
        if (marginLayoutParams3 != null) {
            i10 = Integer.valueOf(marginLayoutParams3.bottomMargin);
        }
        // Left, right and bottom come from the view's current margins; the second slot is forced
        // to 0.
        ViewExtensionsKt.setMargins(textView, num, 0, num2, i10);
    }
}
