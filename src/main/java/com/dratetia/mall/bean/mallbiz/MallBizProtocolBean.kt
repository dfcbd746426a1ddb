package com.dratetia.mall.bean.mallbiz

/**
 * 入驻申请协议
 */
data class MallBizProtocolBean(
    var content: String?
)
