/*
 * Carries customer-service contact details as two non-null strings, wechat and phone.
 */
package com.dratetia.mall.bean

data class CustomerServiceInfoBean(var wechat: String, var phone: String)
