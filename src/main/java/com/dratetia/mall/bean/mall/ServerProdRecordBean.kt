/*
 * Holds product and server ids with creation time, subject and remark, all default null.
 */
package com.dratetia.mall.bean.mall

class ServerProdRecordBean(
    var prodServerId: Int? = null,
    var prodId: Int? = null,
    var serverId: Int? = null,
    var createTime: String? = null,
    var subject: String? = null,
    var remark: String? = null,//备注
)
