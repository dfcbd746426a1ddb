/*
 * Holds a nullable title with a mutable, nullable list of FishBean items.
 */
package com.dratetia.mall.bean.punctuation

class FishInitialBean(
    var title: String? = null,
    var fingerlings: MutableList<FishBean>? = null
)
