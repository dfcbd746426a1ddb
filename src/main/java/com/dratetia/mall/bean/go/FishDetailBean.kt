/*
 * Carries one catch record: place, poster, fish size and names, flags, counts and a nested weather
 * record, all as mutable nullable properties defaulting to null.
 */
package com.dratetia.mall.bean.go

/**
 * Latitude and longitude are strings here, while the event beans hold them as Double, so values
 * need converting when moving between them.
 */
class FishDetailBean(
    var userUpLoadImg: String ?= null,
    var latitude: String ?= null,
    var longitude: String ?= null,
    var address: String ?= null,
    var province: String ?= null,
    var city: String ?= null,
    var area: String ?= null,
    var name: String ?= null,
    var device: String ?= null,
    var fingerlingId: Int ?= null,
    var makePublic: Boolean ?= null,
    var release: Boolean ?= null,
    var weight: Double ?= null,
    var length: Double ?= null,
    var like: Int ?= null,
    var alias: String ?= null,
    var content: String ?= null,
    var img: String ?= null,
    var latin: String ?= null,
    var avatar: String ?= null,
    var createTime: String ?= null,
    var nickname: String ?= null,
    var userId: String ?= null,
    var id: String ?= null,
    var shareUrl: String ?= null,
    var imgType: Int ?= null,
    var createTimeStamp: Long ?= null,
    var distance: String ?= null,
    var weatherRecord: FishWeatherRecordBean ?= null,
    var equipmentId: List<Int> ?= null,
    var comboEquipmentId: Int ?= null,
)
