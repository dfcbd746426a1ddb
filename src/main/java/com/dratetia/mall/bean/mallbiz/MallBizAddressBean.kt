/*
 * Extends the shared mall address base with a shop's refund address. The default flag and the
 * status are integer codes rather than booleans, and the update and creation times are kept as
 * plain strings.
 */
package com.dratetia.mall.bean.mallbiz

import com.dratetia.mall.bean.mall.MallAddressBaseBean

class MallBizAddressBean(
    var refundAddrId // 地址ID
            : Int? = null,
    var shopId // 店铺ID
            : Int? = null,
    var receiverName // 收货人
            : String? = null,
    var receiverMobile // 联系方式
            : String? = null,
    var receiverTelephone // 联系方式
            : String? = null,
    var defaultAddr // 是否是默认地址
            : Int? = null,
    var status // 状态
            : Int? = null,
    var updateTime // 更新时间
            : String? = null,
    var createTime // 创建时间
            : String? = null
) : MallAddressBaseBean()
