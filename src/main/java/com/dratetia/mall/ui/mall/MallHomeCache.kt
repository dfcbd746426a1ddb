/*
 * Keeps the mall home's category list and first goods page in memory, each stamped with the time
 * it was saved. The snapshot getters return data only while it is younger than its lifetime, and
 * otherwise return null. prefetch requests whichever part is missing or expired and stores the
 * result through the save methods. The fetching flags stop repeated calls from starting a second
 * request for the same endpoint.
 */
package com.dratetia.mall.ui.mall

import com.dratetia.mall.constants.Keys
import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.api.params.ProductRequestParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mall.MallCategoryBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.mvvm.repository.MallNewRepository

/**
 * 商城首页首屏缓存：分类 + 商品列表
 */
object MallHomeCache {
    /**
     * Categories stay valid for 10 minutes (600,000 ms) and goods for 5 minutes (300,000 ms).
     */
    private const val CATEGORY_TTL = 10 * 60 * 1000L
    private const val GOODS_TTL = 5 * 60 * 1000L

    private var categories: MutableList<MallCategoryInfoBean>? = null
    private var categoriesAt = 0L
    private var goodsPage: PageDataBean<ProductBean>? = null
    private var goodsAt = 0L

    // 仅按接口去重预加载
    private var fetchingCategory = false
    private var fetchingGoods = false

    private val repository by lazy { MallNewRepository() }

    fun categorySnapshot(): MutableList<MallCategoryInfoBean>? {
        val list = categories ?: return null
        // Example: saved at t and read at t+600,001 ms, the difference exceeds the TTL, so null is
        // returned, though the stale list stays stored until it is overwritten.
        if (System.currentTimeMillis() - categoriesAt > CATEGORY_TTL) return null
        return list
    }

    fun goodsSnapshot(): PageDataBean<ProductBean>? {
        val page = goodsPage ?: return null
        if (System.currentTimeMillis() - goodsAt > GOODS_TTL) return null
        return page
    }

    /**
     * A null list is stored as it is and the timestamp still advances, so the snapshot returns
     * null.
     */
    fun saveCategories(list: MutableList<MallCategoryInfoBean>?) {
        categories = list
        categoriesAt = System.currentTimeMillis()
    }

    fun saveGoods(page: PageDataBean<ProductBean>) {
        // Stores a copy of the page with its own list copy, so later changes to the caller's list
        // do not change the cached page.
        goodsPage = page.copy(list = page.list.toList())
        goodsAt = System.currentTimeMillis()
    }

    /** 预拉商城首屏分类和商品 */
    fun prefetch() {
        // Skips the request while one is already running or while the cached list is still fresh.
        if (!fetchingCategory && categorySnapshot() == null) {
            fetchingCategory = true
            repository.loadCategory(null, object : ApiCallback3<ApiResult<MallCategoryBean>> {
                override fun onSuccess(result: ApiResult<MallCategoryBean>?) {
                    fetchingCategory = false
                    saveCategories(result?.data?.categoryInfo?.toMutableList())
                }

                override fun onFailure(result: ApiResult<MallCategoryBean>?) {
                    fetchingCategory = false
                }

                override fun onRequestFailure(throwable: Throwable) {
                    fetchingCategory = false
                }
            })
        }
        if (!fetchingGoods && goodsSnapshot() == null) {
            fetchingGoods = true
            // Asks for page 1 with 20 items, matching the page numbers passed to getPageData
            // below.
            repository.loadProductPage(ProductRequestParams(1, Keys.PAGE_SIZE), object : ApiCallback3<ApiResult<MallPageDataBean<ProductBean>>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<ProductBean>>?) {
                    fetchingGoods = false
                    // Only a non-null records list is cached; the page is rebuilt from the total,
                    // the record count, page 1 and size 20.
                    result?.data?.records?.let {
                        saveGoods(
                            MallPageDataBean.getPageData(
                                result.data?.total, it.size, it, 1, 20
                            )
                        )
                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<ProductBean>>?) {
                    fetchingGoods = false
                }

                override fun onRequestFailure(throwable: Throwable) {
                    fetchingGoods = false
                }
            })
        }
    }
}
