/*
 * Groups four summary sub-objects for badge, catch, fish data and points, each nullable.
 */
package com.dratetia.mall.bean.go

class GoDataCenterBean (
    var badge: BadgeBean? = null,
    var fishCatch: FishCatchBean? = null,
    var fishData: FishDataBen? = null,
    var points: PointBean? = null
        ){
}
