/*
 * Carries one optional LocationEventBean, which stays null unless one is passed in.
 */
package com.dratetia.mall.event.samecity

import com.dratetia.mall.bean.event.LocationEventBean

class SameCityShopApplyEvent (
    var locationBean: LocationEventBean? = null
)
