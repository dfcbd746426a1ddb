/*
 * Wraps one optional keyword, which stays null unless set.
 */
package com.dratetia.mall.bean.common

data class AiParams(var keyword: String? = null)
