/*
 * Holds feedback text, its reply and image list, all nullable and defaulting null.
 */
package com.dratetia.mall.bean

data class FeedbackDetailBean(var content: String? = null,
                              var replyContent: String? = null,
                              var adviseImgList: List<String>? = null
)
