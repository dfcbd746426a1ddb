/*
 * Holds one detail record as a serializable data class whose fields are all nullable, mutable and
 * default to null, so a partly filled response still builds an instance. Its companion adds two
 * helpers that turn an integer score into a fixed label by checking ranges in order.
 */
package com.dratetia.mall.bean.professio

import java.io.Serializable

/**
 * 定点渔护详情返回数据
 */
data class PunctuationProDetailBean(
    var address: String? = null,
    var area: String? = null,
    var avatar: String? = null,
    var city: String? = null,
    var description: String? = null,
    var envType: String? = null,

    var envImgList: MutableList<String>? = null,//定点渔护-环境（相册）
    var environmentResults: String? = null,
    var fingerlingResults: MutableList<String?>? = null,
    var fishCatchImgList: MutableList<String>? = null,//定点渔护-渔获（相册）
    var fishingMethodResults: MutableList<String>? = null,//推荐钓法
    var freeUnlockCount: Int? = null,//免费解锁次数
    var alias: String? = null,//别名
    var id: Int? = null,
    var isVIP: Boolean? = null,
    var latitude: Double? = null,
    var level: Int? = null,
    var longitude: Double? = null,
    var name: String? = null,
    var price: Double? = null,
    var privacy: Boolean? = null,
    var province: String? = null,
    var recommBait: String? = null,//推荐饵料
    var recommTime: String? = null,//推荐时间
    var reliability: Int? = null,//可靠度
    var reliabilityAnalysis: ReliabilityAnalysisBean? = null,
    var title: String? = null,
    var unlock: Boolean? = null,//是否解锁
    var unlockCount: Int? = null,//解锁次数
    var userId: String? = null,//用户id
    var userName: String? = null,
    var vehicle: String? = null,//交通方式
    var videoList: MutableList<String?>? = null,//视频列表

    var waterDepth: String? = null,//水深
    var recommSeason: String? = null,//推荐季节

    var distance: String? = null,//距离
    var lastUnlockTimeStr: String? = null,//最近解锁时间

    var cover: String? = null,//封面图
    var disputeRate: Double? = null,//纠纷率
    var creditScore: Int? = null,//信用分

    var weatherInfluence: Boolean? = null,//天气影响

    var writing: String? = null,//写入说明

    var status: Int? = null,//定点渔护状态
    var expirationDay: Int? = null,//过期时间（天数）
    var checkIn: Boolean? = null,//是否打卡
    var refundNo: String? = null,//退款单号
    var orderNo: String? = null,//订单号
    var orderStatus: Int? = null,//订单状态
    var fishMethod: String? = null,
    var fishType: String? = null,
    var lastFishingDate: String? = null,//最后钓鱼时间

): Serializable {
    // These helpers take a plain Int, so callers must unwrap the nullable reliability or
    // creditScore fields before calling them.
    companion object {

        /**
         * Checks run top to bottom and each upper bound is exclusive. For example, 30 gives L1, 31
         * and 60 give L2, 61 gives L3, and 81 gives L4. Negative values give L1.
         */
        fun getReliabilityStr(reliability: Int): String {
            if (reliability <= 30) return "L1"
            if (31 <= reliability && reliability < 61) return "L2"
            if (61 <= reliability && reliability < 81) return "L3"
            // This is the fallback for every value of 81 or more, with no upper cap.
            return "L4"
        }

        /**
         * The banding works the same way as for reliability. A score of 25 or less, including a
         * negative one, gives 很差. Scores from 26 to 50 give 一般, and scores from 51 to 75 give 良好.
         */
        fun getCreditScoreStr(creditScore: Int): String {
            if (creditScore <= 25) return "很差"
            if (26 <= creditScore && creditScore < 51) return "一般"
            if (51 <= creditScore && creditScore < 76) return "良好"
            // Returned for any score of 76 or above.
            return "级好"
        }
    }

}
