/*
 * Models a tree of regions where each node nests children in subList and points to its parent by
 * code and name.
 */
package com.dratetia.mall.bean.go

/**
 * subList defaults to null, so walking the tree needs a null check.
 */
class GoCityBean(
    var subList: List<GoCityBean>? =null,
    var code: String? = null,
    var name: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var parentName: String? = null,
    var parentCode: String? = null
) {
}
