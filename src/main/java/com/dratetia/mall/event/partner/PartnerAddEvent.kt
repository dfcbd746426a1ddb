/*
 * Data class wrapping an optional location bean, so equality and hashing compare that bean.
 */
package com.dratetia.mall.event.partner

import com.dratetia.mall.bean.event.LocationEventBean

data class PartnerAddEvent( var locationBean: LocationEventBean? = null)
