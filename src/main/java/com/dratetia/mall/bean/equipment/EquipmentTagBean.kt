/*
 * Describes a tag by name; isOther starts as false and isShow as null.
 */
package com.dratetia.mall.bean.equipment

class EquipmentTagBean(var name: String? = null,
    var isOther: Boolean? = false,
    var isShow: Boolean? = null)
