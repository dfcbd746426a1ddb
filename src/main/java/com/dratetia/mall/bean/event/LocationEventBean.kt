/*
 * Holds one location as mutable nullable properties, each defaulting to null, so a caller can set
 * any subset of name, address, coordinates and region.
 */
package com.dratetia.mall.bean.event

class LocationEventBean(
    // 名称
    var name:String? = null,
    // 图片
    var localImage: String? = null,
    // 市
    var city: String? = null,
    // 地址
    var address: String? = null,
    // 纬度
    var latitude: Double? = null,
    // 经度
    var longitude: Double? = null,
    // 省
    var province: String? = null,
    // 县
    var area: String? = null,
    // 市编码
    var cityCode: String? = null,
    // 省编码
    var provinceCode: String? = null,
)
{
    /**
     * The text covers eight properties; cityCode and provinceCode are not printed.
     */
    override fun toString(): String {
        return "LocationEventBean(name=$name, localImage=$localImage, city=$city, address=$address, latitude=$latitude, longitude=$longitude, province=$province, area=$area)"
    }
}
