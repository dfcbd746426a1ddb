/*
 * Holds one notice: its type, prompt and date fields, plus three optional nested payloads, all
 * defaulting to null.
 */
package com.dratetia.mall.bean

data class NoticeBean(
    var type: Int? = null,
    var promptType: Int? = null,
    var promptContent: String? = null,
    var createDate: String? = null,

    var upvoteShowMsg: NoticeUpvoteShowMsg? = null,
    var authorityMsg: NoticeAuthorityMsg? = null,
    var systemMsg: NoticeSystemMsg? = null
)
