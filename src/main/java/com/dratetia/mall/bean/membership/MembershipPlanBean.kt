/*
 * One purchasable plan, with its code, tier, length in months and amount.
 */
package com.dratetia.mall.bean.membership

class MembershipPlanBean {
    var planCode: String? = null
    var planLevel: String? = null
    var name: String? = null
    var periodMonths: Int? = null
    var amount: Double? = null
}
