/*
 * Wraps an optional mutable list of sign-brand beans, which is null when constructed without
 * arguments.
 */
package com.dratetia.mall.event.mall

import com.dratetia.mall.bean.mallbiz.MallBizSignBrandInfoBean

class MallBizApplyEvent(
        val list: MutableList<MallBizSignBrandInfoBean>? = null
)
