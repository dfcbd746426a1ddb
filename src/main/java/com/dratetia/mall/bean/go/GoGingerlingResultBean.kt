/*
 * Describes one result entry with names, text and image, and optionSelect is the only field that
 * is non-null, starting false.
 */
package com.dratetia.mall.bean.go

class GoGingerlingResultBean(
    var alias: String? = null,
    var content: String? = null,
    var id: Int? = null,
    var img: String? = null,
    var latin: String? = null,
    var con: String? = null,
    var optionSelect: Boolean = false
)
