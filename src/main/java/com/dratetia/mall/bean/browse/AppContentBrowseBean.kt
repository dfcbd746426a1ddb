/*
 * Mutable record of one browsed content item whose times stay raw strings, all fields nullable.
 */
package com.dratetia.mall.bean.browse

data class AppContentBrowseBean(
    var id:Long?=null,
    var userId:String?=null,
    var bizType:String?=null,//类型
    var bizId:String?=null,//内容唯一标识
    var title:String?=null,//标题
    var cover:String?=null,//封面
    var subTitle:String?=null,//副标题
    var createTime:String?=null,//创建时间
    var updateTime:String?=null

)
