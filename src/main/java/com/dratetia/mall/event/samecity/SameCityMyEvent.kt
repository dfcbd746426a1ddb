/*
 * Same shape as SameCityMainEvent: a nullable refresh flag and delId, both defaulting to null.
 */
package com.dratetia.mall.event.samecity

class SameCityMyEvent(
    var refresh: Boolean? = null,
    var delId: Int? = null
)
