/*
 * Carries a login verification code, ticket and success flag, all nullable.
 */
package com.dratetia.mall.event

class LoginEvent(
    var onCodeVerify: String?,
    var ticket: String?,
    var isSuccess: Boolean?
)
