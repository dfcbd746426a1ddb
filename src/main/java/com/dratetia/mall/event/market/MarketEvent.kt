/*
 * Wraps an optional city bean; constructing it with no argument leaves the bean null.
 */
package com.dratetia.mall.event.market

import com.dratetia.mall.bean.event.CityEventBean

class MarketEvent( var cityBean: CityEventBean? = null)
