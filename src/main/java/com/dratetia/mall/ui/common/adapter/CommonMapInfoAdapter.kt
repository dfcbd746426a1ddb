/*
 * Builds Baidu map info windows from a marker's extras: getInfoWindow reads the title and params
 * strings, asks the overridable buildInfoView for a view, and places it at the marker with the
 * fixed vertical offset.
 */
package com.dratetia.mall.ui.common.adapter

import android.view.View
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.InfoWindowAdapter
import com.baidu.mapapi.map.Marker

open class CommonMapInfoAdapter : InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker?): InfoWindow {
        val params = marker?.extraInfo?.getString("params")

        val title = marker?.extraInfo?.getString("title")
        // The callback hides this marker's own info window, so the built view can close itself.
        val infoView = buildInfoView(title,params) {
            //隐藏掉infoWindow
            marker?.hideInfoWindow()
        }
        return InfoWindow(infoView, marker?.position, infoWindowViewYOffset)

    }

    override fun getInfoWindowView(marker: Marker?): View? {

        return null
    }

    override fun getInfoWindowViewYOffset(): Int {
        return -200
    }

    open fun buildInfoView(title:String?,params: String?, onHide: (() -> Unit)? = null): View? {
        return null
    }
}
