package app.brand.provider;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.brand.BaseBrandBean;
import com.dratetia.mall.bean.punctuation.CityBean;

import et.k;

import po.f0;

/**
 * Hot-city cell, view type 1; uses the item_fish_hot layout also used by FishHotProvider.
 */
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
    public void convert(@k BaseViewHolder baseViewHolder, @k BaseBrandBean baseBrandBean) {
        // The item must be a CityBean; its brand name fills tv_name.
        f0.p(baseViewHolder, "helper");
        f0.p(baseBrandBean, "item");
        ((TextView) baseViewHolder.getView(R.ViewId.tv_name)).setText(((CityBean) baseBrandBean).getBrandName());
    }
}
