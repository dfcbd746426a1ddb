/*
 * Holds one mutable, nullable index that defaults to null.
 */
package com.dratetia.mall.event.home

class HomeEvent(
    var index: Int? = null
)
