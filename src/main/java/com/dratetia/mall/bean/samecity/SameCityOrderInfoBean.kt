package com.dratetia.mall.bean.samecity

/**
 * 同城套餐级数bean
 */
class SameCityOrderInfoBean constructor(var title: String? = null, var content: String? = null) {
}
