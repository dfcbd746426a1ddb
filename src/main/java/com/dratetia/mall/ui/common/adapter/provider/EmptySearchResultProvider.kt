/*
 * Renders the empty search-result row for a CommonModuleBean list under view type 8. It always
 * shows the empty-goods string and ignores the item's contents.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

class EmptySearchResultProvider : BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int get() {
        return R.layout.public_view_empty_view
    }

    override val itemViewType: Int get() {
        return 8
    }

    override fun convert(helper: BaseViewHolder, item: CommonModuleBean) {
        // The text is set again on every bind, so a recycled view always shows the same message
        // whatever item it receives.
        helper.getView<TextView>(R.id.tv_empty).text = context.getString(R.string.empty_goods)
    }
}
