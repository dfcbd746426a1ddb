package com.dratetia.mall.event

//我发布的自动刷新
class PunctuationUserFragmentEvent(
    var isRefreshing: Boolean = false,
)
