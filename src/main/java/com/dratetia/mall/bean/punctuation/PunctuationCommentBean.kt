/*
 * Carries author fields, text, a star value, an image string list, two Boolean flags and extra
 * string fields.
 */
package com.dratetia.mall.bean.punctuation

/**
 * Plain class: equal fields don't make instances equal.
 */
class PunctuationCommentBean(
    var avatar: String? = null,
    var content: String? = null,
    var createDate: String? = null,
    var id: Int? = null,
    var img: MutableList<String>? = null,
    var star: Int? = null,
    var status: Int? = null,
    var userId: String? = null,
    var userName: String? = null,
    var fishCatch: Boolean? = null,
    var recommBait: String? = null,
    var recommTime: String? = null,
    var recordId: Int? = null,
    var warning: Boolean? = null,
    var waterDepth: String? = null
)
