/*
 * Carries the home promotion module, a list of jump entries that starts empty.
 */
package com.dratetia.mall.bean.common

import com.dratetia.mall.bean.JumpBean

data class IndexPromotionBean(var promotionList:List<JumpBean> = ArrayList()):CommonModuleBean(){
    override val itemType: Int
        get() = 5

}
