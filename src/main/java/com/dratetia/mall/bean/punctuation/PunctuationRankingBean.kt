/*
 * Holds one ranking row of user id, name, avatar, count and position, all nullable and defaulting
 * to null.
 */
package com.dratetia.mall.bean.punctuation

class PunctuationRankingBean {
    var avatar: String? = null
    var isIn: Int? = null
    var punctuationNum: Int? = null
    var rankingNum: Int? = null
    var userId: String? = null
    var userName: String? = null

}
