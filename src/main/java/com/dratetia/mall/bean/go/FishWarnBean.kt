/*
 * Pairs a warn count with a list of UserBean entries; as a data class, it compares by value.
 */
package com.dratetia.mall.bean.go

import com.dratetia.mall.bean.UserBean

data class FishWarnBean(
    var warnCount: Int? = null,
     var warnUserList: MutableList<UserBean>? = null,

)
