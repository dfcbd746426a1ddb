/*
 * One review of a local business, with its score, its author and an optional reply from the
 * merchant.
 */
package com.dratetia.mall.bean.samecity

/**
 * 同城评价
 */
class SameCityCommentBean {
    var id: Int? = null
    var sameCityId: Int? = null
    var score: Int? = null//评分
    var content: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var createTime: String? = null
    var reply: Reply? = null//商家回复

    /**
     * Only the text of the reply is kept.
     */
    class Reply {
        var content: String? = null
    }
}
