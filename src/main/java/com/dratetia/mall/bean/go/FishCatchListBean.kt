/*
 * Carries FishCatchBean's fields plus hot, assigned as properties after no-argument construction
 * rather than through constructor parameters.
 */
package com.dratetia.mall.bean.go

class FishCatchListBean {
    var alias: String? = null
    var catchCount: Int? = null
    var content: String? = null
    var count: Int? = null
    var fingerlingId: Int? = null
    var fishCount: Int? = null
    var fishName: String? = null
    var hot: Int? = null
    var img: String? = null
    var latin: String? = null
    var unlockDate: String? = null
    var unlockImg: String? = null
    var unlocked: Boolean? = null
}
