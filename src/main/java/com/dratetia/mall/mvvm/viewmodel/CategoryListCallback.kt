/*
 * Turns a category-list request into a plain list for the callback. Both failure kinds deliver an
 * empty list, so the caller never sees null or an error.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.mall.MallCategoryInfoBean

/**
 * 分类列表返回的回调
 */
class CategoryListCallback(private val callback: ((List<MallCategoryInfoBean>) -> Unit)?): ApiCallback3<ApiResult<List<MallCategoryInfoBean>>>{
    override fun onRequestFailure(throwable: Throwable) {
        callback?.invoke(ArrayList())
    }

    override fun onFailure(result: ApiResult<List<MallCategoryInfoBean>>?) {
        callback?.invoke(ArrayList())
    }

    override fun onSuccess(result: ApiResult<List<MallCategoryInfoBean>>?) {
        // A null result or null data on success also yields an empty list.
        callback?.invoke(result?.data ?: ArrayList())
    }
}
