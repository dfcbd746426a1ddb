/*
 * Holds one optional URL, which stays null unless set.
 */
package com.dratetia.mall.bean.common

class MemeBean(
    var url: String?=null
)
