/*
 * Carries a single required Boolean refresh flag that can be reassigned after construction.
 */
package com.dratetia.mall.event.market

class MarketGoldEvent(var refresh: Boolean)
