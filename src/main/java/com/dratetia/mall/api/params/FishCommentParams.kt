/*
 * Comment payload: reply defaults to false, and replyCommId otherwise stays null.
 */
package com.dratetia.mall.api.params

data class FishCommentParams(
    var comment: String? = null,
    var id: String? = null,
    var reply: Boolean? = false,
    var replyCommId: String? = null,
)
