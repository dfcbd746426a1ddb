/*
 * Describes one entry by name, description, image path, redirect URL, sort order and app state,
 * all nullable and null by default.
 */
package com.dratetia.mall.bean.common

class FunctionPageBean(
    var desc: String? = null,
    var id: String? = null,
    var imgPath: String? = null,
    var name: String? = null,
    var redirectUrl: String? = null,
    var sort: Int? = null,
    var appState: Int? = null
)
