/*
 * One customer booking at a local business, with date, time, party size, contact details and
 * remark.
 */
package com.dratetia.mall.bean.samecity

/**
 * 同城预约
 */
class SameCityBookingBean {
    var id: Long? = null
    var status: Int? = null//0 待确认 1 已确认 2 已取消 3 已完成
    var bookDate: String? = null
    var bookTime: String? = null
    var nickname: String? = null
    var phone: String? = null
    var people: Int? = null//人数
    var remark: String? = null
}
