/*
 * Loads knowledge categories, paged article lists and article details through KnowledgeRepository
 * and exposes them as LiveData, while collect, uncollect and one detail overload report results
 * through lambdas. Each method passes the repository an ApiCallback3, and its onSuccess, onFailure
 * and onRequestFailure branches decide what gets posted. Category A and B lists post null on any
 * failure. Paged lists and details post nothing on failure and drive the base class's page loading
 * state instead. Both list loaders share knowledgeListLiveData, so an observer sees whichever
 * result was posted last.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean
import com.dratetia.mall.mvvm.repository.KnowledgeRepository

class KnowledgeModel : MVVMBaseViewModel() {

    /**
     * Created on first use, so the repository is only built when a load method is called.
     */
    private val repository by lazy { KnowledgeRepository() }

    val knowledgeListClassBLiveData = MutableLiveData<List<KnowledgeClassBean>>()
    val knowledgeListClassALiveData = MutableLiveData<List<KnowledgeClassBean>>()
    /**
     * Filled by both knowledgeList and knowledgePageCollect, and each posted page carries the
     * pageNum it was requested with.
     */
    val knowledgeListLiveData = MutableLiveData<PageDataBean<KnowledgeBean>>()
    val knowledgeDetailLiveData = MutableLiveData<KnowledgeBean>()


    /**
     * Posts the category A list. On a failed response or request it posts null, so observers must
     * handle null as well as an empty list.
     */
    fun knowledgeListClassA(isShowPageLoading: Boolean) {
        repository.knowledgeListClassA(object : ApiCallback3<ApiResult<List<KnowledgeClassBean>>> {
            override fun onSuccess(data: ApiResult<List<KnowledgeClassBean>>?) {
                knowledgeListClassALiveData.postValue(data?.data)
            }

            override fun onFailure(data: ApiResult<List<KnowledgeClassBean>>?) {
                knowledgeListClassALiveData.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                knowledgeListClassALiveData.postValue(null)
            }
        })
    }
    /**
     * Same handling as knowledgeListClassA, but the list is filtered by classAId and posted to the
     * B LiveData.
     */
    fun knowledgeListClassB(classAId: Int, isShowPageLoading: Boolean) {
        repository.knowledgeListClassB(classAId,object : ApiCallback3<ApiResult<List<KnowledgeClassBean>>> {
            override fun onSuccess(data: ApiResult<List<KnowledgeClassBean>>?) {
                knowledgeListClassBLiveData.postValue(data?.data)
            }

            override fun onFailure(data: ApiResult<List<KnowledgeClassBean>>?) {
                knowledgeListClassBLiveData.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                knowledgeListClassBLiveData.postValue(null)
            }
        })
    }


    fun knowledgeList(classBId: Int,pageNum:Int,pageSize: Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) onPageLoading()
        repository.knowledgeList(classBId,pageNum,pageSize,object : ApiCallback3<ApiResult<PageDataBean<KnowledgeBean>>> {
            override fun onSuccess(data: ApiResult<PageDataBean<KnowledgeBean>>?) {
                // This runs even when isShowPageLoading was false and onPageLoading was never
                // called.
                onPageLoadSuccess()
                // Stamps the requested pageNum onto the returned page, so a request for pageNum 3
                // posts a bean with page = 3. A null body posts nothing, although the page is
                // still marked as loaded.
                data?.data?.run {
                    page = pageNum
                    knowledgeListLiveData.postValue(this)
                }
            }

            override fun onFailure(data: ApiResult<PageDataBean<KnowledgeBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }
    /**
     * Loads collected articles page by page with the same handling as knowledgeList, into the same
     * LiveData.
     */
    fun knowledgePageCollect(pageNum:Int,pageSize: Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) onPageLoading()
        repository.knowledgePageCollect(pageNum,pageSize,object : ApiCallback3<ApiResult<PageDataBean<KnowledgeBean>>> {
            override fun onSuccess(data: ApiResult<PageDataBean<KnowledgeBean>>?) {
                onPageLoadSuccess()
                data?.data?.run {
                    page = pageNum
                    knowledgeListLiveData.postValue(this)
                }
            }

            override fun onFailure(data: ApiResult<PageDataBean<KnowledgeBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }


    fun knowledgeCollect(collectId:Int,callback: (KnowledgeBean?) -> Unit) {
        // The loading state started here is closed by onLoadSuccess in all three branches,
        // failures included.
        onLoading()
        repository.knowledgeCollect(collectId,object : ApiCallback3<ApiResult<KnowledgeBean>> {
            override fun onSuccess(data: ApiResult<KnowledgeBean>?) {
                onLoadSuccess()
                // The success toast runs only when the response carries a bean. Without one, and
                // on failure, the callback gets null.
                data?.data?.run {
                    callback.invoke(this)
                    toastShort("收藏成功")
                } ?: callback.invoke(null)
            }

            override fun onFailure(data: ApiResult<KnowledgeBean>?) {
                onLoadSuccess()
                // Shows the server's message, which may be null.
                toastShort(data?.msg)
                callback.invoke(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort("发生一些问题～")
                callback.invoke(null)
            }
        })
    }
    /**
     * The callback runs only on success and gets an empty string when the response has no data.
     * Both failure branches only show a toast.
     */
    fun knowledgeUnCollect(collectId:Int, callback: (String) -> Unit) {
        onLoading()
        repository.knowledgeUnCollect(collectId,object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(data: ApiResult<String>?) {
                onLoadSuccess()
                callback.invoke(data?.data?:"")
                toastShort("取消收藏成功")
            }

            override fun onFailure(data: ApiResult<String>?)  {
                onLoadSuccess()
                toastShort(data?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort("发生一些问题～")
            }
        })
    }

    fun knowledgeDetail(id:Int, isShowPageLoading: Boolean) {
        if (isShowPageLoading) onPageLoading()
        repository.knowledgeDetail(id,object : ApiCallback3<ApiResult<KnowledgeBean>> {
            override fun onSuccess(data: ApiResult<KnowledgeBean>?) {
                // Page state changes only when this call started it with isShowPageLoading. A
                // successful response with a null body posts nothing to knowledgeDetailLiveData.
                if (isShowPageLoading) onPageLoadSuccess()
                data?.data?.run {
                    knowledgeDetailLiveData.postValue(this)
                }
            }

            override fun onFailure(data: ApiResult<KnowledgeBean>?) {
                if (isShowPageLoading) onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (isShowPageLoading) onPageLoadFailure()
            }
        })
    }
    /**
     * A quiet overload that sets no loading state and shows no toasts. It only passes the Int
     * isCollect value to the callback. The callback is skipped when the body or isCollect is null,
     * or when the call fails.
     */
    fun knowledgeDetail(id:Int, callback:(Int)->Unit) {
        repository.knowledgeDetail(id,object : ApiCallback3<ApiResult<KnowledgeBean>> {
            override fun onSuccess(data: ApiResult<KnowledgeBean>?) {
                data?.data?.run {
                    isCollect?.let { callback.invoke(it) }
                }
            }

            override fun onFailure(data: ApiResult<KnowledgeBean>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }
}
