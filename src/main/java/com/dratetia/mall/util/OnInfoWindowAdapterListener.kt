/*
 * Callback to fill in the info window view for a map marker, with both arguments nullable.
 */
package com.dratetia.mall.util

import android.view.View

import com.amap.api.maps.model.Marker

/**
 * @Description: 地图点击回调
 */
interface OnInfoWindowAdapterListener{
  fun render(marker: Marker?, infoWindow: View?)
}
