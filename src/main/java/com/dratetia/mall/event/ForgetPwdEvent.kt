/*
 * Carries a forgot-password verification code, ticket and success flag, all nullable.
 */
package com.dratetia.mall.event

class ForgetPwdEvent(
    var onCodeVerify: String?,
    var ticket: String?,
    var isSuccess: Boolean?
)
