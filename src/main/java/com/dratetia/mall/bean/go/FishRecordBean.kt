/*
 * Groups catch and unlock counts with a list of FishCatchListBean entries.
 */
package com.dratetia.mall.bean.go

class FishRecordBean {
    var catchCount: Int? = null
    var fishCatchList: MutableList<FishCatchListBean>? = null
    var unlockCount: Int? = null

}
