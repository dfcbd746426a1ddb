/*
 * Acts as the merchant-side data layer: nearly every method turns its arguments into one call on a
 * lazily created service proxy and hands that call, the repository itself and the caller's
 * callback to ApiConfig.apiManager.request, so results arrive only through the callback. Integer
 * paging arguments are sent as decimal strings, and object arguments are serialized to JSON
 * request bodies with toJsonRequestBody. Two methods never touch the network: saveReadNotice and
 * getCachedNotice share one preference key in ServerConfig.spStore. A save replaces the previous
 * notice, so a later read returns only the last saved one. Apart from the two proxies and that
 * key, no state is shared between methods, and no call order is required.
 */
package com.dratetia.mall.mvvm.repository

import android.text.TextUtils
import app.api.ApiConfig
import app.api.ShopApi
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.api.params.mallbiz.MallBizApplyParams
import com.dratetia.mall.api.params.mallbiz.MallBizBindParams
import com.dratetia.mall.api.params.mallbiz.MallBizRefundParams
import com.dratetia.mall.api.params.mallbiz.MallBizSkuSubmitParams
import com.dratetia.mall.api.params.mallbiz.OrderItemsDeliveryBean
import com.dratetia.mall.api.params.mallbiz.UpdateOrderDeliveriesParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mall.MallBrandInfoBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.bean.mallbiz.MallBizAccountBean
import com.dratetia.mall.bean.mallbiz.MallBizAddressBean
import com.dratetia.mall.bean.mallbiz.MallBizAuditingBean
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryBean
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryExpressesBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderCount
import com.dratetia.mall.bean.mallbiz.MallBizOrderPayBean
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.bean.mallbiz.MallBizRefundBean
import com.dratetia.mall.bean.mallbiz.MallBizSignBrandBean
import com.dratetia.mall.bean.mallbiz.MallBizSkuBean
import com.dratetia.mall.bean.mallbiz.MallBizWalletInfoBean
import com.dratetia.mall.bean.mallbiz.MallBizWalletLogBean
import com.dratetia.mall.bean.mallbiz.ShopNoticeBean
import com.dratetia.mall.api.MallBizService
import com.dratetia.mall.api.params.mallbiz.MallBizWithdrawApplyParams
import com.dratetia.mall.bean.mallbiz.MallBizBankCardBean
import com.dratetia.mall.bean.mallbiz.MallBizWithdrawConfigBean
import com.dratetia.mall.bean.mallbiz.MallBizWithdrawRecordBean
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.toJsonRequestBody
import log.Logger
import app.config.ServerConfig

//商家端 仓库
class MallBizRepository
{
    // Built on first use and then reused; every method except the withdraw group goes through this
    // proxy.
    private val repository: ShopApi by lazy {
        ApiConfig.apiManager.create(ShopApi::class.java)
    }

    // The withdraw calls are declared on MallBizService only.
    private val bizService: MallBizService by lazy {
        // A second proxy from the same apiManager, created only when a withdraw method is first
        // called.
        ApiConfig.apiManager.create(MallBizService::class.java)
    }

    //发送提现验证码
    fun sendWithdrawCode(callback: ApiCallback3<ApiResult<String>>)
    {
        // Like every network method here, this passes the repository instance as the first
        // argument, and the response or error is delivered only through the callback.
        ApiConfig.apiManager.request(this, bizService.sendWithdrawCode(), callback)
    }

    //获取提现配置
    fun getWithdrawCashConfig(callback: ApiCallback3<ApiResult<MallBizWithdrawConfigBean>>)
    {
        ApiConfig.apiManager.request(this, bizService.getWithdrawCashConfig(), callback)
    }

