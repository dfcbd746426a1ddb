/*
 * Holds one mutable, nullable CityEventBean.
 */
package com.dratetia.mall.event.group

import com.dratetia.mall.bean.event.CityEventBean

class GroupGoodsMainEvent(
    var cityBean: CityEventBean?=null)
