/*
 * A mutable holder for an optional map from Int keys to FishBean values.
 */
package com.dratetia.mall.event

import com.dratetia.mall.bean.punctuation.FishBean

import java.util.HashMap

class SelectFishEvent (
    var fishBean: HashMap<Int, FishBean>? = null
)
