/*
 * Supplies the row for view type 14 from item_home_line; convert binds nothing, so every item
 * shows the layout exactly as inflated.
 */
package com.dratetia.mall.ui.main.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

class HomeLineProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() {
        return R.layout.item_home_line
    }

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {

    }


    override val itemViewType: Int get() {

        return 14

    }

}
