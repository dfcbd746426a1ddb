/*
 * Serves the mall screens by sending each request to one of two lazily created repositories and
 * turning the asynchronous answer into either a LiveData post or a lambda supplied by the caller.
 * Four goods-list methods share goodsLiveData, so an observer sees whichever of those answered
 * last, with its page field stamped from the request's pageNum. Requests that drive a whole page
 * start with onPageLoading and end with onPageLoadSuccess or onPageLoadFailure; the buy-list and
 * buy-URL requests use the onLoading family instead. Lambda callbacks fire only for non-null data;
 * failures change the load state, post null, show a toast or are dropped, depending on the method.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsBuyBean
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.GoodsDetailBean
import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.SearchKeywordBean
import com.dratetia.mall.bean.TaokeBean
import com.dratetia.mall.bean.brand.BrandBean
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandGroupBean
import com.dratetia.mall.mvvm.repository.IndexRepository
import com.dratetia.mall.mvvm.repository.MallRepository

class MallViewModel : MVVMBaseViewModel() {

    /**
     * Built on first use. Every method except getSearchBarText goes through this instance.
     */
    private val mallRepository by lazy {
        MallRepository()
    }

    /**
     * Used only by getSearchBarText.
     */
    private val indexRepository by lazy {
        IndexRepository()
    }

    /**
     * Only getMallIndexData posts here. A success without data posts null, and failures post
     * nothing, so the previous list stays in place.
     */
    val goodsCategoryListLiveData = MutableLiveData<List<GoodsCategoryBean>>()

    /**
     * Only getMallBrand posts here, and it posts null on both failure paths as well as on a
     * success without data.
     */
    val brandListLiveData = MutableLiveData<List<GoodsBrandBean>>()
    /**
     * Written by getIndexMallGoodsList, getMallGoodsList, getBrandGoodsList and
     * getCategoryGoodsList, so observers cannot tell which request produced a value. postValue
     * delivers on the main thread, and if several posts land before it runs, only the last one is
     * seen.
     */
    val goodsLiveData = MutableLiveData<PageDataBean<GoodsBean>>()

    // 搜索推荐
    var searchHotRecommendLiveData = MutableLiveData<List<JumpBean>>()

    /**
     * Only the getGoodsDetail overload without a callback posts here. Because this is a var,
     * assigning a new instance would leave existing observers attached to the old one.
     */
    var goodsDetailLiveData = MutableLiveData<GoodsDetailBean>()

    // 获取搜索栏文字提示
    fun getSearchBarText(callback: (list: List<SearchKeywordBean>) -> Unit) {
        // Unlike every other request, this one goes through indexRepository and overrides only
        // onSuccess.
        indexRepository.getSearchBarText(object : ApiCallback<ApiResult<List<SearchKeywordBean>>> {
            override fun onSuccess(result: ApiResult<List<SearchKeywordBean>>?) {
                // The callback runs only when both the result and its data are non-null. No
                // failure path is overridden here, so errors produce no callback.
                val data = result?.data ?: return
                callback.invoke(data)
            }
        })
    }

    /**
     * 获取商品分类; the callback runs only with data, as getSearchBarText's does.
     */
    fun getGoodsCategoryList(callback: (list: List<GoodsCategoryBean>) -> Unit) {
        // dataOnly infers T as List<GoodsCategoryBean> from the callback's type, which yields the
        // ApiCallback3 type this repository call accepts.
        mallRepository.getGoodsCategoryList(dataOnly(callback))
    }

    /**
     * 获取全部品牌; the callback runs only with data.
     */
    fun getGoodsBrandList(callback: (list: List<GoodsBrandBean>) -> Unit) {
        mallRepository.getGoodsBrandList(dataOnly(callback))
    }

    /** A callback that hands on the answer's data when it has some, and ignores failures. */
    private fun <T> dataOnly(callback: (T) -> Unit) = object : ApiCallback3<ApiResult<T>> {
        // The early return makes a success with no data look, to the caller, exactly like a
        // failure: nothing happens.
        override fun onSuccess(result: ApiResult<T>?) {
            val data = result?.data ?: return
            callback.invoke(data)
        }

        // Both failure overrides are empty, so no load state changes on error, unlike in
        // getMallIndexData.
        override fun onFailure(result: ApiResult<T>?) {
        }

        override fun onRequestFailure(throwable: Throwable) {
        }
    }

    /**
     * 获取商城首页数据
     */
    fun getMallIndexData() {
        // The loading state is started before the request, and each of the three outcomes below
        // ends it.
        onPageLoading()
        mallRepository.getGoodsCategoryList(object : ApiCallback3<ApiResult<List<GoodsCategoryBean>>> {
            override fun onSuccess(result: ApiResult<List<GoodsCategoryBean>>?) {
                // Success is reported before the data is checked, so a response without data ends
                // loading as a success and posts null.
                onPageLoadSuccess()
                goodsCategoryListLiveData.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<List<GoodsCategoryBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 获取品牌
     */
    fun getMallBrand(categoryId: String?) {
        // This request leaves the page state alone. Every outcome posts to brandListLiveData, so
        // observers get a value even when the request fails.
        mallRepository.getGoodsBrandListByCategory(categoryId, object :
            ApiCallback3<ApiResult<List<GoodsBrandBean>>> {
            override fun onSuccess(result: ApiResult<List<GoodsBrandBean>>?) {
                brandListLiveData.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<List<GoodsBrandBean>>?) {
                brandListLiveData.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                brandListLiveData.postValue(null)
            }
        })
    }

    /**
     * 获取 首页的 商品
     */
    fun getIndexMallGoodsList(
        requestParams: RequestParams,
        isShowPageLoading: Boolean
    ) {
        // No page state is set here. Every outcome posts to goodsLiveData, with null standing both
        // for a response without data and for either failure.
        mallRepository.getMallGoodsList(requestParams, object :
            ApiCallback3<ApiResult<PageDataBean<GoodsBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<GoodsBean>>?) {
                if (result?.data != null) {
                    // When pageNum is null, the page is recorded as 0; with pageNum 3, the posted
                    // page is 3.
                    result.data!!.page = requestParams.pageNum ?: 0
                    goodsLiveData.postValue(result.data)
                } else {
                    goodsLiveData.postValue(null)
                }
            }

            override fun onFailure(result: ApiResult<PageDataBean<GoodsBean>>?) {
                goodsLiveData.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                goodsLiveData.postValue(null)
            }
        })
    }

    /**
     * 获取 商品
     */
    fun getMallGoodsList(
        requestParams: RequestParams,
        isShowPageLoading: Boolean
    ) {
        // With isShowPageLoading false, no loading state is started, yet the handlers below still
        // call onPageLoadSuccess or onPageLoadFailure.
        if (isShowPageLoading) {
            onPageLoading()
        }
        mallRepository.getMallGoodsList(requestParams, object :
            ApiCallback3<ApiResult<PageDataBean<GoodsBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<GoodsBean>>?) {
                // Failure posts nothing to goodsLiveData, and neither does a success without data,
                // so observers keep the last page they received.
                onPageLoadSuccess()
                if (result?.data != null) {
                    // A null pageNum is recorded as page 1.
                    result.data!!.page = requestParams.pageNum ?: 1
                    goodsLiveData.postValue(result.data)
                }
            }

            override fun onFailure(result: ApiResult<PageDataBean<GoodsBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 根据 二级分类ID 获取小标签分类
     */
    fun getGoodsTagListByCategoryId(
        categoryId: String,
        onSuccess: (list: List<GoodsSubCategoryBean>) -> Unit
    ) {
        // No page state is set, and the result reaches only the onSuccess lambda.
        mallRepository.getTagList(categoryId, object : ApiCallback<ApiResult<List<GoodsSubCategoryBean>>> {
            override fun onSuccess(result: ApiResult<List<GoodsSubCategoryBean>>?) {
                // As in getSearchBarText, the callback fires only with non-null data, and errors
                // are not reported.
                if (result != null && result.data != null) {
                    onSuccess.invoke(result.data!!)
                }
            }
        })
    }

    /**
     * 获取搜索推荐
     */
    fun getSearchHotRecommend() {
        // Only non-null data is posted and only onSuccess is overridden, so after any failure
        // searchHotRecommendLiveData keeps its previous value.
        mallRepository.getSearchHotRecommend(object : ApiCallback<ApiResult<List<JumpBean>>> {
            override fun onSuccess(result: ApiResult<List<JumpBean>>?) {
                if (result != null && result.data != null) {
                    searchHotRecommendLiveData.postValue(result.data)
                }
            }
        })
    }

    /**
     * 保存 搜索关键字
     */
    fun saveSearchKeyword(keyword: String): Boolean {
        // Hands the repository's Boolean straight back without interpreting it.
        return mallRepository.saveSearchKeyword(keyword)
    }

    fun removeSearchKeyword() {
        // Takes no keyword, so what gets removed is decided entirely by the repository.
        mallRepository.removeSearchKeyword()
    }

    /**
     * 获取 搜索关键字 历史
     */
    fun getSearchKeywordHistory(): List<String> {
        // Unlike the network requests, this returns the history directly on the caller's thread,
        // with no callback.
        return mallRepository.getSearchKeywordHistory()
    }

    /**
     * 商品详情
     */
    fun getGoodsDetail(goodsId: String) {
        // This overload drives the page state and posts to goodsDetailLiveData; the overload with
        // a callback below does neither.
        onPageLoading()
        mallRepository.getGoodsDetail(goodsId, object :
            ApiCallback3<ApiResult<GoodsDetailBean>> {
            override fun onSuccess(result: ApiResult<GoodsDetailBean>?) {
                onPageLoadSuccess()
                // A success without data still ends loading as a success, and then posts null.
                goodsDetailLiveData.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<GoodsDetailBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }


    fun getGoodsDetail(goodsId: String, callback: (bean: GoodsDetailBean) -> Unit) {
        // No page state is set here, so a caller that needs a loading indicator has to manage it
        // itself.
        mallRepository.getGoodsDetail(goodsId, object :
            ApiCallback3<ApiResult<GoodsDetailBean>> {
            override fun onSuccess(result: ApiResult<GoodsDetailBean>?) {
                // A null result or null data is screened out. Failure and request errors are swallowed
                // here, so the callback never runs on those paths and the caller gets no signal.
                val data = result?.data ?: return
                callback.invoke(data)
            }

            override fun onFailure(result: ApiResult<GoodsDetailBean>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * 搜索商品
     */
    fun searchGoods(
        searchGoodsRequestParams: RequestParams,
        isShowPageLoading: Boolean,
        onSearchCallback: (pageDataBean: PageDataBean<GoodsBean>) -> Unit
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        // Results go to onSearchCallback rather than goodsLiveData, so search pages do not reach
        // observers of the shared goods list.
        mallRepository.searchGoods(searchGoodsRequestParams,
            object : ApiCallback3<ApiResult<PageDataBean<GoodsBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<GoodsBean>>?) {
                    // onPageLoadSuccess runs even when data is missing; in that case
                    // onSearchCallback is skipped and the caller sees only the loading state end.
                    onPageLoadSuccess()
                    val pageDataBean = result?.data ?: return
                    // The page is stamped before the hand-off: a null pageNum becomes 1, and
                    // pageNum 2 stays 2.
                    pageDataBean.page = searchGoodsRequestParams.pageNum ?: 1
                    onSearchCallback.invoke(pageDataBean)
                }

                override fun onFailure(result: ApiResult<PageDataBean<GoodsBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 商品分页
     * @param pageNum Int
     * @param pageSize Int
     * @param callback Function1<PageDataBean<GoodsBean>, Unit>
     */
    fun getRecommendGoodsList(
        pageNum: Int,
        pageSize: Int,
        callback: (pageDataBean: PageDataBean<GoodsBean>) -> Unit
    ) {
        // No page state is set and both failure overrides are empty, so a failed page request
        // produces no signal at all.
        mallRepository.getRecommendGoodsList(pageNum, pageSize,
            object : ApiCallback3<ApiResult<PageDataBean<GoodsBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<GoodsBean>>?) {
                    val pageDataBean = result?.data ?: return
                    // The page comes from the pageNum argument itself, so no fallback value is
                    // needed.
                    pageDataBean.page = pageNum
                    callback.invoke(pageDataBean)
                }

                override fun onFailure(result: ApiResult<PageDataBean<GoodsBean>>?) {
                }

                override fun onRequestFailure(throwable: Throwable) {
                }
            })
    }


    /**
     * 获取 商品 品牌列表
     */
    fun getAllBrandList(
        categoryId: String?,
        brandName: String,
        callback: (List<GoodsBrandBean>) -> Unit
    ) {
        onPageLoading()
        mallRepository.getAllBrandList(
            categoryId,
            brandName,
            object : ApiCallback3<ApiResult<List<GoodsBrandGroupBean>>> {
                override fun onSuccess(result: ApiResult<List<GoodsBrandGroupBean>>?) {
                    // Success is reported before the null check, so missing data ends loading
                    // without calling back.
                    onPageLoadSuccess()
                    val brandGroupList = result?.data ?: return
                    // The groups are flattened into a single list in group order. For groups of 3
                    // and 2 brands, the callback gets 5 brands, the first three from the first
                    // group. An empty group list yields an empty list, which is still passed on.
                    val list: ArrayList<GoodsBrandBean> = ArrayList()
                    brandGroupList.forEach {
                        it.brandList.forEach { brandBean ->
                            list.add(brandBean)
                        }
                    }
                    callback.invoke(list)
                }

                override fun onFailure(result: ApiResult<List<GoodsBrandGroupBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }


    /**
     * 获取客服地址
     */
    fun getToCustomerMessage(callback: (message: String) -> Unit) {
        onPageLoading()
        // onPageLoadSuccess runs before the null check, so a success without a message ends
        // loading and skips the callback.
        mallRepository.getToCustomerMessage(object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(result: ApiResult<String>?) {
                onPageLoadSuccess()
                val message = result?.data ?: return
                callback.invoke(message)
            }

            override fun onFailure(result: ApiResult<String>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    fun getBrandGoodsList(
        requestParams: RequestParams,
        isShowPageLoading: Boolean
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        // Same flow as getMallGoodsList, with the request sent through getBrandGoodsList. Because
        // both post to goodsLiveData, a value from either reaches every observer of that field.
        mallRepository.getBrandGoodsList(requestParams, object :
            ApiCallback3<ApiResult<PageDataBean<GoodsBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<GoodsBean>>?) {
                onPageLoadSuccess()
                if (result?.data != null) {
                    result.data!!.page = requestParams.pageNum ?: 1
                    goodsLiveData.postValue(result.data)
                }
            }

            override fun onFailure(result: ApiResult<PageDataBean<GoodsBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    fun getCategoryGoodsList(
        requestParams: RequestParams,
        isShowPageLoading: Boolean
    ) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        // Mirrors getBrandGoodsList, with the request sent through getCategoryGoodsList; a null
        // pageNum again becomes page 1.
        mallRepository.getCategoryGoodsList(requestParams, object :
            ApiCallback3<ApiResult<PageDataBean<GoodsBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<GoodsBean>>?) {
                onPageLoadSuccess()
                if (result?.data != null) {
                    result.data!!.page = requestParams.pageNum ?: 1
                    goodsLiveData.postValue(result.data)
                }
            }

            override fun onFailure(result: ApiResult<PageDataBean<GoodsBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 获取 商品 可购买列表
     */
    fun getGoodsBuyList(
        goodsId: String,
        modelNumber: String,
        callback: (List<GoodsBuyBean>) -> Unit
    ) {
        // Uses the onLoading family rather than the page-state calls, as getGoodsBuyUrl also does.
        onLoading()
        mallRepository.getGoodsBuyList(goodsId,
            modelNumber,
            object : ApiCallback3<ApiResult<List<GoodsBuyBean>>> {
                override fun onSuccess(result: ApiResult<List<GoodsBuyBean>>?) {
                    // onLoadSuccess runs before the null check, so empty data ends loading without
                    // a callback.
                    onLoadSuccess()
                    val goodsList = result?.data ?: return
                    callback.invoke(goodsList)
                }

                override fun onFailure(result: ApiResult<List<GoodsBuyBean>>?) {
                    onLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                }
            })
    }

    /**
     * 获取 商品 购买链接
     */
    fun getGoodsBuyUrl(
        id: String, callback: (url: TaokeBean) -> Unit
    ) {
        onLoading()
        mallRepository.getGoodsBuyUrl(
            id,
            object : ApiCallback3<ApiResult<TaokeBean>> {
                override fun onSuccess(result: ApiResult<TaokeBean>?) {
                    onLoadSuccess()
                    val url = result?.data ?: return
                    callback.invoke(url)
                }

                override fun onFailure(result: ApiResult<TaokeBean>?) {
                    onLoadFailure()
                    // Shows the server's msg as given; it is null whenever the result itself is
                    // null.
                    toastShort(result?.msg)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    // A transport error carries no server message, so fixed text is shown instead.
                    toastShort("发生一些问题～")
                }
            })
    }

    /**
     * 品牌信息
     */
    fun brandDetail(id: Int, callback: (bean: BrandBean) -> Unit) {
        // No page state is set for this request.
        mallRepository.brandDetail(id, object :
            ApiCallback3<ApiResult<BrandBean>> {
            override fun onSuccess(result: ApiResult<BrandBean>?) {
                // As in getGoodsDetail with a callback, failures are swallowed and the callback
                // runs only for non-null data.
                val data = result?.data ?: return
                callback.invoke(data)
            }

            override fun onFailure(result: ApiResult<BrandBean>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * 根据二级分类获取所有三级分类
     */
    fun getTagListBySecond(categoryId: String, onSuccess: (list: List<GoodsTagBean>) -> Unit) {
        onPageLoading()
        mallRepository.getTagListBySecond(
            categoryId,
            object : ApiCallback3<ApiResult<GoodsSubCategoryBean>> {
                override fun onFailure(result: ApiResult<GoodsSubCategoryBean>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }

                override fun onSuccess(result: ApiResult<GoodsSubCategoryBean>?) {
                    onPageLoadSuccess()
                    // The return inside the elvis leaves this override before invoke, so a null
                    // result, null data or null tagList skips the lambda after loading has already
                    // ended as a success. Here onSuccess names the method's lambda parameter, not
                    // this override.
                    onSuccess.invoke(result?.data?.tagList ?: return)
                }
            })
    }
}
