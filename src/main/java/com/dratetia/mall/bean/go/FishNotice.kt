/*
 * Pairs a fish image with the id of its fish catch.
 */
package com.dratetia.mall.bean.go

class FishNotice(
    var fishImg: String? = null,
    var fishCatchId: String? = null,
)
