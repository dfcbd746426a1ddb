/*
 * Pairs a list of badge strings with a count, which is set separately and not computed from the
 * list.
 */
package com.dratetia.mall.bean.go

class BadgeBean(
    var badges: List<String>? = null,
    var count: Int? = null
)
