/*
 * Declares Retrofit endpoints for the mall: categories and tags, brands, goods lists and details,
 * knowledge articles and collocation plans. Every method yields an RxJava Observable of ApiResult,
 * and nothing is sent until it is subscribed to. POST methods that take a RequestBody send it
 * exactly as the caller encoded it, so the field names are chosen by the caller. GET methods pass
 * their arguments as query parameters. Paged lists come back wrapped in PageDataBean.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsBuyBean
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.GoodsDetailBean
import com.dratetia.mall.bean.GoodsSubCategoryBean
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.TaokeBean
import com.dratetia.mall.bean.brand.BrandBean
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandGroupBean
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean
import com.dratetia.mall.bean.collocation.CollocationProgrammeBean
import com.dratetia.mall.bean.collocation.CollocationUseToBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are resolved against the Retrofit base URL. brandDetail's path is the only one here that
 * starts with a slash, so Retrofit resolves it from the host root and drops any path segment of
 * the base URL.
 */
interface MallService {

    //获取品牌详情
    @POST("/brand/details")
    fun brandDetail(@Body body: RequestBody): Observable<ApiResult<BrandBean>>

    //获取商城分类（商城一级分类）
    @GET("mall/getGoodsCategoryList")
    fun getGoodsCategoryList(): Observable<ApiResult<List<GoodsCategoryBean>>>

    //获取商城二级级分类
    @GET("mall/getTagList")
    fun getTagList(@Query("categoryId") categoryId: String?): Observable<ApiResult<List<GoodsSubCategoryBean>>>

    //获取二级分类下的标签
    @POST("mall/getTagListBySecond")
    fun getTagListBySecond(@Body body: RequestBody): Observable<ApiResult<GoodsSubCategoryBean>>

    //通过二级分类标签获取商品品牌列表
    @POST("mall/getGoodsBrandListByCategory")
    fun getGoodsBrandListByCategory(@Body body: RequestBody): Observable<ApiResult<List<GoodsBrandBean>>>

    //获取商城列表页商品列表
    @POST("mall/getMallGoodsList")
    fun getMallGoodsList(@Body body: RequestBody): Observable<ApiResult<PageDataBean<GoodsBean>>>

    //获取猜你喜欢商品列表
    @POST("goods/getRecommendGoodsList")
    fun getRecommendGoodsList(@Body body: RequestBody): Observable<ApiResult<PageDataBean<GoodsBean>>>

    /**
     * Takes no arguments and returns JumpBean items rather than GoodsBean.
     */
    @GET("mall/getSearchHotRecommend")
    fun getSearchHotRecommend(): Observable<ApiResult<List<JumpBean>>>

    /**
     * Returns the same PageDataBean<GoodsBean> shape as getMallGoodsList, getRecommendGoodsList,
     * getBrandGoodsList and getCategoryGoodsList, so callers can handle all of these results the
     * same way.
     */
    @POST("goods/getSearchGoodsList")
    fun searchGoods(@Body body: RequestBody): Observable<ApiResult<PageDataBean<GoodsBean>>>

    /**
     * Paged like the goods lists, but with KnowledgeBean items. Any paging or filter values have
     * to be in the body, because there are no query parameters.
     */
    @POST("knowledge/list")
    fun knowledgeList(@Body body: RequestBody): Observable<ApiResult<PageDataBean<KnowledgeBean>>>

    /**
     * Returns a single KnowledgeBean instead of a page.
     */
    @POST("knowledge/details")
    fun knowledgeDetail(@Body body: RequestBody): Observable<ApiResult<KnowledgeBean>>
    /**
     * Collecting answers with a KnowledgeBean, while knowledgeUnCollect answers with a String
     * payload, so the two results need different handling.
     */
    @POST("knowledge/collect")
    fun knowledgeCollect(@Body body: RequestBody): Observable<ApiResult<KnowledgeBean>>

    @POST("knowledge/listClassA")
    fun knowledgeListClassA(): Observable<ApiResult<List<KnowledgeClassBean>>>
    @POST("knowledge/listClassB")
    fun knowledgeListClassB(@Body body: RequestBody): Observable<ApiResult<List<KnowledgeClassBean>>>

