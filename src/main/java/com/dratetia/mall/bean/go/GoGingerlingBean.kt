/*
 * Holds the outcome for a user-uploaded image: a succeed flag, failure text and image, and a list
 * of result entries.
 */
package com.dratetia.mall.bean.go

class GoGingerlingBean(
    var failContent: String? = null,
    var failImg: String? = null,
    var fingerlingResults: List<GoGingerlingResultBean>? = null,
    var succeed: Boolean? = null,
    var userUpLoadImg: String? = null
) {
}
