/*
 * Holds the code-verify value, ticket and check result; all three must be passed explicitly,
 * though each may be null.
 */
package com.dratetia.mall.event.mall

class MallBizApplySmsEvent(
        var onCodeVerify: String?,//onCodeVerify
        var ticket: String?,//ticket
        var isSuccess: Boolean?//是否通过了验证码
)
