/*
 * Callback that delivers a location result, which may be null.
 */
package com.dratetia.mall.util

import com.amap.api.location.AMapLocation

/**
 * @Description: 定位回调
 */
interface OnLocationListener{
  fun onLocation(aMapLocation: AMapLocation?)
}
