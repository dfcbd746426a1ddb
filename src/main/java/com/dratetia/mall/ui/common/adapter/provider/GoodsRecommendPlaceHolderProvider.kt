/*
 * Gives module items of view type 7 their placeholder layout in the multi-type list; convert binds
 * nothing, so the row shows only that layout's static content.
 */
package com.dratetia.mall.ui.common.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

class GoodsRecommendPlaceHolderProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() = R.layout.layout_common_goods_recommend_place_holder

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {

    }

    override val itemViewType: Int
        get() = 7
}
