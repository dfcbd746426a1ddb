/*
 * Adapts a category page request to a plain callback: success passes the response data with the
 * requested page number stamped on it, and either failure passes null.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.market.MarketCategoryBean

class CategoryPageCallback(
    private val page: Int,
    private val callBack: (PageDataBean<MarketCategoryBean>?) -> Unit
) : ApiCallback3<ApiResult<PageDataBean<MarketCategoryBean>>> {
    override fun onSuccess(result: ApiResult<PageDataBean<MarketCategoryBean>>?) {
        // Safe calls mean a missing result or data skips the stamp, and the callback then gets
        // null.
        result?.data?.page = page
        callBack(result?.data)
    }

    override fun onRequestFailure(throwable: Throwable) {
        callBack(null)
    }

    override fun onFailure(result: ApiResult<PageDataBean<MarketCategoryBean>>?) {
        callBack(null)
    }

}
