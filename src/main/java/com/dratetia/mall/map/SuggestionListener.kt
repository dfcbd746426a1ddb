/*
 * Converts a keyword suggestion response into MapLocationBean items for an optional callback. A
 * null response, any status other than 0, or onFailure yields an empty list; otherwise each data
 * entry becomes one bean, with an empty address when the entry has none.
 */
package com.dratetia.mall.map

import com.dratetia.mall.bean.map.MapLocationBean
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import log.Logger

class SuggestionListener(private val callback: ((List<MapLocationBean>) -> Unit)?) :
    HttpResponseListener<SuggestionResultObject> {

    override fun onSuccess(statusCode: Int, response: SuggestionResultObject?) {
        var list = arrayListOf<MapLocationBean>()
        if (response == null || response.status != 0) {
            callback?.invoke(list)
            Logger.instance.warn("根据关键字poi搜索 无结果")
            return
        }

        response.data?.forEach {
            var address = ""
            if (it.address != null) {
                // Every occurrence of province+city+district is removed and the rest trimmed, so
                // "ABCMall" with prefix "ABC" gives "Mall".
                var prefix = it.province + it.city + it.district
                address = it.address.replace(prefix, "").trim()
            }
            list.add(
                MapLocationBean(
                    it.city,
                    it.province,
                    it.district,
                    address,
                    it.latLng.latitude,
                    it.latLng.longitude,
                    it.title
                )
            )
        }
        callback?.invoke(list)
        Logger.instance.info("根据关键字poi搜索 结果${list.size}")
    }

    override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
        callback?.invoke(arrayListOf())
        Logger.instance.error("根据关键字poi搜索 搜索失败 ${message}")
    }


}
