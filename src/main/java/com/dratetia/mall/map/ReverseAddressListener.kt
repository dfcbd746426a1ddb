/*
 * Fills a caller-supplied MapLocationBean from a reverse-geocoding result and returns that same
 * bean through callBack. The bean arrives holding only coordinates; on an OK status its province,
 * city, area and address are overwritten, while a failed status, an exception or onFailure return
 * it unchanged, so every exit path invokes callBack.
 */
package com.dratetia.mall.map

import android.text.TextUtils
import com.dratetia.mall.bean.map.MapLocationBean
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import log.Logger

/**
 * @Description: 逆地址解析监听
 */
class ReverseAddressListener(
    private val callBack: (MapLocationBean) -> Unit,
    private val bean: MapLocationBean
) :
    HttpResponseListener<Geo2AddressResultObject?> {
    override fun onSuccess(statusCode: Int, response: Geo2AddressResultObject?) {
        try {
            if (response != null && response.isStatusOk){
                val addressComponent = response.result.address_component
                bean.city = (addressComponent?.city)
                bean.province = (addressComponent?.province)
                bean.area = (addressComponent?.district)
                var address = response.result.address
                try {
                    // Cuts prefix.length characters off the front: province "P", city "C",
                    // district "D" give "PCD", so "PCDNo.5 Road" becomes "No.5 Road". A null
                    // address component throws at !! and an address shorter than the prefix throws
                    // in substring; the catch keeps the uncut address.
                    var prefix =
                        (addressComponent!!.province
                            ?: "") + (addressComponent.city ?: "") + (addressComponent?.district
                            ?: "")
                    if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(prefix)) {
                        address = address.substring(prefix.length)
                    }
                } catch (e: Exception) {
                    Logger.instance.error("根据经纬度查询详细地址 裁剪地址失败${address}")
                }
                bean.address = address
                callBack.invoke(bean)
                Logger.instance.info("根据经纬度查询详细地址 查询成功 ${bean}")
            }else{
                callBack.invoke(bean)
                Logger.instance.error("根据经纬度查询详细地址 查询失败")
            }
        } catch (e: Exception) {
            Logger.instance.error("根据经纬度查询详细地址 查询失败 ${e.message}")
            callBack.invoke(bean)
        }
    }

    override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
        Logger.instance.error("根据经纬度查询地址 查询失败 ${message}")
        callBack.invoke(bean)
    }
}
