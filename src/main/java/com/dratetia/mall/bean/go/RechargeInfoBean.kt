/*
 * Holds the recharge amount, the recharge permission flag and today's video unlock and upload
 * counts; every field is nullable and defaults to null.
 */
package com.dratetia.mall.bean.go

class RechargeInfoBean(
    var amount: Double? = null, //充值金额
    var hasRight: Boolean? = null,// 是否开通充值权限，true开通，false未开通
    var limitUnlockCount: Int? = null,// 今日余额解锁小视频次数
    var limitUploadCount: Int? = null,// 今日上传小视频次数
    var updateTime: String? = null // 例"2021-01-03 00:00:00"，如果跟当前日期不是同一天，则次数= 0
)
