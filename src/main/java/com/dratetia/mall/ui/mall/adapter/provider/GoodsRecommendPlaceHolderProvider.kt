/*
 * Registers item view type 7 with its own layout and binds nothing, so matching items show only
 * the inflated layout.
 */
package com.dratetia.mall.ui.mall.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

/**
 * 猜你喜欢里的占位符 不显示
 */
class GoodsRecommendPlaceHolderProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() {
        return R.layout.item_goods_recommend_place_provider
    }

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {

    }

    /**
     * This must equal the type the owning adapter reports for these items, or they will not reach
     * this provider.
     */
    override val itemViewType: Int get() {
        return 7
    }
}
