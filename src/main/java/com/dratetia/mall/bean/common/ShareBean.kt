/*
 * ShareBean carries the title, text, image and link for one share action, and setShareContent
 * fills some of them from type and id using AppLinks URLs and images. Set type and id first, then
 * call setShareContent. Only the four types it matches get any changes; any other type, including
 * SHARE_GOODS_D, leaves every field as the caller set it.
 */
package com.dratetia.mall.bean.common

import app.config.AppLinks
import log.Logger

class ShareBean(
        var title: String? = "",
        var content: String? = "",
        var shareUrl: String? = "",
        var shareImgUrl: String? = "",
        var type: Int? = null,
        var id: String? = null,
        var shareType: Int? = 1, // 分享的类型: 1 跳转到web网页分享；2 分享图片；3 小程序二维码填充路径被分享  4 分享文字
        var imgWidth: Int? = null, // 分享的宽度
        var path: String? = null, // 小程序路径
        var copyText: String? = null, // 复制链接
        var shareIcon: Int? = null, // 分享的图标
) {

    /**
     * This overwrites the fields each matched type assigns, so values set on those fields
     * beforehand are lost.
     */
    fun setShareContent() {
        when (type) {

            // 知识库分享
            SHARE_KNOWLEDGE -> {
                content = "朋友分享了一篇蓝湾知识库的文章，快点击查看吧。"
                shareImgUrl = AppLinks.getProdImage()
                shareUrl = AppLinks.getKnowledgeBaseShareUrl() + id
            }

            // 标点分享
            SHARE_PUNCTUATION -> {
                val randomImg = AppLinks.getArticleImages()
                // The image list must not be empty; on an empty range random() throws.
                val randomIndex = (0 until randomImg.size).random()
                Logger.log("随机下标:$randomIndex")
                content = "朋友邀请你一起去钓鱼，快来查看标点详情吧"
                title = "蓝湾标点地图"
                shareImgUrl = randomImg[randomIndex]
                shareUrl = AppLinks.getPunctuationShareUrl() + id
            }

            // 晒图分享
            SHARE_SHOW -> {
                // Only the link is set here, so title, content and image must come from the
                // caller.
                shareUrl = AppLinks.getCommunityShareUrl() + id
            }

            // 活动分享
            SHARE_ACTIVITY ->{
                shareUrl = AppLinks.getActivityShareUrl() + id
            }
        }
    }

    companion object {
        const val SHARE_KNOWLEDGE = 1 // 知识库分享
        const val SHARE_PUNCTUATION = 2 // 标点分享
        const val SHARE_SHOW = 3 // 晒单分享
        const val SHARE_ACTIVITY = 4 // 活动分享
        const val SHARE_GOODS_D = 5 // 商品详情分享

        /**
         * These are the values for shareType, so its default of 1 means web-page sharing.
         */
        const val SHARE_TYPE_WEB = 1 // WEB页面分享样式
        const val SHARE_TYPE_IMG = 2 // 图片分享样式
        const val SHARE_TYPE_LAUNCH_MINI = 3 // 小程序分享
        const val SHARE_TYPE_TEXT = 4 // 文字分享
    }
}
