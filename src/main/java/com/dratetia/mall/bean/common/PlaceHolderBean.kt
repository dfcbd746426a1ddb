/*
 * A CommonModuleBean whose itemType is fixed at 9, whatever its type field holds.
 */
package com.dratetia.mall.bean.common

data class PlaceHolderBean(var type:Int):CommonModuleBean(){
    override val itemType: Int get() {
        return 9
    }
}
