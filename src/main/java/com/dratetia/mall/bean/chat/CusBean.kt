package com.dratetia.mall.bean.chat

//客服信息
data class CusBean(
    var id: String? = null,

    var issues: String? = null,

    var content: String? = null,
)
