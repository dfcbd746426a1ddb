/*
 * Carries an optional post detail bean and an optional integer deletion id, both null by default.
 */
package com.dratetia.mall.event.market

import com.dratetia.mall.bean.market.MarketPostDetailBean

class MarketMyEvent(var bean: MarketPostDetailBean? = null,var delId:Int?=null)
