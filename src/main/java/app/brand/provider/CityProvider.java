/*
 * Binds items of view type 2 into the item_city layout, showing each CityBean's brand name in
 * tv_name.
 */
package app.brand.provider;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.brand.BaseBrandBean;
import com.dratetia.mall.bean.punctuation.CityBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CityProvider extends BaseItemProvider<BaseBrandBean> {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_city;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseBrandBean baseBrandBean) {
        // No click handling or styling is applied; the only per-item work is the cast to CityBean
        // and the text write. An item that is not a CityBean fails with ClassCastException.
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(baseBrandBean, "item");
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(((CityBean) baseBrandBean).getBrandName());
    }
}
