/*
 * Holds one mutable ReleaseAssistedBean that may be null.
 */
package com.dratetia.mall.event.release

import com.dratetia.mall.bean.release.ReleaseAssistedBean

class ReleaseEvent(
    var bean: ReleaseAssistedBean?
)
