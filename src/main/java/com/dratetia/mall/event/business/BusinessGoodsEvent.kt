/*
 * Carries a selected index, an optional position, a goods bean and an edit-group flag, all
 * read-only.
 */
package com.dratetia.mall.event.business

import com.dratetia.mall.bean.business.BusinessGoodsBean

class BusinessGoodsEvent(
    val selectIndex: Int,
    //Position: 位置
    val position: Int?,
    val bean: BusinessGoodsBean?,

    val isEditGroup: Boolean? =false
) {

}
