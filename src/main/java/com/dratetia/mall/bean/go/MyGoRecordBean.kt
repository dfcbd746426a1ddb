/*
 * Holds one entry of the user's fished-places list: location, duration, catch and release counts
 * and a visibility flag, each property starting as null.
 */
package com.dratetia.mall.bean.go

/**
 * Des：我钓过的列表
 */
class MyGoRecordBean {
    var address:String ?= null
    var area:String ?= null
    var city:String ?= null
    var duration:String ?= null
    var fishCatchCount:Int ?= null
    var id:String ?= null
    var invisible:Boolean ?= null
    var latitude:Double ?= null
    var longitude:Double ?= null
    var name:String ?= null
    var province:String ?= null
    var recodingTime:String ?= null
    var releaseCount:Int ?= null
}
