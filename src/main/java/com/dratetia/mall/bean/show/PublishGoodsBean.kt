/*
 * Holds a goods id, media path, name, model and price, with the price kept as a String.
 */
package com.dratetia.mall.bean.show

class PublishGoodsBean(
	var goodsId: Int? = null,
	var mediaPath: String? = null,
	var goodsName: String? = null,
	var goodsPrice: String? = null,
	var modelNumer: String? = null
)
