/*
 * Converts a paged product response into a PageDataBean, using the page index and size given at
 * construction, then passes it to the callback. Nothing is called when the result or its data is
 * null, and only onSuccess is overridden.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mall.ProdCommBean

class PageDataCallback(private val callback: ((PageDataBean<ProdCommBean>) -> Unit)?,
                       private val pageIndex: Int, private val pageSize: Int): ApiCallback<ApiResult<MallPageDataBean<ProdCommBean>>> {
    override fun onSuccess(result: ApiResult<MallPageDataBean<ProdCommBean>>?) {
        result?.data?.let {
            callback?.invoke(MallPageDataBean.getPageData(it,pageIndex,pageSize))
        }
    }
}
