/*
 * Callback that delivers a nullable list of POI search results.
 */
package com.dratetia.mall.util

import com.amap.api.services.core.PoiItem

/**
 * @Description: 搜索回调
 */
interface OnSearchListener{
  fun onSearchList(list: List<PoiItem>?)
}
