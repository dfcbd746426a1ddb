/*
 * Supplies the empty-placeholder row for the same-city multi-type list. View type 8 selects a
 * fixed layout, and convert binds nothing, so the row always shows exactly what that layout
 * inflates.
 */
package com.dratetia.mall.ui.samecity.adapter.provider

import android.app.Activity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

class SameCityEmptyProvider(val activity: Activity) :
    BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_same_city_main_empty

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {

    }

    override val itemViewType: Int
        get() = 8
}
