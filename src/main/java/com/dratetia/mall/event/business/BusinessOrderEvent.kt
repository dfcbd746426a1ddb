/*
 * Read-only optional position and trade number, both null unless passed.
 */
package com.dratetia.mall.event.business

class BusinessOrderEvent(
    val position: Int? = null,
    val tradeNo: String? = null)
