/*
 * Callback that gets the map camera position, which may be null, when a move ends.
 */
package com.dratetia.mall.util

import com.amap.api.maps.model.CameraPosition

/**
 * @Description: 地图移动监听
 */
interface OnCameraChangeFinishListener{
  fun onCameraChangeFinish(cameraPosition: CameraPosition?)
}
