/*
 * A mutable pair of a type code and a message, both null by default.
 */
package com.dratetia.mall.bean.mall

class BalanceSubmitBean(
    var type: Int? = null,
    var message: String? = null,
)
