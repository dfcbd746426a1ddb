/*
 * Wraps an optional native express ad, with an image URL, a type and a load flag, as a module
 * item.
 */
package com.dratetia.mall.bean.show

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dratetia.mall.bean.common.CommonModuleBean

class AdBean(
    var ad: TTNativeExpressAd? = null,
    var imageUrl: String? = null,
    var type: Int? = null,
    var isLoad: Boolean? = false
) : CommonModuleBean() {
    /**
     * Always 16, whatever the fields hold.
     */
    override val itemType: Int get() {
        return 16
    }
}
