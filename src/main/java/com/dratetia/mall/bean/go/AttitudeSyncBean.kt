/*
 * Pairs an id with a list of AttitudeBean no/count entries.
 */
package com.dratetia.mall.bean.go

class AttitudeSyncBean {
    var id:String? = null
    var attitude:MutableList<AttitudeBean>? = null
}
