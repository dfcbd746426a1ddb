/*
 * Models one SKU attribute row, either a title or a value, for a multi-type list adapter that
 * reads itemType.
 */
package com.dratetia.mall.bean.mall

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A null type makes itemType 1, which equals TYPE_PROPERTIES_VALUE.
 */
class SkuAttributeBean(var key:String?=null, var value:String?=null, var type: Int?=null):MultiItemEntity{
    // 条目类型在创建时确定，之后修改 type 不影响
    override val itemType: Int = type ?: 1
    var defaultImg:String?=null
    var icon:String?=null
    companion object {
        const val TYPE_PROPERTIES_TITLE:Int = 0//标题

        const val TYPE_PROPERTIES_VALUE:Int = 1 //属性值
    }

}
