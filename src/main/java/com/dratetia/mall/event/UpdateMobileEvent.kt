/*
 * Carries a mobile-update verification code, ticket and success flag, all nullable.
 */
package com.dratetia.mall.event

class UpdateMobileEvent(
    var onCodeVerify: String?,
    var ticket: String?,
    var isSuccess: Boolean?
)
