/*
 * Data class holding an optional account string and name string, both null by default.
 */
package com.dratetia.mall.event.professio

data class PunctuationProWithdrawEvent(var account: String? = null,var name: String? = null)
