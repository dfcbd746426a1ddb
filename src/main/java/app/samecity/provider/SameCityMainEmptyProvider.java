/*
 * Supplies a fixed empty-state row to a multi-type list adapter: it inflates one layout, binds no
 * item data and reports a view type so the adapter can route items here.
 */
package app.samecity.provider;

import android.app.Activity;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.common.CommonModuleBean;

public final class SameCityMainEmptyProvider extends BaseItemProvider<CommonModuleBean> {
    public final Activity activity;

    public SameCityMainEmptyProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonModuleBean item) {
        // Static layout, nothing to bind.
    }

    public final Activity getActivity() {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_same_city_main_empty;
    }

    @Override
    public int getItemViewType() {
        // Must differ from the view types of every other provider registered on the same adapter.
        return 8;
    }
}
