/*
 * Contravariant callback receiving a clicked item's position and its bean.
 */
package com.dratetia.mall.interfaces

interface CommonItemClick<in T>{
    fun onClickItem(position: Int, bean:T)
}
