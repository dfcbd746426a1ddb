/*
 * Holds two nullable strings, bindingWechatNum and phone, both null when absent.
 */
package com.dratetia.mall.bean.user

class AccountSafeBean(
    var bindingWechatNum: String?=null,
    var phone: String?=null
)
