/*
 * Holds one draw-feed ad, with an optional image URL and type.
 */
package com.dratetia.mall.bean.show

import com.bytedance.sdk.openadsdk.TTDrawFeedAd

class AdFeedBean(
    var ad: TTDrawFeedAd? = null,
    var imageUrl: String? = null,
    var type: Int? = null,
)
