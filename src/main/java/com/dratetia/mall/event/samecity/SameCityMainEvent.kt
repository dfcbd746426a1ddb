/*
 * Holds a nullable refresh flag and delId; both default to null, so either can be left out.
 */
package com.dratetia.mall.event.samecity

class SameCityMainEvent(
    var refresh: Boolean? = null,
    var delId: Int? = null
)
