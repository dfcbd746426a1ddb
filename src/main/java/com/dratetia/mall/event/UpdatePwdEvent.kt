/*
 * Carries a password-update verification code, ticket and success flag, all nullable.
 */
package com.dratetia.mall.event

class UpdatePwdEvent(
    var onCodeVerify: String?,
    var ticket: String?,
    var isSuccess: Boolean?
)
