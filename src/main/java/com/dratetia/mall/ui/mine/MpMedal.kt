package com.dratetia.mall.ui.mine

/** 勋章展示数据。 */
class MpMedal(
    val name: String,
    val img: String?,
    val unlocked: Boolean,
    val caption: String = "",
    val onClick: (() -> Unit)? = null,
)
