/*
 * Holds one report record: its content, images, creation time, informer ID and nickname, report
 * type, and whether it has been replied to, along with the reply text. All fields are nullable and
 * default to null.
 */
package com.dratetia.mall.bean.common

class ReportBean(
    /**
     * 举报内容
     */
    var content: String? = null,
    /**
     * 创建时间
     */
    var createTime: String? = null,
    var id: Int? = null,
    /**
     * 举报图片
     */
    var imgs: List<String?>? = null,
    /**
     * 举报人ID
     */
    var informerId: String? = null,
    var informerNickname: String? = null,
    /**
     * false：未回复 true：已回复
     */
    var reply: Boolean? = null,
    var replyContent: String? = null,
    /**
     * 举报类型
     */
    var reportType: String? = null
)
