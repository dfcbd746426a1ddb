package com.dratetia.mall.bean.go

/**
 * Fields are body properties, so only the no-argument constructor exists.
 */
class GoCpBean {
    var contestantsNum: Int? = null //":"",//参赛人数,
    var cpBackGround: String? = null //":"",//赛事背景图
    var cpBanner: String? = null  //":"",//赛事banner
    var cpDetail: String? = null  //":"",//赛事详情
    /**
     * The time fields are plain strings and must be parsed before they can be compared.
     */
    var cpEndTime: String? = null  //":"",//报名结束时间
    var cpLogo: String? = null  //":"",//赛事封面
    var cpName: String? = null  //":"",//赛事名称
    var cpNo: String? = null  //":"",//赛事编号
    var cpSponsor: String? = null  //":"",//赛事主办方
    var cpStartTime: String? = null  //":"",//报名开始时间
    /**
     * Values outside 0 to 2, or null, match none of the listed states.
     */
    var cpStatus: Int? = null  //":"",//赛事状态 0,未开始 1,进行中 2,已结束
    var participation: Boolean? = null  //":"",//是否可参赛  true 可参赛  false 不可参赛
    var points: Int? = null
    var rank: Int? = null  //":"",//第多少名

}
