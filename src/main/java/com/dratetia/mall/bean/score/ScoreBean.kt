/*
 * Score item with creator details, a collect flag and a list of options.
 */
package com.dratetia.mall.bean.score

/**
 * Every property defaults to null, so no arguments are needed; equality compares all ten.
 */
data class ScoreBean(
    var collect: Boolean?=null,
    var createUserAvatar: String?=null,
    var createUserId: String?=null,
    var createUserName: String?=null,
    var description: String?=null,
    var id: String?=null,
    var imgUrl: String?=null,
    var options: List<ScoreOptionBean>?=null,
    var title: String?=null,
    var type: String?=null
)
