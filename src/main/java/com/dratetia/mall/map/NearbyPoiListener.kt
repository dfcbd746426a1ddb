/*
 * Turns a reverse-geocoding response that includes nearby POIs into MapLocationBean items for an
 * optional callback. A missing or non-OK response, a result without formatted addresses or address
 * component, and onFailure all deliver an empty list; otherwise each POI becomes one bean in
 * response order, so every exit path hands over a list and never null.
 */
package com.dratetia.mall.map

import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.util.JsonUtil
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import log.Logger

class NearbyPoiListener(private val callback:((List<MapLocationBean>)->Unit)?) : HttpResponseListener<Geo2AddressResultObject> {


    override fun onSuccess(statusCode: Int, response: Geo2AddressResultObject?) {
        var list = arrayListOf<MapLocationBean>()
        if (response == null || !response.isStatusOk){
            callback?.invoke(list)
            Logger.instance.info("结果${list.size}")
            return
        }
        response.let {
            if (response.result.formatted_addresses == null || response.result.address_component == null) {
                Logger.instance.error("根据经纬度获取附近poi失败")
                callback?.invoke(list)
                return
            }
            Logger.instance.info("根据经纬度获取附近poi搜索成功【${JsonUtil.toJSONString(response)}】")

            val pois = response.result.pois
            pois?.forEach {
                var address = ""
                if (it.ad_info != null && it.address != null) {
                    // Removes every occurrence of province+city+district and trims, so prefix
                    // "ABC" and address "ABC Park Gate 2" give "Park Gate 2".
                    var prefix = it.ad_info.province+it.ad_info.city+it.ad_info.district
                    address = it.address.replace(prefix,"").trim()
                }
                // Missing admin fields fall back to empty strings.
                list.add(MapLocationBean(it.ad_info?.city ?: "",it.ad_info?.province ?: "",it.ad_info?.district ?: "",address,it.latLng.latitude,it.latLng.longitude, it.title))
            }

        }
        callback?.invoke(list)
        Logger.instance.info("结果${list.size}")
    }

    override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
        callback?.invoke(arrayListOf())
        Logger.instance.error("根据经纬度获取附近poi失败 ${message}")
    }


}
