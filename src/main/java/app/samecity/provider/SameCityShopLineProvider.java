/*
 * Supplies a static shop-line row to a multi-type list adapter, inflating one layout and binding
 * no item fields.
 */
package app.samecity.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.common.CommonModuleBean;

public final class SameCityShopLineProvider extends BaseItemProvider<CommonModuleBean> {
    public SameCityShopLineProvider() {
    }

    @Override
    public void convert(BaseViewHolder helper, CommonModuleBean item) {
        // Static layout, nothing to bind.
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_same_city_shop_line;
    }

    @Override
    public int getItemViewType() {
        // This value must not collide with any other provider's view type on the same adapter.
        return 14;
    }
}