    //分页获取提现记录
    fun getWithdrawCashPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<MallPageDataBean<MallBizWithdrawRecordBean>>>)
    {
        // Page values go out as strings without range checks, so pageNum 1 and pageSize 20 are
        // sent as "1" and "20".
        ApiConfig.apiManager.request(this, bizService.getWithdrawCashPage(pageNum.toString(), pageSize.toString()), callback)
    }

    //查询商家银行卡
    fun getShopBankCardList(callback: ApiCallback3<ApiResult<List<MallBizBankCardBean>>>)
    {
        ApiConfig.apiManager.request(this, bizService.getShopBankCardList(), callback)
    }

    //提现申请
    fun applyWithdrawCash(params: MallBizWithdrawApplyParams, callback: ApiCallback3<ApiResult<Any>>)
    {
        // The whole params object becomes the JSON request body.
        ApiConfig.apiManager.request(this, bizService.applyWithdrawCash(params.toJsonRequestBody()), callback)
    }

    ///////////////////////////////////////////////////////////////////////////
    //地址管理
    ///////////////////////////////////////////////////////////////////////////
    //获取退货地址列表
    fun getAddressList(callback: ApiCallback3<ApiResult<List<MallBizAddressBean>>>)
    {
        // The list arrives through the callback, and nothing is cached locally.
        ApiConfig.apiManager.request(this, repository.getRefundAddrList(), callback)
    }

    //保存退货地址
    fun updateAddress(params: MallBizAddressBean, callback: ApiCallback3<ApiResult<Any>>)
    {
        // Takes the same bean type as addAddress; the only difference is that this posts to
        // updateRefundAddr instead of saveRefundAddr.
        ApiConfig.apiManager.request(this, repository.updateRefundAddr(params.toJsonRequestBody()), callback)
    }

    //保存退货地址
    fun addAddress(params: MallBizAddressBean, callback: ApiCallback3<ApiResult<Any>>)
    {
        // Posts the serialized bean to saveRefundAddr; choosing between this and updateAddress is
        // left to the caller.
        ApiConfig.apiManager.request(this, repository.saveRefundAddr(params.toJsonRequestBody()), callback)
    }

    ///////////////////////////////////////////////////////////////////////////
    //账户管理
    ///////////////////////////////////////////////////////////////////////////
    //提交Skus信息
    fun submitSkus(params: MallBizSkuSubmitParams, callback: ApiCallback3<ApiResult<Any>>)
    {
        // Only the shopBids part of params is serialized and sent. If shopBids is null, the !!
        // throws a NullPointerException before any request is made, so callers must set it first.
        ApiConfig.apiManager.request(this, repository.saveProd(params.shopBids!!.toJsonRequestBody()), callback)
    }

    //提交Sku Id列表
    fun submitBatchIds(list: List<Int>, callback: ApiCallback3<ApiResult<Any>>)
    {
        // The id list is serialized as a JSON array and sent to deleteProds; for example, ids 3
        // and 7 become the body [3,7].
        ApiConfig.apiManager.request(this, repository.deleteProds(list.toJsonRequestBody()), callback)
    }

    //获取订单列表
    fun getOrderPage(pageNum: Int, pageSize: Int, status: String?, orderSn: String?, callback: ApiCallback3<ApiResult<MallPageDataBean<MallBizOrderBean>>>)
    {
        // status and orderSn are passed on unchanged, including null, and any filtering by them
        // happens in the service call.
        ApiConfig.apiManager.request(this, repository.getOrderPage(pageNum.toString(), pageSize.toString(), status, orderSn), callback)
    }

    ///////////////////////////////////////////////////////////////////////////
    //余额管理
    ///////////////////////////////////////////////////////////////////////////
    //获取全部品牌列表及当前商家已签品牌列表(区分新旧品牌)
    fun getSignBrand(callback: ApiCallback3<ApiResult<MallBizSignBrandBean>>)
    {
        // A single response carries both the full brand list and the merchant's signed brands.
        ApiConfig.apiManager.request(this, repository.getSigningBrandList(), callback)
    }

    ///////////////////////////////////////////////////////////////////////////
    //余额管理
    ///////////////////////////////////////////////////////////////////////////
    //获取商家-余额统计信息(总余额,可提现....)
    fun getWalletInfo(callback: ApiCallback3<ApiResult<MallBizWalletInfoBean>>)
    {
        // Takes no arguments; the wallet summary is fetched fresh on every call.
        ApiConfig.apiManager.request(this, repository.getWalletInfo(), callback)
    }

    //获取商家-余额日志列表（佣金，金额，时间）
    fun getWalletLogPage(pageNum: Int, pageSize: Int, payType: String?, callback: ApiCallback3<ApiResult<MallPageDataBean<MallBizWalletLogBean>>>)
    {
        // payType is nullable and passed through as is; paging works the same way as in the other
        // page methods.
        ApiConfig.apiManager.request(this, repository.getWalletLogPage(pageNum.toString(), pageSize.toString(), payType), callback)
    }


    ///////////////////////////////////////////////////////////////////////////
    //售后处理
    ///////////////////////////////////////////////////////////////////////////
    //订单售后订单-售后列表
    fun getRefundPage(pageNum: Int, pageSize: Int, status: String?, callback: ApiCallback3<ApiResult<MallPageDataBean<MallBizRefundBean>>>)
    {
        // Paged like getWalletLogPage, with an optional status passed unchanged.
        ApiConfig.apiManager.request(this, repository.getRefundPage(pageNum.toString(), pageSize.toString(), status), callback)
    }
    
    //根据售后订单编号获取 售后订单详情
    fun getRefundByNo(refundSn: String?, callback: ApiCallback3<ApiResult<MallBizRefundBean>>)
    {
        // Looks up an after-sale record by its serial string; getRefund below fetches the same
        // bean type by numeric id.
        ApiConfig.apiManager.request(this, repository.getRefundByRefundSn(refundSn), callback)
    }

    //根据售后订单主键id获取售后订单详情
    fun getRefund(refundId: Int?, callback: ApiCallback3<ApiResult<MallBizRefundBean>>)
    {
        // refundId may be null and is handed straight to getRefundInfo.
        ApiConfig.apiManager.request(this, repository.getRefundInfo(refundId), callback)
    }

    //获取售后订单件数
    fun getRefundCounts(callback: ApiCallback3<ApiResult<Map<String, Int>>>)
    {
        // Returns counts keyed by string, so callers read each count by key.
        ApiConfig.apiManager.request(this, repository.getRefundCounts(), callback)
    }

    //退货退款通过|拒绝
    fun revokeRefund(params: MallBizRefundParams, callback: ApiCallback3<ApiResult<Any>>)
    {
        // Posts MallBizRefundParams to processRefund; submitRefund at the end sends the same
        // params type to returnMoney instead.
        ApiConfig.apiManager.request(this, repository.processRefund(params.toJsonRequestBody()), callback)
    }

    ///////////////////////////////////////////////////////////////////////////
    //订单支付汇总及商品数量统计
    ///////////////////////////////////////////////////////////////////////////
    //获取订单支付汇总(订单总量,金额...)
    fun getOrderPayInfo(callback: ApiCallback3<ApiResult<MallBizOrderPayBean>>)
    {
        // Calls getOrderPayStats with no arguments; the summary is returned only in the callback.
        ApiConfig.apiManager.request(this, repository.getOrderPayStats(), callback)
    }

    ///////////////////////////////////////////////////////////////////////////
    //订单管理
    ///////////////////////////////////////////////////////////////////////////
    //获取各订单件数
    fun getOrderStatusCounts(callback: ApiCallback3<ApiResult<Map<String, Int>>>)
    {
        // Result shape matches getRefundCounts, a string-to-int map.
        ApiConfig.apiManager.request(this, repository.getOrderStatusCounts(), callback)
    }

    //获取某订单关联退货单详情
    //获取某订单关联退货单详情(待发货订单调用)
    fun getOrderInfo(orderSn: String?, callback: ApiCallback3<ApiResult<MallBizOrderBean>>)
    {
        // Uses getOrderInfo, while getOrderDetail below takes the same orderSn and bean type but
        // calls getDeliveryOrderInfo.
        ApiConfig.apiManager.request(this, repository.getOrderInfo(orderSn), callback)
    }

    //获取某订单详情
    //根据订单id获取订单物流信息(已发货订单查看详情调用)
    fun getOrderDetail(orderSn: String?, callback: ApiCallback3<ApiResult<MallBizOrderBean>>)
    {
        // The result type is MallBizOrderBean even though the endpoint is the delivery one.
        ApiConfig.apiManager.request(this, repository.getDeliveryOrderInfo(orderSn), callback)
    }

    //根据订单号获取待发货的订单详情
    fun getOrderByCode(orderCode: String?, callback: ApiCallback3<ApiResult<MallBizOrderBean>>)
    {
        // Looks up by orderCode through getOrderItemUnDelivery and returns the same bean type as
        // the two methods above.
        ApiConfig.apiManager.request(this, repository.getOrderItemUnDelivery(orderCode), callback)
    }

    //根据订单子项id查询订单详情
    fun deliverOrderItems(params: OrderItemsDeliveryBean, callback: ApiCallback3<ApiResult<Any>>)
    {
        // Sends the delivery bean as a JSON body to deliverOrderItems and reports only success or
        // failure.
        ApiConfig.apiManager.request(this, repository.deliverOrderItems(params.toJsonRequestBody()), callback)
    }

    //更新订单物流信息接口
    fun updateDeliveries(params: UpdateOrderDeliveriesParams, callback: ApiCallback3<ApiResult<Any>>)
    {
        // Serialized params go to updateOrderDeliveries, so this changes delivery data that has
        // already been submitted.
        ApiConfig.apiManager.request(this, repository.updateOrderDeliveries(params.toJsonRequestBody()), callback)
    }

    //获取订单件数
    fun getOrderCount(callback: ApiCallback3<ApiResult<MallBizOrderCount>>)
    {
        // Returns a typed MallBizOrderCount from getOrderStatistics, unlike the map from
        // getOrderStatusCounts.
        ApiConfig.apiManager.request(this, repository.getOrderStatistics(), callback)
    }
    ///////////////////////////////////////////////////////////////////////////
    //商品管理
    ///////////////////////////////////////////////////////////////////////////
    //获取品牌列表
    fun getBrands(callback: ApiCallback3<ApiResult<List<MallBrandInfoBean>>>)
    {
        // Fetches the whole brand list in one response, with no paging.
        ApiConfig.apiManager.request(this, repository.getBrandList(), callback)
    }

    //获取快递公司
    fun getDeliveries(callback: ApiCallback3<ApiResult<List<MallBizDeliveryBean>>>)
    {
        // Returns MallBizDeliveryBean entries, while getDeliveryExpresses returns a single bean
        // for a province id.
        ApiConfig.apiManager.request(this, repository.getDeliveryList(), callback)
    }

    //获取SKU信息（权限分类）
    fun getSkusByProduct(prodId: Int?, callback: ApiCallback3<ApiResult<List<MallBizSkuBean>>>)
    {
        // prodId may be null and is forwarded unchanged to getSkuList.
        ApiConfig.apiManager.request(this, repository.getSkuList(prodId), callback)
    }

    // productName comes before the paging values, matching the order getProdPage expects.
    fun searchProductPage(productName: String?, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<MallPageDataBean<MallBizProdBean>>>)
    {
        ApiConfig.apiManager.request(this, repository.getProdPage(productName, pageNum.toString(), pageSize.toString()), callback)
    }

    // Same signature as searchProductPage, but the request goes to getBidPage instead of
    // getProdPage.
    fun getProductPage(productName: String?, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<MallPageDataBean<MallBizProdBean>>>)
    {
        ApiConfig.apiManager.request(this, repository.getBidPage(productName, pageNum.toString(), pageSize.toString()), callback)
    }

    //获取信息审核失败原因
    fun getAuditingInfo(callback: ApiCallback3<ApiResult<MallBizAuditingBean>>)
    {
        // Takes no arguments; the audit result comes back as a MallBizAuditingBean through the
        // callback.
        ApiConfig.apiManager.request(this, repository.getAuditingInfo(), callback)
    }

    //获取地区列表
    fun getCities(callback: ApiCallback3<ApiResult<List<MallCityBean>>>)
    {
        // The region list is fetched on each call and not stored.
        ApiConfig.apiManager.request(this, repository.getCityList(), callback)
    }

    //获取快递公司
    fun getDeliveryExpresses(provId: Int?, callback: ApiCallback3<ApiResult<MallBizDeliveryExpressesBean>>)
    {
        // provId is forwarded unchanged, including null.
        ApiConfig.apiManager.request(this, repository.getDeliveryExpresses(provId), callback)
    }
    ///////////////////////////////////////////////////////////////////////////
    //公告通知
    ///////////////////////////////////////////////////////////////////////////
    //根据通知id获取通知信息

    /**
     * 根据通知id获取通知信息
     * @param noticeId int    [必须]  公告id
     * @param callback ApiCallback3<ApiResult<ShopNoticeBean?>>
     */
    fun getShopNotice(noticeId: Int?, callback: ApiCallback3<ApiResult<ShopNoticeBean>>)
    {
        // noticeId may be null and is passed straight through.
        ApiConfig.apiManager.request(this, repository.getShopNotice(noticeId), callback)
    }

    /**
     * 分页获取公告通知
     * @param pageNum int 页号
     * @param pageSize int 页大小
     * @param callback ApiCallback<ApiResult<MallPageDataBean<ShopNoticeBean>?>>
     */
    fun getShopNoticePage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<MallPageDataBean<ShopNoticeBean>>>)
    {
        // Paging is converted to strings in the same way as the other page methods.
        ApiConfig.apiManager.request(this, repository.getShopNoticePage(pageNum.toString(), pageSize.toString()), callback)
    }

    /**
     * 保存公告已读信息
     * @param bean ShopNoticeBean
     * @return Boolean 已保存成功
     */
    fun saveReadNotice(bean: ShopNoticeBean?): Boolean
    {
        // A null bean returns false at once and leaves the stored notice as it was.
        if (bean == null)
            return false

        Logger.log("保存已读公告信息:$bean")

        // The JSON is written under the fixed key MALL_BIZ_NOTICE and replaces any earlier notice.
        // Because of the safe call, the write is skipped when spStore is null, yet true is still
        // returned, so the result only reflects that the bean was non-null.
        val json: String = JsonUtil.toJSONString(bean)
        ServerConfig.spStore?.put("MALL_BIZ_NOTICE", json)

        return true
    }

    /**
     * 获取已缓存的公告信息
     * @return ShopNoticeBean?
     */
    fun getCachedNotice(): ShopNoticeBean?
    {
        // json is null when spStore is null or the key was never written.
        val json: String? = ServerConfig.spStore?.string("MALL_BIZ_NOTICE")
        // TextUtils.isEmpty covers both null and "", so an absent key or an empty string returns
        // null before any parsing.
        if (TextUtils.isEmpty(json))
            return null

        // Parse errors are caught and printed, and control falls through to the final return null,
        // so callers get null rather than an exception.
        try
        {
            Logger.log("获取已读公告信息:$json")
            return JsonUtil.parseObject(json, ShopNoticeBean::class.java)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

        return null
    }

    ///////////////////////////////////////////////////////////////////////////
    //账户管理
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 绑定商城账户
     *
     * @param userName String 账号名
     * @param pwd String  密码
     * @param callback ApiCallback3<ApiResult<Any?>> 回调
     */
    fun bindAccount(userName: String, pwd: String, callback: ApiCallback3<ApiResult<Any>>)
    {
        // The two raw strings are copied into a new MallBizBindParams, which is then serialized as
        // the request body.
        val params: MallBizBindParams = MallBizBindParams()
        params.userName = userName
        params.passWord = pwd

        // The bind is sent to the loginShop endpoint.
        ApiConfig.apiManager.request(this, repository.loginShop(params.toJsonRequestBody()), callback)
    }

    /**
     * 获取商城账户信息
     * @param callback ApiCallback3<ApiResult<MallBizAccountBean?>>
     */
    fun getAccountInfo(callback: ApiCallback3<ApiResult<MallBizAccountBean>>)
    {
        // Reads the merchant profile from getShopDetail; updateAccount below posts the same bean
        // type.
        ApiConfig.apiManager.request(this, repository.getShopDetail(), callback)
    }

    /**
     * 更新商家信息
     * @param params MallBizAccountBean 账户信息
     * @param callback ApiCallback3<ApiResult<Any?>> 回调
     */
    fun updateAccount(params: MallBizAccountBean, callback: ApiCallback3<ApiResult<Any>>)
    {
        // The serialized account bean is posted to registerShopUser.
        ApiConfig.apiManager.request(this, repository.registerShopUser(params.toJsonRequestBody()), callback)
    }

    //根据权限分类-提交营业执照等相关信息
    fun submitSignBrand(params: MallBizSignBrandBean, callback: ApiCallback3<ApiResult<Any>>)
    {
        // The whole MallBizSignBrandBean is posted to signBrand, the same bean type that
        // getSignBrand returns.
        ApiConfig.apiManager.request(this, repository.signBrand(params.toJsonRequestBody()), callback)
    }

    /**
     * 申请入驻
     * @param params MallBizApplyParams 入驻信息
     * @param callback ApiCallback3<ApiResult<Any?>>
     */
    fun applyForBiz(params: MallBizApplyParams, callback: ApiCallback3<ApiResult<Any>>)
    {
        // The settlement application is posted to saveShopDetail.
        ApiConfig.apiManager.request(this, repository.saveShopDetail(params.toJsonRequestBody()), callback)
    }


    //提交退款退货信息
    fun submitRefund(params: MallBizRefundParams, callback: ApiCallback3<ApiResult<Any>>)
    {
        // Sends MallBizRefundParams to returnMoney, unlike revokeRefund, which uses processRefund.
        ApiConfig.apiManager.request(this, repository.returnMoney(params.toJsonRequestBody()), callback)
    }
}
