/*
 * Holds a fish entry's counts, names, images and unlock state.
 */
package com.dratetia.mall.bean.go

/**
 * All parameters default to null; as a plain class, equality is by identity.
 */
class FishCatchBean(
    var alias: String? = null,
    var catchCount: Int? = null,
    var content: String? = null,
    var count: Int? = null,
    var fingerlingId: Int? = null,
    var fishCount: Int? = null,
    var fishName: String? = null,
    var img: String? = null,
    var latin: String? = null,
    var unlockDate: String? = null,

    var unlockImg: String? = null,
    var unlocked: Boolean? = null,
)
