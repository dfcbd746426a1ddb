/*
 * A mutable holder for a login type, a success flag and an optional returned code.
 */
package com.dratetia.mall.event

class ThirdPartyLoginEvent(
  /** 第三方登录成功返回类型 */
  var type: String,
  /** 结果 */
  var isSuccess: Boolean,
  /** 第三方登录成功返回数据 */
  var code: String? = null
)
