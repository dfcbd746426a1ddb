/*
 * Holds one notice: its id, title and content text.
 */
package com.dratetia.mall.bean.mall

class MallNoticeBean {

    /**
     * 公告内容
     */
    var content: String? = null

    var id: Int? = null

    /**
     * 公告标题
     */
    var title: String? = null
}
