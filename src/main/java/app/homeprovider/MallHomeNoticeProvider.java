/*
 * Binds the home-page notice row for items of view type 17 by passing the item's list straight to
 * the MallHomeNoticeView in the item_mall_home_notice layout.
 */
package app.homeprovider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratetia.mall.R;
import com.dratetia.mall.bean.common.CommonModuleBean;
import com.dratetia.mall.bean.home.MallHomeModuleBean;
import com.dratetia.mall.widget.mall.MallHomeNoticeView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MallHomeNoticeProvider extends BaseItemProvider<CommonModuleBean> {

    /**
     * Items reaching this provider are cast to MallHomeModuleBean without a check. How a null or
     * empty list is shown is left to MallHomeNoticeView.setData.
     */
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull CommonModuleBean commonModuleBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(commonModuleBean, "item");
        ((MallHomeNoticeView) baseViewHolder.getView(R.id.mall_home_notice_view)).setData(((MallHomeModuleBean) commonModuleBean).getList());
    }

    @Override
    public int getItemViewType() {
        // The multi-provider adapter routes items of type 17 here.
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_home_notice;
    }
}
