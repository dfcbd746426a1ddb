/*
 * Holds an optional market post detail bean in a mutable, nullable property.
 */
package com.dratetia.mall.event.market

import com.dratetia.mall.bean.market.MarketPostDetailBean

class MarketDetailEvent( var bean: MarketPostDetailBean? = null)
