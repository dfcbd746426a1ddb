/*
 * Holds one key and value string pair, both nullable and null by default.
 */
package com.dratetia.mall.bean.user

class VariableConfInfoBean(
    var variableKey: String? = null,
    var variableVal: String? = null
)
