/*
 * Predicate that is true when the id is in mapBean.removeBean; the !! throws if removeBean is
 * null.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.bean.MapBean

/**
 * @Description 地图上需要移除的条件
 */
class MapRemovePredicate(private val mapBean: MapBean) : (Int?) -> Boolean{
    override fun invoke(integer: Int?): Boolean {
        return mapBean.removeBean!!.contains(integer)
    }
}
