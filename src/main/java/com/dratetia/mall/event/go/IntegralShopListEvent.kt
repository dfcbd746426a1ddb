/*
 * Mutable id and count, both nullable but required as constructor arguments.
 */
package com.dratetia.mall.event.go

class IntegralShopListEvent(
    var id : String?,
    var count : Int?
)
