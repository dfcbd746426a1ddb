/*
 * Holds the data for one show post: author, location, counts, comments, images and attached
 * fingerling entries. Every field is mutable, nullable and null by default. The companion getNum
 * turns an integer count into short display text.
 */
package com.dratetia.mall.bean.show

import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.util.removeTrailingZeros
import java.math.BigDecimal
import java.math.RoundingMode

class ShowDetailBean(
    var accountId: String? = null,
    var address: String? = null,
    var area: String? = null,
    var avatar: String? = null,
    var checkTime: String? = null,
    var city: String? = null,
    var collectNum: Int? = null,
    var commentList: MutableList<ShowMsgBean>? = null,
    var commentNum: String? = null,
    var content: String? = null,
    var topicContent: String? = null,
    var createDate: String? = null,
    var dimension: String? = null,
    var goodsId: String? = null,
    var goodsList: MutableList<Any>? = null,
    var imgPathList: MutableList<String>? = null,
    var imgPaths: String? = null,
    var isAuthentication: Int? = null,
    var isCollect: Int? = null,
    var isComplaint: Boolean? = null,
    var isFollow: Int? = null,
    var isUpvote: Int? = null,
    var level: Int? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var nickname: String? = null,
    var province: String? = null,
    var rejectCause: String? = null,
    var showId: Int? = null,
    var status: Int? = null,
    var title: String? = null,
    var upvoteNum: Int? = null,
    var userId: String? = null,
    var version: String? = null,
    var badge: BadgeLookBean? = null,
    var video: Boolean? = null,
    var createDateDb: String? = null,
    var punId: Int? = null,
    var showFingerling: MutableList<ShowFingerlingBean>? = null,
    var sameCityId: Int? = null
) {
    companion object {
        // Formats counts of 10000 and above in units of ten thousand with a "w" suffix
        fun getNum(num: Int? = 0): String {
            // An explicit null argument still reaches here, because the default applies only when
            // the argument is omitted; null is treated as 0 and yields "0".
            val n = num ?: 0
            // Counts below 10000, including negatives, are returned as plain digits.
            return if (n >= 10000) {
                // Dividing at scale 1 with HALF_UP keeps one decimal place: 12345 gives 1.2345,
                // rounded to 1.2, and 99999 rounds up to 10.0.
                val tenThousands = BigDecimal.valueOf(n.toDouble()).divide(
                    BigDecimal.valueOf(10000L),
                    1,
                    RoundingMode.HALF_UP
                )
                // The scaled text, such as "1.2" or "2.0", is passed through removeTrailingZeros
                // before the "w" suffix is appended.
                tenThousands.toString().removeTrailingZeros() + "w"
            } else {
                n.toString()
            }
        }
    }
}