    /**
     * Returns the same PageDataBean<KnowledgeBean> wrapper as knowledgeList.
     */
    @POST("knowledge/pageCollect")
    fun knowledgePageCollect(@Body body: RequestBody): Observable<ApiResult<PageDataBean<KnowledgeBean>>>

    /**
     * Takes the same kind of RequestBody input as knowledgeCollect, but its payload is a String,
     * not a bean.
     */
    @POST("knowledge/unCollect")
    fun knowledgeUnCollect(@Body body: RequestBody): Observable<ApiResult<String>>


    //获取商品详情（商品详情页用）
    @GET("goods/goodsDetails")
    fun getGoodsDetail(@Query("goodsId") goodsId: String): Observable<ApiResult<GoodsDetailBean>>

    //获取匹配介于用户要购买商品的商品列表（商品详情页用）
    @GET("goods/getMatchingGoodsList")
    fun getGoodsBuyList(@Query("goodsId") goodsId: String,@Query("modelNumer") modelNumber: String): Observable<ApiResult<List<GoodsBuyBean>>>

    //购买按钮使用（商品详情页用）
    @GET("buy/getGoodsUrl")
    fun getGoodsBuyUrl(@Query("id") id: String): Observable<ApiResult<TaokeBean>>


    //获取客服聊天信息（商品详情页用）
    @GET("goods/getALetter")
    fun getToCustomerMessage(): Observable<ApiResult<String>>


    //获取所有品牌
    @POST("brand/getBrandAllByCategory")
    fun getAllBrandList(@Body body: RequestBody): Observable<ApiResult<List<GoodsBrandGroupBean>>>

    ///获取商品品牌数据
    @GET("mall/getGoodsBrandList")
    fun getGoodsBrandList(): Observable<ApiResult<List<GoodsBrandBean>>>
    //品牌商品
    //获取品牌的商品数据
    @POST("goods/getBrandGoodsList")
    fun getBrandGoodsList(@Body body: RequestBody): Observable<ApiResult<PageDataBean<GoodsBean>>>

    //二级子分类商品数据
    //获取子分类的商品数据
    @POST("goods/getKongGoodsList")
    fun getCategoryGoodsList(@Body body: RequestBody): Observable<ApiResult<PageDataBean<GoodsBean>>>

    //#--------------搭配------------------------------
    //!!!!主搭方案方法
    /**
     * 搭配模块：获取全部主搭方案预览数据
     */
    @POST("collocation/listUse")
    fun collocationListUse(): Observable<ApiResult<List<CollocationUseToBean>>>

    /**
     * 搭配模块：获取一个主搭方案的商品选择的数据
     * @param body 参数
     */
    @POST("collocation/selectGoods")
    fun collocationSelectGoods(@Body body: RequestBody): Observable<ApiResult<List<CollocationGoodsSelectBean>>>

    /**
     * 搭配模块：获取一个主搭方案的各套方案的数据
     * @param body 参数
     */
    @POST("collocation/details")
    fun collocationDetails(@Body body: RequestBody): Observable<ApiResult<List<CollocationProgrammeBean>>>


    //#-------------搭配收藏-------------------------------------
    /**
     * 搭配模块：添加搭配收藏
     * @param body 参数
     */
    @POST("collocation/collect")
    fun collocationCollect(@Body body: RequestBody): Observable<ApiResult<CollocationGoodsSelectBean>>

    /**
     * 搭配模块：获取我的搭配列表数据
     * @param body 参数
     */
    @POST("collocation/pageCollect")
    fun collocationPageCollect(@Body body: RequestBody): Observable<ApiResult<PageDataBean<CollocationGoodsSelectBean>>>

    /**
     * 搭配模块：删除一个搭配收藏
     * @param body 参数
     */
    @POST("collocation/unCollect")
    fun collocationUnCollect(@Body body: RequestBody): Observable<ApiResult<String>>





}
