/*
 * Renders brand beans of mixed kinds in one list through two registered item providers.
 */
package com.dratetia.mall.ui.go.adapter

import app.brand.provider.FishBrandIndexProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.ui.go.adapter.provide.FishAddSelectProvider

class FishAddSelectAdapter : BaseProviderMultiAdapter<BaseBrandBean>() {
    init {
        addItemProvider(FishAddSelectProvider())
        addItemProvider(FishBrandIndexProvider())
    }

    override fun getItemType(data: List<BaseBrandBean>, position: Int): Int {
        // The type comes straight from the bean, so it must match a registered provider's type.
        return data[position].itemType
    }
}
