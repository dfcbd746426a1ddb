/*
 * Wraps the merchant and shop HTTP calls in one repository. Two service proxies are built lazily
 * from ApiConfig's manager. Each public method prepares its arguments, calls one service method to
 * get the request, and passes that request with the caller's callback to the manager's request
 * method. Arguments take one of three forms: a params bean serialised whole to a JSON body, a
 * small hashMapOf of fields turned into a JSON body, or plain values passed straight to the
 * service. Methods return Unit, so results reach callers only through the typed ApiResult
 * callbacks. The class declares no state of its own besides the two proxies.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.BusinessService
import com.dratetia.mall.api.CommonService
import com.dratetia.mall.api.params.BusinessParams
import com.dratetia.mall.api.params.GroupGoodsOrderParams
import com.dratetia.mall.api.params.GroupGoodsSearchParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.business.BusinessBean
import com.dratetia.mall.bean.business.BusinessCommentBean
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.bean.business.BusinessOrderSummaryBean
import com.dratetia.mall.bean.business.BusinessVideoBean
import com.dratetia.mall.bean.business.BusinessWalletCenterBean
import com.dratetia.mall.bean.business.CardInfoBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessDetailBean
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.bean.business.GroupGoodsPayBean
import com.dratetia.mall.bean.business.WithdrawalRecordBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * The merchant side (shop, settlement, goods, media, comments, group orders and the wallet) and the
 * user side of group-buy shops, forwarded to BusinessService; the SMS codes go to CommonService.
 */
class BusinessRepository : MVVMBaseRepository() {

    /**
     * Created on the first call that needs it and then reused; lazy's default mode synchronises
     * that first creation.
     */
    private val service: BusinessService by lazy {
        ApiConfig.getApiManager().create(BusinessService::class.java)
    }

    /**
     * Used only by the two SMS methods below; all other calls go through service.
     */
    private val commonService: CommonService by lazy {
        ApiConfig.getApiManager().create(CommonService::class.java)
    }

    // ----- SMS codes -----

