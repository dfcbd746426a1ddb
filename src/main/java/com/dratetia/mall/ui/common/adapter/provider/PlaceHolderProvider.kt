/*
 * Supplies a placeholder row under view type 9 in a CommonModuleBean list, showing only its static
 * layout.
 */
package com.dratetia.mall.ui.common.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

class PlaceHolderProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() {
        return R.layout.layout_place_holder
    }

    override val itemViewType: Int get() {
        return 9
    }

    /**
     * Nothing is bound, so the row looks the same for every item.
     */
    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {

    }
}
