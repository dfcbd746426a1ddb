/*
 * Applies a map-user list to GoViewModel incrementally: the response is diffed against goMapCache,
 * keyed by userId, and one GoMapOption posts beans to add or redraw plus userIds to drop. onDone
 * runs on every outcome, and on success it runs before the diff.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.text.TextUtils
import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.go.GoMapBean
import com.dratetia.mall.bean.go.GoMapOption
import log.Logger

class MapCallback(private val onDone: (() -> Unit)?, private val model: GoViewModel) :
    ApiCallback3<ApiResult<List<GoMapBean>>> {

    /**
     * Failures post nothing and leave goMapCache untouched, so only onDone signals the end.
     */
    override fun onFailure(result: ApiResult<List<GoMapBean>>?) {
        Logger.log("GO地图数据获取失败${result?.msg}")
        onDone?.invoke()
    }

    override fun onSuccess(result: ApiResult<List<GoMapBean>>?) {
        onDone?.invoke()
        Logger.log("GO地图数据获取成功")
        val maps = ArrayList<GoMapBean>()
        val data = result?.data
        // A null or empty list leaves maps empty, which with a filled cache queues every cached
        // user for removal.
        if (data?.isNotEmpty() == true) {
            maps.addAll(data)
        }

        val willChanges = ArrayList<GoMapBean>()
        val willRemoves = ArrayList<String>()

        Logger.log("加载GO地图数据：${maps.size} 条")
        // First fill: every bean with a non-empty userId is new; beans without one are skipped on
        // both paths.
        if (model.goMapCache.isEmpty()) {
            Logger.log("本地缓存为${model.goMapCache.size} 初次新增")
            maps.forEach {
                if (!TextUtils.isEmpty(it.userId)) {
                    willChanges += it
                    model.goMapCache[it.userId!!] = it
                }
            }
        } else {
            // Diff against the local cache: drop users no longer returned, re-add new or changed ones
            Logger.log("本地缓存为${model.goMapCache.size}")
            // Example: cache {a, b} and response [a, c] queue b for removal here, then c as an
            // addition below.
            model.goMapCache.forEach {
                if (maps.none { m -> m.userId == it.key }) {
                    Logger.log("移除${it.key}")
                    willRemoves += it.key
                    model.goMapCache.remove(it.key)
                }
            }
            Logger.log("待删除数量:${willRemoves.size} 本地缓存为${model.goMapCache.size}")
            maps.forEach {
                if (!TextUtils.isEmpty(it.userId)) {
                    val cached = model.goMapCache[it.userId!!]
                    if (cached == null) {
                        Logger.log("新增数据:${it.userId}")
                        willChanges.add(it)
                    } else {
                        // Only these eight fields count as a change; a difference in any other
                        // field is not re-sent, though the cache still takes the new bean below.
                        if (!cached.avatar.equals(it.avatar) ||
                            !cached.latitude.equals(it.latitude) ||
                            !cached.longitude.equals(it.longitude) ||
                            cached.duration != it.duration ||
                            cached.fishCatchCount != it.fishCatchCount ||
                            cached.releaseCount != it.releaseCount ||
                            !cached.userName.equals(it.userName) ||
                            cached.isAuthentication != it.isAuthentication
                        ) {
                            Logger.log("替换数据:${it.userId} 移除再新增")
                            willChanges.add(it)
                        }
                    }
                    // Unchanged users are stored too, so the cache ends up holding the newest bean
                    // for each returned id.
                    model.goMapCache[it.userId!!] = it
                }
            }
        }
        Logger.log("待删除数量:${willRemoves.size} 待新增数量:${willChanges.size} 本地缓存${model.goMapCache.size}")
        model.goMapOptionLive.postValue(GoMapOption(willChanges, willRemoves))
    }

    override fun onRequestFailure(throwable: Throwable) {
        Logger.log("GO地图数据获取失败")
        onDone?.invoke()
    }
}
