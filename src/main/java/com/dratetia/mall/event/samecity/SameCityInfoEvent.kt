/*
 * Holds one nullable change flag, which stays null when nothing is passed.
 */
package com.dratetia.mall.event.samecity

class SameCityInfoEvent(
    var change: Boolean? = null
)
