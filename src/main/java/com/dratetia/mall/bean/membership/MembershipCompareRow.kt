/*
 * One comparison-table row: a feature and its text for each tier.
 */
package com.dratetia.mall.bean.membership

class MembershipCompareRow {
    var feature: String? = null
    var free: String? = null
    var vip: String? = null
    var pro: String? = null
}
