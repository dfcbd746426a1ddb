/*
 * Holds a team id, a user id and two share-card URLs, all nullable.
 */
package com.dratetia.mall.bean.group

class SuperGroupUploadBean{
    var groupTeamId: String? = null// 开团的团ID
    var userId: String? = null
    var dyShareUrl: String? = null// 抖音分享卡片url
    var wxShareImg: String? = null// 微信分享卡片url
}
