/*
 * Loads home-page data through IndexRepository and publishes each result on its own
 * MutableLiveData for the UI to observe. Each loader starts a request with an ApiCallback3 and
 * posts from its callbacks with postValue, so results may arrive from any thread. The banner and
 * promotion loaders post an empty module on failure, so observers always get a value. The info,
 * category, activity and sub-category loaders only toast on failure and post nothing.
 * getHomeAllBanner and getHomeBanner share homeBannerLiveData, so whichever finishes last wins;
 * the ranking data is built locally with no request.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.IndexRankingBean
import com.dratetia.mall.bean.common.IndexRankingChildBean
import com.dratetia.mall.bean.home.HomeBean
import com.dratetia.mall.bean.home.HomeCategoryModuleBean
import com.dratetia.mall.bean.home.HomeModuleBean
import com.dratetia.mall.mvvm.repository.IndexRepository

class IndexViewModel : MVVMBaseViewModel(){
    /**
     * Created on first use, so no repository exists until a loader is called.
     */
    private val indexRepository by lazy {
        IndexRepository()
    }

    /**
     * Holds null when the request fails or returns no data, so observers must handle null as well
     * as a page.
     */
    val indexGoodsListLiveData = MutableLiveData<PageDataBean<GoodsBean>?>()

    val indexRankingLiveData = MutableLiveData<IndexRankingBean>()
    //首页分类目录
    val homeCategorySubLiveData = MutableLiveData<HomeCategoryModuleBean>()
    //首页广告轮播
    val homeBannerLiveData = MutableLiveData<HomeModuleBean>()
    //热点资讯
    val homePromotionLiveData = MutableLiveData<HomeModuleBean>()

    // 新闻信息
    val homeInfoLiveData = MutableLiveData<HomeModuleBean>()
    //活动促销
    val homeActivityLiveData = MutableLiveData<HomeModuleBean>()

    //首页按分类菜单设置

    val homeCategoryLiveData = MutableLiveData<HomeModuleBean>()


    /**
     * Builds a fixed two-entry list locally (types 3 and 2, each with a drawable) and makes no
     * request.
     */
    fun getIndexRanking(){
        val bean = IndexRankingBean()
        var list = mutableListOf<IndexRankingChildBean>()
        val bean1 = IndexRankingChildBean()
        bean1.icPic = R.drawable.ic_index_collocation
        bean1.type = 3
        list.add(bean1)
        val bean2 = IndexRankingChildBean()
        bean2.icPic = R.drawable.ic_index_knowledge
        bean2.type = 2
        list.add(bean2)
        bean.list = list
        // postValue dispatches on the main thread later; if several posts happen before dispatch,
        // only the last is delivered.
        indexRankingLiveData.postValue(bean)
    }

    fun getIndexGoodsList(pageNum:Int,pageSize:Int){
        // Every callback path posts, so an observer waiting on this LiveData always gets a result,
        // null on any failure.
        indexRepository.getIndexGoodsList(pageNum,pageSize,object :ApiCallback3<ApiResult<PageDataBean<GoodsBean>?>>{
            override fun onFailure(result: ApiResult<PageDataBean<GoodsBean>?>?) {
                toastShort(result?.msg)
                indexGoodsListLiveData.postValue(null)
            }

            override fun onSuccess(result: ApiResult<PageDataBean<GoodsBean>?>?) {
                if(result?.data!=null){
                    var bean = result.data!!
                    // Stamps the requested page onto the response object itself, e.g. pageNum 2
                    // gives bean.page = 2, so the observer knows which page arrived.
                    bean.page = pageNum
                    indexGoodsListLiveData.postValue(bean)
                }else{
                    indexGoodsListLiveData.postValue(null)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                indexGoodsListLiveData.postValue(null)
            }

        })
    }

    /**
     * 获取轮播图(首页)
     */
    fun getHomeAllBanner(){
        // Requests setting 1 and wraps the list as module type 1.
        indexRepository.getHomeSettingPage(1,object : ApiCallback3<ApiResult<List<HomeBean>?>?> {
            override fun onSuccess(result: ApiResult<List<HomeBean>?>?) {
                // isNullOrEmpty is true for a null result too, so the else branch runs only when
                // result and data are both non-null and the !! there cannot throw.
                if(result?.data.isNullOrEmpty()){
                    homeBannerLiveData.postValue(HomeModuleBean(1, mutableListOf()))
                }else{
                    homeBannerLiveData.postValue(HomeModuleBean(1, result!!.data!!))
                }

            }

            override fun onFailure(result: ApiResult<List<HomeBean>?>?) {
                val bean = HomeModuleBean(1,mutableListOf())
                homeBannerLiveData.postValue(bean)
            }

            override fun onRequestFailure(throwable: Throwable) {
                val bean = HomeModuleBean(1,mutableListOf())
                homeBannerLiveData.postValue(bean)
            }
        })
    }


    /**
     * 新闻信息（首页）
     */
    fun getHomeAllInfo(){
        // Requests setting 3 but tags the module 13; an empty non-null list is still posted, while
        // failures leave the LiveData unchanged.
        indexRepository.getHomeSettingPage(3,object : ApiCallback3<ApiResult<List<HomeBean>?>?> {
            override fun onSuccess(result: ApiResult<List<HomeBean>?>?) {
                if(result!=null&&result?.data!=null){
                    homeInfoLiveData.postValue(HomeModuleBean(13,result?.data!!))
                }
            }

            override fun onFailure(result: ApiResult<List<HomeBean>?>?) {
                toastShort(result?.msg)
            }
            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * 活动管理（首页）
     */
    fun getHomeAllPromotion(){
        // Requests setting 2 and tags the module 5; like the banner loader, it posts an empty
        // module on every failure path.
        indexRepository.getHomeSettingPage(2,object : ApiCallback3<ApiResult<List<HomeBean>?>?> {
            override fun onSuccess(result: ApiResult<List<HomeBean>?>?) {
                if(result?.data.isNullOrEmpty()){
                    homePromotionLiveData.postValue(HomeModuleBean(5, mutableListOf()))
                }else{
                    homePromotionLiveData.postValue(HomeModuleBean(5, result!!.data!!))
                }
            }

            override fun onFailure(result: ApiResult<List<HomeBean>?>?) {
                val bean = HomeModuleBean(5,mutableListOf())
                homePromotionLiveData.postValue(bean)
            }
            override fun onRequestFailure(throwable: Throwable) {
                val bean = HomeModuleBean(5,mutableListOf())
                homePromotionLiveData.postValue(bean)
            }
        })
    }



    /**
     * Same handling as getHomeAllBanner, but reads from getHomeMallPage for the given categoryId,
     * which may be null, and writes to the same homeBannerLiveData.
     */
    fun getHomeBanner(categoryId:String?){
        indexRepository.getHomeMallPage(categoryId,1,object :ApiCallback3<ApiResult<List<HomeBean>?>?>{
            override fun onSuccess(result: ApiResult<List<HomeBean>?>?) {
                if(result?.data.isNullOrEmpty()){
                    homeBannerLiveData.postValue(HomeModuleBean(1, mutableListOf()))
                }else{
                    homeBannerLiveData.postValue(HomeModuleBean(1, result!!.data!!))
                }
            }

            override fun onFailure(result: ApiResult<List<HomeBean>?>?) {
                val bean = HomeModuleBean(1,mutableListOf())
                homeBannerLiveData.postValue(bean)
            }
            override fun onRequestFailure(throwable: Throwable) {
                val bean = HomeModuleBean(1,mutableListOf())
                homeBannerLiveData.postValue(bean)
            }
        })
    }

    /**
     * Requests mall page 2 and tags it module 2; nothing is posted on failure, so observers keep
     * the previous value.
     */
    fun getHomeCategory(categoryId:String?){
        indexRepository.getHomeMallPage(categoryId,2,object :ApiCallback3<ApiResult<List<HomeBean>?>?>{
            override fun onSuccess(result: ApiResult<List<HomeBean>?>?) {
                if(result?.data!=null){
                    homeCategoryLiveData.postValue(HomeModuleBean(2, result?.data!!))
                }
            }

            override fun onFailure(result: ApiResult<List<HomeBean>?>?) {
                toastShort(result?.msg)
            }
            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Requests mall page 3 and tags it module 12; failures only toast (on onFailure) or are
     * ignored (on onRequestFailure).
     */
    fun getHomeActivity(categoryId:String?){
        indexRepository.getHomeMallPage(categoryId,3,object :ApiCallback3<ApiResult<List<HomeBean>?>?>{
            override fun onSuccess(result: ApiResult<List<HomeBean>?>?) {
                if(result?.data!=null){
                    homeActivityLiveData.postValue(HomeModuleBean(12, result?.data!!))
                }
            }

            override fun onFailure(result: ApiResult<List<HomeBean>?>?) {
                toastShort(result?.msg)
            }
            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * 通过父级主键获取 商品二级分类
     */
    fun getGoodsCategoryByParentId(categoryId: String?){
        // Splits the children into pages of at most 10 so each page can be shown as one group.
        indexRepository.getGoodsCategoryByParentId(categoryId,object : ApiCallback3<ApiResult<GoodsCategoryBean?>?>{
            override fun onSuccess(result: ApiResult<GoodsCategoryBean?>?) {
                if(result!=null&&result?.data!=null){
                    var bean = result?.data!!
                    var list = mutableListOf<MutableList<GoodsSubCategoryBean>>()
                    // A null or empty childList skips splitting and an empty list of pages is
                    // still posted.
                    if(!bean.childList.isNullOrEmpty()){

                        // 每页10个分类拆分
                        var page = mutableListOf<GoodsSubCategoryBean>()
                        // Used to spot the final child so a short trailing page is flushed.
                        val lastIndex = bean.childList!!.size - 1

                        bean.childList!!.onEachIndexed { index, goodsSubCategoryBean ->
                            page.add(goodsSubCategoryBean)
                            // For example, 23 children give pages of 10, 10 and 3; 20 children
                            // give exactly two pages of 10.
                            if(page.size == 10){
                                list.add(page)
                                // A new list is made instead of clearing, because the full page
                                // was added by reference and must keep its items.
                                page = mutableListOf()
                            }
                            // This catches the short last page. When the count is an exact
                            // multiple of 10, page was just reset to empty, so no empty page is
                            // added.
                            if(index == lastIndex&&page.isNotEmpty()){
                                    list.add(page)
                            }
                        }
                    }
                    // Posted only when result and data are non-null; failures leave the previous
                    // pages in place.
                    homeCategorySubLiveData.postValue(HomeCategoryModuleBean(list))
                }
            }

            override fun onFailure(result: ApiResult<GoodsCategoryBean?>?) {
                 // Shows the server message; the LiveData is not updated.
                 toastShort(result?.msg)
            }
            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

}
