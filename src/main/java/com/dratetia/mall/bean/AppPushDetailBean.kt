/*
 * Holds nullable title, content and date strings, each defaulting to empty.
 */
package com.dratetia.mall.bean

data class AppPushDetailBean(
    /**
     * 标题
     */
    var title: String? = "",
    /**
     * 详情
     */
    var content: String? = "",

    var createDate: String? = ""
)
