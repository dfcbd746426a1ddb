/*
 * Provider for itemViewType 0 that inflates layout_index_none and binds nothing, so a module
 * routed here only takes up that layout's space.
 */
package com.dratetia.mall.ui.common.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

/**
 * 空的容器
 */
class IndexNoneProvider:BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() = R.layout.layout_index_none
    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {}
    override val itemViewType: Int get() = 0
}
