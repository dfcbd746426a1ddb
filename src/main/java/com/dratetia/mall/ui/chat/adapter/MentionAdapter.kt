/*
 * Multi-type list adapter for BaseBrandBean items: it registers the brand-index and mention-list
 * providers at construction, and it picks each row's view type from that item's itemType.
 */
package com.dratetia.mall.ui.chat.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dratetia.mall.bean.brand.BaseBrandBean

import com.dratetia.mall.ui.chat.provider.MentionBrandIndexProvider
import com.dratetia.mall.ui.chat.provider.MentionListProvider

class MentionAdapter : BaseProviderMultiAdapter<BaseBrandBean>() {
    init {
        addItemProvider(MentionBrandIndexProvider())
        addItemProvider(MentionListProvider())
    }

    public override fun getItemType(data: List<BaseBrandBean>, position: Int): Int {
        return data[position].itemType
    }
}
