/*
 * Callbacks for two kinds of marker clicks, each passing a nullable string.
 */
package com.dratetia.mall.util

/**
 * @Description: 地图监听
 */
interface OnMapMarkerClickListener{
  fun onMarkerProvinceClick(jsonBean: String?)
  fun onMarkerMapClick(jsonBean: String?)
}
