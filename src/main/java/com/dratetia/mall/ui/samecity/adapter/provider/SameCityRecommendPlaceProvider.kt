/*
 * Supplies the recommended same-city section row for the multi-type list. View type 9 picks a
 * fixed layout, and convert binds no data, so the row shows only what the layout inflates.
 */
package com.dratetia.mall.ui.samecity.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

/**
 * 同城 - 推荐同城
 */
class SameCityRecommendPlaceProvider :
    BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_same_city_recommend_place_main

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {

    }

    override val itemViewType: Int
        get() = 9
}
