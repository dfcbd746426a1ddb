/*
 * Pairs string coordinates with user fields, a star value and lists of EnvironmentBean and
 * FishBean.
 */
package com.dratetia.mall.bean.punctuation

/**
 * Equality is by identity, not by field values.
 */
class MapDetailBean(
    var id: Int? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var avatar: String? = null,
    var star: Int? = null,
    var environmentResults: MutableList<EnvironmentBean>? = null,
    var fingerlingResults: MutableList<FishBean>? = null
)
