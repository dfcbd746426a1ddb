/*
 * Provides a static row for the same-city multi-type list. View type 14 maps to a fixed layout,
 * and convert leaves every view as it was inflated.
 */
package com.dratetia.mall.ui.samecity.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

class SameCityLineProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_same_city_shop_line

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {

    }

    override val itemViewType: Int
        get() = 14
}
