/*
 * Holds the background colour and icon of one item as Int values, plus its title and hint text.
 */
package com.dratetia.mall.bean.professio

class PunctuationProActivateTypeBean(
    /**
     * item背景色
     */
    var bgColor: Int,
    /**
     * icon
     */
    var icon: Int,
    /**
     * 标题
     */
    var title: String,
    /**
     * 提示文字
     */
    var content: String
)
