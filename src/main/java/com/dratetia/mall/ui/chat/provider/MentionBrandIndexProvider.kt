/*
 * Binds brand index letter rows in a multi-type list of BaseBrandBean items, writing each item's
 * brandLetter into the row's single text view under view type 0.
 */
package com.dratetia.mall.ui.chat.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandIndexBean

class MentionBrandIndexProvider : BaseItemProvider<BaseBrandBean>() {
    override val layoutId: Int get() {
        return R.layout.item_mention_brand_index
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
        // The adapter sends every item of view type 0 here, so such items must be
        // GoodsBrandIndexBean instances; any other subtype makes this cast throw
        // ClassCastException.
        val goodsBrandIndexBean = item as GoodsBrandIndexBean
        helper.getView<TextView>(R.id.tvBrandIndex).text = goodsBrandIndexBean.brandLetter
    }
}
