package com.dratetia.mall.event

//品牌列表/商品页面停留时关注回调事件
class GoodsFavoriteEvent(var goodsId: Int? = null)
