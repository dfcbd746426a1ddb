package com.dratetia.mall.event

//知识库收藏点赞
class RefreshKnowledgeFavoriteEvent(
    val position: Int? = -1,
    var id: Int?,
    val isLike: Boolean?
)
