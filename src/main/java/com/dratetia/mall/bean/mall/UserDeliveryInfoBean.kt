/*
 * Carries only the accumulated shipping fee, which stays null until set.
 */
package com.dratetia.mall.bean.mall

class UserDeliveryInfoBean {
    /**
     * 累计运费
     */
    var totalTransFee: Double? = null
}
