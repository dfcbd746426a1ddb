package com.dratetia.mall.bean.samecity

/**
 * 同城主页分类bean
 */
class SameCityTypeBean constructor(
    var typeId: Int? = null,
    var typeName: String? = null,
    var typeNameEn: String? = null,
    var appScala: Float = 1.0f,
    var appIsSelected: Boolean = false
) {
}
