/*
 * Carries one shop notice: title, content, publish time and id.
 */
package com.dratetia.mall.bean.mallbiz

/**
 * id has no default, so every caller must pass it, possibly null.
 */
class ShopNoticeBean (var title: String? = null, // 标题
                                                     var content: String? = null, // 内容
                                                     var publishTime: String? = null, // 发布时间
                                                     var id: Int?
)
