/*
 * Carries one chosen product and its sku in nullable fields that all default to null, so a caller
 * sets only what it has.
 */
package com.dratetia.mall.event.equipment

class EquipmentAddEvent(
        //产品ID
        var prodId: Int? = null,
        //sku
        var skuId: Int? = null,
        //价格
        var price: Double? = null,
        //产品名称
        var prodName: String? = null,
        //图片首图
        var prodPic: String? = null,
        //现货名称
        var skuName: String? = null,
        //现货属性
        var properties: String? = null

        )
