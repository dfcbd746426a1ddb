/*
 * Holds an optional id with delete and add flags, all null by default; as a plain class, instances
 * compare by identity.
 */
package com.dratetia.mall.event.show

class CalraRenListEvent(
    var id: Int? = null,
    var isDel: Boolean? = null,
    var isAdd: Boolean? = null
)
