package app.config

import com.dratetia.mall.constants.ApiHttpResConfig
import com.dratetia.mall.util.http5
import com.dratetia.mall.util.httpShare

/**
 * H5 and share links. Those that ApiHttpResConfig holds are read from it; the others are
 * written here the same way (H5 pages under ServerConfig.h5BaseUrl, share pages under
 * ServerConfig.wwwBaseUrl).
 */
object AppLinks {

    @get:JvmName("orderListSts0UrlValue")
    val orderListSts0Url: String
        get() = ApiHttpResConfig.H5_ORDER_ALL

    fun getOrderListSts0Url(): String = orderListSts0Url

    val orderListSts1Url: String
        get() = ApiHttpResConfig.H5_ORDER_PAY

    val orderListSts2Url: String
        get() = ApiHttpResConfig.H5_ORDER_SEND_WAIT

    val orderListSts3Url: String
        get() = ApiHttpResConfig.H5_ORDER_RECEIVING_WAIT

    val orderListSts5Url: String
        get() = ApiHttpResConfig.H5_ORDER_COMMENT

    val afterSalesUrl: String
        get() = ApiHttpResConfig.H5_ORDER_SALES

    val chatImUrl: String
        get() = ApiHttpResConfig.H5_CHAT_IM

    val couponCenterUrl: String
        get() = ApiHttpResConfig.H5_COUPON

    @get:JvmName("memberIndexUrlValue")
    val memberIndexUrl: String
        get() = ApiHttpResConfig.H5_SING

    fun getMemberIndexUrl(): String = memberIndexUrl

    val messagePlatformUrl: String
        get() = ApiHttpResConfig.H5_ORDER_NOTICE

    val orderStatusUrlFormat: String
        get() = ApiHttpResConfig.H5_KONG_DETAIL

    val integralIndexUrl: String
        get() = ApiHttpResConfig.H5_INTEGRAL

    val prodUrl: String
        get() = ApiHttpResConfig.H5_PROD

    val prodDetailWebUrl: String
        get() = ApiHttpResConfig.H5_GOODS_DETAIL

    val orderDetailUrl: String
        get() = ApiHttpResConfig.H5_ORDER_DETAIL

    // Chat pages: the detail templates take the id for %s and already carry a query string.
    val colImUrl: String
        get() = "package-user/pages/col-im/col-im".http5()

    val colImDetailType1Url: String
        get() = "package-user/pages/col-im/col-im-detail?type=1&id=%s".http5()

    val colImDetailType2Url: String
        get() = "package-user/pages/col-im/col-im-detail?type=2&id=%s".http5()

    // Distribution pages.
    val disCenterUrl: String
        get() = "package-distribution/pages/dis-center/dis-center".http5()

    val applyDistUrl: String
        get() = "package-distribution/pages/apply-dist/apply-dist".http5()

    val applyDistConUrl: String
        get() = "package-distribution/pages/apply-dist-con/apply-dist-con".http5()

    // WeChat mini program page of a shop.
    val userPagePath: String
        get() = "pages/user/user"

    // WeChat mini program page of a product; the product id is appended.
    fun getProdSharePath(): String = "pages/prod/prod?prodId="

    // Share page of a paid spot; the id is appended.
    fun getDetailPagePath(): String = "punctuationPro/#/?id=".httpShare()

    fun getProdImage(): String = ApiHttpResConfig.SHARE_IMG_KNOWLEDGE

    fun getArticleImages(): List<String> = ApiHttpResConfig.SHARE_IMG_PUNCTUATION

    fun getKnowledgeBaseShareUrl(): String = "knowledge/#/?id=".httpShare()

    fun getPunctuationShareUrl(): String = "punctuation/#/?id=".httpShare()

    fun getCommunityShareUrl(): String = "show/#/?id=".httpShare()

    fun getActivityShareUrl(): String = "activity/#/?id=".httpShare()
}
