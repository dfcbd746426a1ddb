/*
 * Builds the same-city list from four item providers, with load-more support. Each bean's itemType
 * picks the provider that shows it. The sourceId given at construction decides which type is used
 * for beans whose itemType is 0.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dratetia.mall.bean.common.CommonModuleBean
import provider.SameCityActivityProvider
import provider.SameCityFourthProvider
import provider.SameCitySecondProvider
import provider.SameCityThirdProvider

/**
 * 同城列表, sourceId 不为 1 时未知类型按 24 显示
 */
class SameCityShopAdapter(val activity: Activity, var sourceId: Int?) : BaseProviderMultiAdapter<CommonModuleBean>(), LoadMoreModule {
    private var defaultType = 0


    init {
        addItemProvider(SameCityActivityProvider(activity))
        addItemProvider(SameCitySecondProvider())
        addItemProvider(SameCityThirdProvider())
        addItemProvider(SameCityFourthProvider())
        // Only sourceId 1 keeps defaultType at 0. Any other value, including null, sets it to 24.
        when (sourceId) {
            1 -> {

            }
            else -> {
                defaultType = 24
            }


        }

    }

    /**
     * For example, with sourceId 2 a bean with itemType 0 is shown by the type-24 provider, while
     * a bean with itemType 5 stays 5.
     */
    override fun getItemType(data: List<CommonModuleBean>, position: Int): Int {
        val type = data[position].itemType
        return if (type == 0) {
            defaultType
        } else {
            type
        }

    }


}
