/*
 * Supplies Tencent map info windows. getInfoWindow passes the marker's title and snippet, plus a
 * callback that hides that marker's window, to getInfoWindows. The base version returns null, so
 * subclasses override it to provide a view.
 */
package com.dratetia.mall.map

import android.view.View
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.Marker

open class MapInfoAdapter : TencentMap.InfoWindowAdapter {
    /**
     * 返回自定义布局的InfoWindow
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return getInfoWindows(marker?.title, marker?.snippet) {
            marker?.hideInfoWindow()
        }
    }

    /**
     * 返回自定义内容的InfoWindow
     */
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    open fun getInfoWindows(title: String?, snippet: String?, callback: (() -> Unit)? = null) : View? {
        return null
    }
}
