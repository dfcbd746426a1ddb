/*
 * Holds one mutable, nullable CityEventBean.
 */
package com.dratetia.mall.event.group

import com.dratetia.mall.bean.event.CityEventBean

class GroupGoodsListEvent(
    var cityBean: CityEventBean?=null
)
