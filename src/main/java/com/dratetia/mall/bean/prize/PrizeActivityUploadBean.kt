/*
 * A plain holder of nullable, mutable fields with no logic of its own; every field stays null
 * until it is set.
 */
package com.dratetia.mall.bean.prize

class PrizeActivityUploadBean {
    var createDate: String? = null

    var createTime: String? = null

    var dyShareUrl: String? = null

    var id: String? = null

    var nickname: String? = null

    /**
     * This is an Int, as in the other prize beans, while id and userId stay String.
     */
    var prizeActivityId: Int? = null

    var remark: String? = null

    var status: Int? = null

    var type: Int? = null

    var userId: String? = null

    var wxShareImg: String? = null
}
