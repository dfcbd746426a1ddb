/*
 * Wraps two repositories so screens can page through and delete two kinds of browsing history:
 * content entries and viewed goods. Each load method passes an ApiCallback3 and routes every
 * failure path, including a success response with no data, into the single onFail callback.
 * Callers therefore handle one success outcome and one failure outcome. Content pages are passed
 * on almost unchanged, while goods pages arrive as MallPageDataBean and are converted to the
 * shared PageDataBean type. The delete methods report only success.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.browse.AppContentBrowseBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mall.MallGoodsHistoryBean
import com.dratetia.mall.mvvm.repository.AppBrowseRepository
import com.dratetia.mall.mvvm.repository.MallNewRepository

class AppBrowseViewModel : MVVMBaseViewModel() {

    /**
     * Serves content browsing records; mallRepository below serves goods browsing records.
     */
    private val repository = AppBrowseRepository()
    private val mallRepository = MallNewRepository()

    fun loadContent(
        bizType: String?,
        keyword: String?,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (PageDataBean<AppContentBrowseBean>) -> Unit,
        onFail: () -> Unit
    ) {
        repository.page(bizType, keyword, pageNum, pageSize, object : ApiCallback3<ApiResult<PageDataBean<AppContentBrowseBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<AppContentBrowseBean>>?) {
                val data = result?.data
                // A successful response without a body counts as a failure, so onSuccess never
                // receives a null page.
                if (data == null) {
                    onFail()
                    return
                }
                // Sets the page number to the one requested, so asking for pageNum 3 yields
                // data.page 3 whatever the server sent.
                data.page = pageNum
                onSuccess(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<AppContentBrowseBean>>?) {
                onFail()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onFail()
            }
        })
    }

    fun loadGoods(
        pageNum: Int,
        pageSize: Int,
        onSuccess: (PageDataBean<MallGoodsHistoryBean>) -> Unit,
        onFail: () -> Unit
    ) {
        mallRepository.loadGoodsHistoryPage(pageNum, pageSize, object : ApiCallback3<ApiResult<MallPageDataBean<MallGoodsHistoryBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<MallGoodsHistoryBean>>?) {
                val data = result?.data
                if (data == null) {
                    onFail()
                    return
                }
                // Converts the mall paging shape into PageDataBean using the requested pageNum and
                // pageSize, so both lists can share one consumer type.
                onSuccess(MallPageDataBean.getPageData(data, pageNum, pageSize))
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<MallGoodsHistoryBean>>?) {
                onFail()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onFail()
            }
        })
    }

    fun deleteContent(id: Long?, onSuccess: () -> Unit) {
        repository.delete(id, object : ApiCallback3<ApiResult<Boolean>> {
            override fun onSuccess(result: ApiResult<Boolean>?) {
                onSuccess()
            }

            // Server and network failures trigger no callback, so the caller hears only of a
            // completed deletion.
            override fun onFailure(result: ApiResult<Boolean>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Goods records take an Int id, while content records take a Long.
     */
    fun deleteGoods(id: Int?, onSuccess: () -> Unit) {
        mallRepository.removeGoodsHistory(id, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onSuccess()
            }

            override fun onFailure(result: ApiResult<Any>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }
}
