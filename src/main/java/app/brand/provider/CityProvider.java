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
 * City cell, view type 2; the item must be a CityBean, whose brand name is shown.
 */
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
    public void convert(@k BaseViewHolder baseViewHolder, @k BaseBrandBean baseBrandBean) {
        f0.p(baseViewHolder, "helper");
        f0.p(baseBrandBean, "item");
        ((TextView) baseViewHolder.getView(R.ViewId.tv_name)).setText(((CityBean) baseBrandBean).getBrandName());
    }
}
