/*
 * Holds one merchant entry of the same-city home list and extends CommonModuleBean, reporting item
 * type 22 through itemType. Every field is nullable and starts null, so readers must handle
 * missing values. Assigning levelName also sets appBgSolid, appBgStroke and appBgIcon to resource
 * ids for three known level names; any other name, including null, only stores the name.
 */
package com.dratetia.mall.bean.samecity

import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean

/**
 *@description: 首页列表
 */
class SameCityBean : CommonModuleBean() {
    /**
     * 店铺入驻信息 id
     */
    var id: Int? = null

    /**
     * 商户所属用户id
     */
    var bindUserId: String? = null

    /**
     * 商户头像
     */
    var imgUrl: String? = null

    /**
     * 商户视频
     */
    var videoUrl: String? = null
    var videoList: List<String>? = null

    /**
     * 商户主图列表
     */
    var imgList: List<String>? = null

    /**
     * 商户名称
     */
    var name: String? = null

    /**
     * 真实姓名
     */
    var realName: String? = null

    /**
     * 电话号码
     */
    var phone: String? = null

    /**
     * 身份证号
     */
    var identityCardNumber: String? = null

    var expense: Double? = null

    /**
     * 具体地址
     */
    var address: String? = null

    /**
     * 商户类型id
     */
    var type: Int? = null

    /**
     * 入驻申请时间
     */
    var createTime: String? = null

    /**
     * 商户介绍
     * 标题介绍
     */
    var content: String? = null
    var contentTitle: String? = null

    /**
     * 头标题
     */
    var title: String? = null

    /**
     * 商户微信
     */
    var wechat: String? = null

    /**
     * 商户标签id
     */
    var tag: String? = null
    var tagList: List<String>? = null
    var tagTitle: String? = null

    /**
     * 到期时间
     */
    var expirationTime: String? = null

    /**
     * 描述
     */
    var describe: String? = null

    var remark: String? = null

    /**
     * 商户等级
     */
    var level: Int? = null

    /**
     * 商户等级名称，设置时同时更新对应的背景色、边框色和等级图标
     */
    var levelName: String? = null
        set(value) {
            // Stores the name first, so levelName reads back as assigned even when no branch below
            // matches.
            field = value
            // Compares exact strings with no else branch, so an unknown name keeps the style ids
            // from an earlier assignment; for example, setting 黄金店铺 after 白银店铺 replaces all three
            // ids, and then setting another name leaves the gold ones in place.
            when (value) {
                "白银店铺" -> {
                    appBgSolid = R.color.color_f0f0f0
                    appBgStroke = R.color.color_707070
                    appBgIcon = R.drawable.ic_same_city_level_b
                }
                "黄金店铺" -> {
                    appBgSolid = R.color.color_fffbc3
                    appBgStroke = R.color.color_f5b82c
                    appBgIcon = R.drawable.ic_same_city_level_h

                }
                "钻石店铺" -> {
                    appBgSolid = R.color.color_ffd2e8
                    appBgStroke = R.color.color_ff2b75
                    appBgIcon = R.drawable.ic_same_city_level_z
                }
            }
        }

    /**
     * 定位距离
     */
    var distanceStr: String? = null

    /**
     * 是否到期
     */
    var expire: Boolean? = null

    /**
     * 商户朋友圈列表
     */
    var circleImgList: List<String>? = null

    /**
     * Resource ids for the level background fill, stroke and icon, filled by the levelName setter
     * and null until a known level name is assigned or they are set directly.
     */
    var appBgSolid: Int? = null
    var appBgStroke: Int? = null
    var appBgIcon: Int? = null

    /**
     * 拓展字段
     */
    var targetName: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var area: String? = null
    var city: String? = null
    var province: String? = null
    var authentication: Boolean? = null
    /**
     * Constant 22 for every instance, whatever the field values.
     */
    override val itemType: Int
        get() {
            return 22
        }
}
