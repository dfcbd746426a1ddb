/*
 * Holds one shared post for list display; as a CommonModuleBean it lets a list choose a row layout
 * through itemType and identify the entry through getModuleId. The layout choice depends only on
 * the video flag.
 */
package com.dratetia.mall.bean.show

import com.dratetia.mall.bean.CoverBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.go.BadgeLookBean

class ShowInfoBean(
    var showId: String? = null,//晒单Id
    var content: String? = null,//晒单内容
    var imgPathList: List<String>? = null,//图片列表
    var userId: String? = null,//用户id
    var nickname: String? = null,//用户名
    var avatar: String? = null,//用户头像
    var upvoteCount: Int? = 0,//点赞数
    var alreadyUpvote: Boolean = false,//是否点赞
    var cover: CoverBean? = null,//封面图片
    var isFollow: Boolean? = null,//是否关注
    var collectorCount: Int? = null,//收藏数
    var alreadyCollect: Boolean? = null,//是否收藏
    var commentCount: Int? = null,//评论数
    var topicContent: String? = null,//话题内容
    var createDate: String? = null,//创建时间
    var goodsId: String? = null,//商品id
    var goodsList: List<Any>? = null,//商品列表
    var top: Int? = null,//置顶状态
    var isAuthentication: Int? = null,//是否实名认证用户
    var badge: BadgeLookBean? = null,//徽章信息

    var title: String? = null,//话题标题
    var video: Boolean? = null,//是否视频
    var createDateDb: String? = null,//创建时间
    var punId: Int? = null,//激励id
    var appShowListImageUrl: String? = null,//列表图片地址
    var appShowListImageHeight: Int? = null,//图片高度
    var sameCityId: Int? = null,//同城标识
    var rightLevel: Int? = null,//地理位置权限状态
    var distanceStr: String? = null,//距离
) : CommonModuleBean() {

    /**
     * Because video is nullable, only an explicit true gives 23; false and null both fall to 22,
     * so a post with video = null shows as the non-video type.
     */
    override val itemType: Int get() {
        return if (video == true) {
            23
        } else {
            22
        }
    }

    /**
     * Calling toString on a null showId returns the text "null" instead of throwing, so this
     * always yields a non-null string.
     */
    override fun getModuleId(): String {
        return showId.toString()
    }
}
