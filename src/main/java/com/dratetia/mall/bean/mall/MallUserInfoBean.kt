/*
 * Holds a notify count and a score, both nullable with null defaults.
 */
package com.dratetia.mall.bean.mall

class MallUserInfoBean(
    var notifyNum: Int? = null,
    var score: Int? = null
)
