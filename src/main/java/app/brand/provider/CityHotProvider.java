/*
 * Binds items of view type 1 into the item_fish_hot layout, writing each CityBean's brand name
 * into tv_name.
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

public final class CityHotProvider extends BaseItemProvider<BaseBrandBean> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fish_hot;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BaseBrandBean baseBrandBean) {
        // Both parameters are rejected with an exception when null. The cast below throws
        // ClassCastException for any item that is not a CityBean.
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(baseBrandBean, "item");
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(((CityBean) baseBrandBean).getBrandName());
    }
}
