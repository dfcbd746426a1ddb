/*
 * Wraps MallRepository calls for the collocation flow: choosing a use place, loading programmes
 * for an id, selecting goods, collecting, uncollecting and paging collected goods. List and page
 * results reach the view through four MutableLiveData fields, while collect and uncollect answer
 * through a caller-supplied lambda. Each method starts a loading state and clears it in every
 * callback. Methods differ on failure: some still end with onPageLoadSuccess, others with
 * onPageLoadFailure.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.api.params.CollocationGoodsSelectParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean
import com.dratetia.mall.bean.collocation.CollocationProgrammeBean
import com.dratetia.mall.bean.collocation.CollocationUseToBean
import com.dratetia.mall.mvvm.repository.MallRepository

/**
 * 搭配
 */
class CollocationViewModel : MVVMBaseViewModel() {

    /**
     * Created on first use, then shared by every request this view model makes.
     */
    private val mallRepository: MallRepository by lazy {
        MallRepository()
    }

    /**
     * Each LiveData is written only by postValue inside a callback, and only when the response
     * carries non-null data.
     */
    val collocationUseToLiveData = MutableLiveData<MutableList<CollocationUseToBean>>()
    val collocationProgrammeLiveData = MutableLiveData<MutableList<CollocationProgrammeBean>>()
    val collocationGoodsSelectLData = MutableLiveData<MutableList<CollocationGoodsSelectBean>>()
    /**
     * Carries the page number of the request that produced it, set in collocationPageCollect.
     */
    val collocationPageLiveData = MutableLiveData<PageDataBean<CollocationGoodsSelectBean>>()


    //选择使用的地点
    fun collocationListUse(isShowPageLoading: Boolean) {
        // Loading is optional here, but every callback below ends it with onPageLoadSuccess,
        // failures included, so this call never puts the screen into a failure state.
        if (isShowPageLoading) onPageLoading()
        mallRepository.collocationListUse(object : ApiCallback3<ApiResult<MutableList<CollocationUseToBean>?>> {
            override fun onSuccess(result: ApiResult<MutableList<CollocationUseToBean>?>?) {
                onPageLoadSuccess()
                // A null body posts nothing, leaving observers with their previous list.
                result?.data?.let { collocationUseToLiveData.postValue(it) }
            }

            override fun onFailure(result: ApiResult<MutableList<CollocationUseToBean>?>?) {
                onPageLoadSuccess()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadSuccess()
            }
        })
    }

    //选择搭配方案
    fun collocationDetails(id: Int) {
        onPageLoading()
        mallRepository.collocationDetails(id, object : ApiCallback3<ApiResult<MutableList<CollocationProgrammeBean>?>> {
            override fun onSuccess(result: ApiResult<MutableList<CollocationProgrammeBean>?>?) {
                onPageLoadSuccess()
                val data = result?.data
                //为空则没有匹配到合适的搭配 返回空值，前端自行处理
                if (data == null) {
                    toastShort("未能找到合适的渔轮类型")
                    return
                }
                // An empty list shows the same toast but, unlike null, is still posted, so
                // observers receive the empty result.
                if (data.size == 0) {
                    toastShort("未能找到合适的渔轮类型")
                }
                collocationProgrammeLiveData.postValue(data)
            }

            override fun onFailure(result: ApiResult<MutableList<CollocationProgrammeBean>?>?) {
                onPageLoadSuccess()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadSuccess()
            }
        })
    }

    //选择商品
    fun collocationSelectGoods(params: CollocationGoodsSelectParams, isShowPageLoading: Boolean) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        mallRepository.collocationSelectGoods(params, object : ApiCallback3<ApiResult<MutableList<CollocationGoodsSelectBean>?>> {
            override fun onSuccess(result: ApiResult<MutableList<CollocationGoodsSelectBean>?>?) {
                onPageLoadSuccess()
                // Null data returns here after loading was already cleared, so nothing is posted.
                val data = result?.data ?: return
                // postValue hands the list to the main thread; if several posts happen before
                // delivery, only the last reaches observers.
                this@CollocationViewModel.collocationGoodsSelectLData.postValue(data)
            }

            override fun onFailure(result: ApiResult<MutableList<CollocationGoodsSelectBean>?>?) {
                // Unlike the two methods above, failures here end in onPageLoadFailure.
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    //收藏商品
    fun collocationCollect(goodIds: MutableList<String>, callback: (CollocationGoodsSelectBean?) -> Unit) {
        // Uses onLoading and onLoadSuccess rather than the page-level pair.
        onLoading()
        mallRepository.collocationCollect(goodIds, object : ApiCallback3<ApiResult<CollocationGoodsSelectBean?>> {
            override fun onSuccess(result: ApiResult<CollocationGoodsSelectBean?>?) {
                onLoadSuccess()
                // With null data the method returns before calling callback, so the caller hears
                // nothing and no toast appears.
                val data = result?.data ?: return
                callback(data)
                toastShort("收藏成功")
            }

            override fun onFailure(result: ApiResult<CollocationGoodsSelectBean?>?) {
                // callback(null) signals failure, and result?.msg is passed to toastShort.
                callback(null)
                onLoadSuccess()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback(null)
                onLoadSuccess()
                toastShort("发生一些问题～")
            }
        })
    }

    //取消收藏
    fun collocationUnCollect(collectId: Int, callback: (String?) -> Unit) {
        onLoading()
        mallRepository.collocationUnCollect(collectId, object : ApiCallback3<ApiResult<String?>> {
            override fun onSuccess(result: ApiResult<String?>?) {
                onLoadSuccess()
                // Null data on success becomes "", so callers can tell success (non-null) from
                // failure (null) by the argument alone.
                callback(result?.data ?: "")
                toastShort("取消收藏成功")
            }

            override fun onFailure(result: ApiResult<String?>?) {
                callback(null)
                onLoadSuccess()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback(null)
                onLoadSuccess()
                toastShort("发生一些问题～")
            }
        })
    }

    //分页获取收藏
    fun collocationPageCollect(pageNum: Int,pageSize: Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        mallRepository.collocationPageCollect(pageNum,pageSize, object : ApiCallback3<ApiResult<PageDataBean<CollocationGoodsSelectBean>?>> {
            override fun onSuccess(result: ApiResult<PageDataBean<CollocationGoodsSelectBean>?>?) {
                onPageLoadSuccess()
                val data = result?.data ?: return
                // With pageNum 3, observers receive page == 3, whatever the server returned in
                // that field.
                data.page = pageNum
                this@CollocationViewModel.collocationPageLiveData.postValue(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<CollocationGoodsSelectBean>?>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }
}
