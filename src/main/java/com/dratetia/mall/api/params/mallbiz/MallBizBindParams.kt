/*
 * Carries a user name and password; both fields default to null.
 */
package com.dratetia.mall.api.params.mallbiz

data class MallBizBindParams (
    var passWord: String? = null,
    var userName: String? = null
)
