/*
 * Holds an article's title, body and creation date, each defaulting to empty.
 */
package com.dratetia.mall.bean

data class ArticleDetailBean(
    var title: String? = "",
    var content: String? = "",
    var createDate: String? = ""
)
