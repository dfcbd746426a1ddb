/*
 * Notice message text with an optional related id; both fields may be null.
 */
package com.dratetia.mall.bean

data class NoticeAuthorityMsg(
    var relevanceId: String? = null,
    var msgContent: String? = null,
)