    fun sendCode(mobile: String?, smsType: String?, callback: ApiCallback3<ApiResult<String>>) {
        // Only the mobile number and SMS type are sent, as a JSON body; the code itself goes out
        // later through submitVerification.
        val body = hashMapOf("mobile" to mobile, "smsType" to smsType).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, commonService.getVerifyCode(body), callback)
    }

    fun submitVerification(mobile: String?, code: String?, smsType: String?, callback: ApiCallback3<ApiResult<Any>>) {
        // Unlike sendCode, these go as separate arguments, and each null is replaced by an empty
        // string first, so loginCheck never receives null.
        ApiConfig.getApiManager().request(this, commonService.loginCheck(code ?: "", mobile ?: "", smsType ?: ""), callback)
    }

    // ----- merchant and settlement -----

    fun createBusiness(params: BusinessParams, callback: ApiCallback3<ApiResult<Any>>) {
        // Sends the same BusinessParams body type as submitBusiness, but to businessSave rather
        // than businessUpdate.
        ApiConfig.getApiManager().request(this, service.businessSave(params.toJsonRequestBody()), callback)
    }

    fun submitBusiness(params: BusinessParams, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.businessUpdate(params.toJsonRequestBody()), callback)
    }

    fun submitBusinessInfo(params: BusinessParams, callback: ApiCallback3<ApiResult<Any>>) {
        // This and updateBusinessStatus send BusinessParams to the settlement endpoints rather
        // than the business ones, so one params object can feed either pair.
        ApiConfig.getApiManager().request(this, service.settlementUpdate(params.toJsonRequestBody()), callback)
    }

    fun updateBusinessStatus(params: BusinessParams, callback: ApiCallback3<ApiResult<Any>>) {
        // Differs from submitBusinessInfo only in the endpoint, settlementStatus.
        ApiConfig.getApiManager().request(this, service.settlementStatus(params.toJsonRequestBody()), callback)
    }

    /**
     * Takes a submitted application back.
     */
    fun submitStrings(businessNo: String?, reason: String?, callback: ApiCallback3<ApiResult<Any>>) {
        // Sent as a two-field JSON body; a null reason is still put into the map.
        val body = hashMapOf("businessNo" to businessNo, "reason" to reason).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.businessRollBack(body), callback)
    }

    fun business(merchantNo: String?, callback: ApiCallback3<ApiResult<BusinessBean>>) {
        // merchantNo is passed by name and may be null, unlike the methods that turn null ids into
        // an empty string.
        ApiConfig.getApiManager().request(this, service.businessDetail(merchantNo = merchantNo), callback)
    }

    fun businessInfo(merchantNo: String?, callback: ApiCallback3<ApiResult<BusinessBean>>) {
        ApiConfig.getApiManager().request(this, service.settlementDetail(merchantNo = merchantNo), callback)
    }

    /**
     * The shop's licence code shown in the auth dialog.
     */
    fun fetchStringResult(businessNo: String?, callback: ApiCallback3<ApiResult<String>>) {
        // A null businessNo is sent as an empty string.
        ApiConfig.getApiManager().request(this, service.businessLicense(businessNo ?: ""), callback)
    }

    fun bindCard(params: CardInfoBean, callback: ApiCallback3<ApiResult<CardInfoBean>>) {
        // The card bean is both sent and expected back, typed as CardInfoBean.
        ApiConfig.getApiManager().request(this, service.cardBinding(params.toJsonRequestBody()), callback)
    }

    fun environments(callback: ApiCallback3<ApiResult<List<EnvironmentBean>>>) {
        // The list comes back as EnvironmentBean items from the punctuation package.
        ApiConfig.getApiManager().request(this, service.envList(), callback)
    }

    fun otherEnvironments(callback: ApiCallback3<ApiResult<List<EnvironmentBean>>>) {
        // Same result type as environments, but fetched from fingerlingList.
        ApiConfig.getApiManager().request(this, service.fingerlingList(), callback)
    }

    // ----- merchant goods and media -----

    fun goodsList(
        merchantNo: String?,
        productType: Int?,
        state: Int?,
        pageNum: Int,
        pageSize: Int,
        callback: ApiCallback3<ApiResult<PageDataBean<BusinessGoodsBean>>>
    ) {
        // pageNum and pageSize are always set, while merchantNo, productType and state may be
        // null.
        val body = hashMapOf(
            "merchantNo" to merchantNo,
            "productType" to productType,
            "state" to state,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.productList(body), callback)
    }

    fun goodsDetail(productNo: String?, callback: ApiCallback3<ApiResult<BusinessGoodsBean>>) {
        // A null productNo becomes an empty string before the call.
        ApiConfig.getApiManager().request(this, service.productDetail(productNo ?: ""), callback)
    }

    fun saveGoods(params: BusinessGoodsBean, callback: ApiCallback3<ApiResult<Any>>) {
        // saveGoods and updateGoods both serialise the whole BusinessGoodsBean; they differ only
        // in the endpoint.
        ApiConfig.getApiManager().request(this, service.productSave(params.toJsonRequestBody()), callback)
    }

    /**
     * Changes a product's state (deleted, group order on or off).
     */
    fun updateGoods(params: BusinessGoodsBean, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.productStatus(params.toJsonRequestBody()), callback)
    }

    fun videoPage(
        merchantNo: String?,
        pageNum: Int,
        pageSize: Int,
        auditStatus: Int?,
        callback: ApiCallback3<ApiResult<PageDataBean<BusinessVideoBean>>>
    ) {
        // Same paging fields as goodsList, plus auditStatus, which may be null.
        val body = hashMapOf(
            "merchantNo" to merchantNo,
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "auditStatus" to auditStatus
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.mediaList(body), callback)
    }

    fun saveVideo(params: BusinessVideoBean, callback: ApiCallback3<ApiResult<String>>) {
        // Unlike saveGoods, the callback expects a String result.
        ApiConfig.getApiManager().request(this, service.mediaSave(params.toJsonRequestBody()), callback)
    }

    fun deleteVideo(id: Int, callback: ApiCallback3<ApiResult<Any>>) {
        // The numeric id goes straight to mediaDelete, with no JSON body.
        ApiConfig.getApiManager().request(this, service.mediaDelete(id), callback)
    }

    // ----- shops seen by users -----

    fun groupGoodsPage(params: GroupGoodsSearchParams, callback: ApiCallback3<ApiResult<PageDataBean<GroupGoodsBusinessBean>>>) {
        ApiConfig.getApiManager().request(this, service.userMerchantList(params.toJsonRequestBody()), callback)
    }

    fun groupGoodsDetail(merchantNo: String?, productType: Int?, callback: ApiCallback3<ApiResult<GroupGoodsBusinessDetailBean>>) {
        // merchantNo becomes an empty string when null, but productType is passed through and may
        // stay null.
        ApiConfig.getApiManager().request(this, service.userProductInfo(merchantNo ?: "", productType), callback)
    }

    fun goodsPage(
        pageNum: Int,
        pageSize: Int,
        productType: Int?,
        merchantNo: String?,
        callback: ApiCallback3<ApiResult<PageDataBean<BusinessGoodsBean>>>
    ) {
        // Same fields as goodsList minus state, but sent to userProductList under the user-facing
        // shop calls rather than the merchant's productList.
        val body = hashMapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "productType" to productType,
            "merchantNo" to merchantNo
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.userProductList(body), callback)
    }

    /**
     * Favourites (true) or un-favourites (false) a shop.
     */
    fun verifyCode(favorite: Boolean, merchantNo: String?, callback: ApiCallback3<ApiResult<String>>) {
        // favorite is a non-null Boolean, so the body always says which way to switch.
        val body = hashMapOf("favorite" to favorite, "merchantNo" to merchantNo).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.productFavorite(body), callback)
    }

    /**
     * Logs that the shop's phone was opened.
     */
    fun reloadBusiness(callback: ApiCallback3<ApiResult<Any>>) {
        // Sends no arguments of its own; only the callback is supplied.
        ApiConfig.getApiManager().request(this, service.listenContact(), callback)
    }

    /**
     * Logs that the shop's map was opened.
     */
    fun reloadWallet(callback: ApiCallback3<ApiResult<Any>>) {
        // Like reloadBusiness, sends nothing besides the call itself.
        ApiConfig.getApiManager().request(this, service.listenMap(), callback)
    }

    // ----- comments -----

    fun commentPage(
        pageNum: Int,
        pageSize: Int,
        containImg: Boolean?,
        latest: Boolean?,
        lowMark: Boolean?,
        productType: Int?,
        merchantNo: String?,
        callback: ApiCallback3<ApiResult<PageDataBean<BusinessCommentBean>>>
    ) {
        // pageNum and pageSize always go in; the three Boolean options and the two ids may each be
        // null.
        val body = hashMapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "containImg" to containImg,
            "latest" to latest,
            "lowMark" to lowMark,
            "productType" to productType,
            "merchantNo" to merchantNo
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.userCommentList(body), callback)
    }

    fun updateComment(params: BusinessCommentBean, callback: ApiCallback3<ApiResult<Any>>) {
        // updateComment and submitComment send the same bean type to userCommentSave and
        // userCommentReply respectively.
        ApiConfig.getApiManager().request(this, service.userCommentSave(params.toJsonRequestBody()), callback)
    }

    /**
     * The merchant's reply to a comment.
     */
    fun submitComment(params: BusinessCommentBean, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.userCommentReply(params.toJsonRequestBody()), callback)
    }

    /**
     * The shop's score.
     */
    fun fetchStringData(merchantNo: String?, callback: ApiCallback3<ApiResult<String>>) {
        // The score comes back as a String; a null merchantNo is sent as an empty string.
        ApiConfig.getApiManager().request(this, service.userCommentScore(merchantNo ?: ""), callback)
    }

    // ----- group orders and payment -----

    fun groupGoodsCreatePayment(params: GroupGoodsOrderParams, callback: ApiCallback3<ApiResult<GroupGoodsPayBean>>) {
        // Starts payment from order params and returns pay data; groupGoodsOrderPayment below
        // repeats the prepay for an order that already has an orderNo.
        ApiConfig.getApiManager().request(this, service.payPrepay(params.toJsonRequestBody()), callback)
    }

    fun groupGoodsOrderPayment(orderNo: String?, callback: ApiCallback3<ApiResult<GroupGoodsPayBean>>) {
        // Only the order number is sent, so this call does not resend the order's other details.
        val body = hashMapOf("orderNo" to orderNo).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.orderRePrepay(body), callback)
    }

    fun groupGoodsOrderPage(
        pageNum: Int,
        pageSize: Int,
        status: String?,
        orderStatus: Int,
        productType: String?,
        callback: ApiCallback3<ApiResult<PageDataBean<GroupGoodsOrderBean>>>
    ) {
        // orderStatus is a non-null Int, while status and productType are nullable Strings.
        val body = hashMapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "status" to status,
            "orderStatus" to orderStatus,
            "productType" to productType
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.orderPage(body), callback)
    }

    fun groupGoodsOrderDetail(groupCode: String?, platNo: String?, orderNo: String?, callback: ApiCallback3<ApiResult<GroupGoodsOrderBean>>) {
        // All three identifiers may be null and are sent together in one body.
        val body = hashMapOf("groupCode" to groupCode, "platNo" to platNo, "orderNo" to orderNo).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.orderDetails(body), callback)
    }

    fun orderSummary(userBusinessNo: String?, callback: ApiCallback3<ApiResult<BusinessOrderSummaryBean>>) {
        val body = hashMapOf("userBusinessNo" to userBusinessNo).toJsonRequestBody()
        // userBusinessNo may be null; the result is a BusinessOrderSummaryBean.
        ApiConfig.getApiManager().request(this, service.orderSummary(body), callback)
    }

    /**
     * Writes off (completes) the order of the scanned code.
     */
    fun completeOrder(platNo: String?, callback: ApiCallback3<ApiResult<Any>>) {
        val body = hashMapOf("platNo" to platNo).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.orderWriteOff(body), callback)
    }

    fun refundOrder(platformType: String?, tradeNo: String?, refund: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        // refund may be null; all three values share one JSON body.
        val body = hashMapOf("platformType" to platformType, "tradeNo" to tradeNo, "refund" to refund).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.orderRefund(body), callback)
    }

    /**
     * Deletes (cancels) the order with this trade number.
     */
    fun cancelBusiness(tradeNo: String?, callback: ApiCallback3<ApiResult<Any>>) {
        val body = hashMapOf("tradeNo" to tradeNo).toJsonRequestBody()
        // tradeNo is the only field; a null one is still placed in the map.
        ApiConfig.getApiManager().request(this, service.orderDelete(body), callback)
    }

    // ----- wallet -----

    fun walletCenter(callback: ApiCallback3<ApiResult<BusinessWalletCenterBean>>) {
        // Takes no parameters; the result is the wallet summary bean.
        ApiConfig.getApiManager().request(this, service.walletReconciliationCenter(), callback)
    }

    fun withdrawalRecords(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<WithdrawalRecordBean>>>) {
        // Pages are requested by number and size only, with no filter.
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.withdrawalRecords(body), callback)
    }

    /**
     * Moves the withdrawable amount to the bound card.
     */
    fun withdraw(totalAmount: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        // totalAmount is an Int? and goes into the body as given, null included.
        val body = hashMapOf("totalAmount" to totalAmount).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.orderTransfer(body), callback)
    }

    /**
     * Pays offline (transfer) for the given pay type.
     */
    fun payment(payType: String?, totalAmount: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        val body = hashMapOf("payType" to payType, "totalAmount" to totalAmount).toJsonRequestBody()
        // Uses the same amount field as withdraw plus payType, but is sent to
        // orderTransferOffline.
        ApiConfig.getApiManager().request(this, service.orderTransferOffline(body), callback)
    }
}
