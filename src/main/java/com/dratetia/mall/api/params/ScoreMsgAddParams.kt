/*
 * Mutable holder of content, image, score and reply fields. Every field is nullable and defaults
 * to null, and all ids are kept as strings.
 */
package com.dratetia.mall.api.params

class ScoreMsgAddParams (
        var content: String?=null,
        var imgUrl: String?=null,
        var optionId: String?=null,
        var reply: Boolean?=null,
        var replyId: String?=null,
        var replyUserId: String?=null,
        var score: Int?=null,
        var scoreId: String?=null,
        var topCommId: String?=null
)
