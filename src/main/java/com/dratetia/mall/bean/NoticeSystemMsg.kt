/*
 * Carries the text body of a system notice, which defaults to null.
 */
package com.dratetia.mall.bean

data class NoticeSystemMsg(
    var msgContent: String? = null
)
