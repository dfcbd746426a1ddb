/*
 * Holds one list entry of strings; only createDate lacks a default and must be passed.
 */
package com.dratetia.mall.bean

data class AppPushBean(
        //id
        var id: String = "",
        //标题
        var title: String = "",
        //封面图片
        var coverImg: String = "",
        //发布时间
        var createDate: String
)
