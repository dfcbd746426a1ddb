package com.dratetia.mall.event

/**
 *  Description : 第三方支付返回.
 */
class ThirdPartyPayEvent (
  /** 第三方支付返回类型 */
  var type: String,
  /** 结果 */
  var isSuccess: Boolean
)
