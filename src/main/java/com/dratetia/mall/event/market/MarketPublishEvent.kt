/*
 * Wraps an optional location bean, which defaults to null when omitted at construction.
 */
package com.dratetia.mall.event.market

import com.dratetia.mall.bean.event.LocationEventBean

class MarketPublishEvent( var locationBean: LocationEventBean? = null)
