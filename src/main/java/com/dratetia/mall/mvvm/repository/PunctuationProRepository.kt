/*
 * Forwards every paid spot call to PunctuationProService, grouped by the section markers into
 * spots, orders, exploration, seller and membership. Each method either sends a params object to
 * the body converter, puts loose values into a map that becomes the body, or passes a single id
 * straight to the service. It then gives the call, this repository and the callback to the API
 * manager's request. No state is kept beyond the lazily created service, so calls may come in any
 * order, and results arrive only through the callbacks.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.PunctuationProService
import com.dratetia.mall.api.params.PunctuationProMPrepayParams
import com.dratetia.mall.api.params.professio.PunctuationProAddParams
import com.dratetia.mall.api.params.professio.PunctuationProCompleteRecordPageParams
import com.dratetia.mall.api.params.professio.PunctuationProCompleteRecordParams
import com.dratetia.mall.api.params.professio.PunctuationProParams
import com.dratetia.mall.api.params.professio.PunctuationProPrepayParams
import com.dratetia.mall.api.params.professio.PunctuationProSaleParams
import com.dratetia.mall.api.params.professio.PunctuationProWithdrawBean
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.professio.PunctuationProAlipayBean
import com.dratetia.mall.bean.professio.PunctuationProBillBean
import com.dratetia.mall.bean.professio.PunctuationProBuyBean
import com.dratetia.mall.bean.professio.PunctuationProCompleteRecordBean
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.bean.professio.PunctuationProMPrepayBean
import com.dratetia.mall.bean.professio.PunctuationProMRechargeInfoBean
import com.dratetia.mall.bean.professio.PunctuationProPrepayBean
import com.dratetia.mall.bean.professio.PunctuationProSaleDetailBean
import com.dratetia.mall.bean.professio.PunctuationProSoleBean
import com.dratetia.mall.bean.professio.PunctuationProWalletBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Paid spots (sign posts): the spots, their orders and refunds, check-ins, the seller's wallet and
 * Alipay account, and the membership recharge, each forwarded to PunctuationProService.
 */
class PunctuationProRepository : MVVMBaseRepository() {

    /**
     * Created on first use from the PunctuationProService interface and reused afterwards.
     */
    private val service: PunctuationProService by lazy {
        ApiConfig.getApiManager().create(PunctuationProService::class.java)
    }

    // ----- spots -----

    fun signPostInfoPage(params: PunctuationProParams, callback: ApiCallback3<ApiResult<PageDataBean<PunctuationProDetailBean>>>) {
        // signPostInfoPage and getDetailPage both send their params to the same
        // service.signPostInfoPage call and take the same result type, so either serves a page of
        // spots.
        ApiConfig.getApiManager().request(this, service.signPostInfoPage(params.toJsonRequestBody()), callback)
    }

    fun getDetailPage(params: PunctuationProParams, callback: ApiCallback3<ApiResult<PageDataBean<PunctuationProDetailBean>>>) {
        ApiConfig.getApiManager().request(this, service.signPostInfoPage(params.toJsonRequestBody()), callback)
    }

    fun getDetail(id: Int?, latitude: Double?, longitude: Double?, callback: ApiCallback3<ApiResult<PunctuationProDetailBean>>) {
        // The coordinates go with the id in the body; null values stay in the map as null entries.
        val body = hashMapOf("id" to id, "latitude" to latitude, "longitude" to longitude).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.signPostInfoDetail(body), callback)
    }

    fun addPunctuation(params: PunctuationProAddParams, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.signPostInfoSave(params.toJsonRequestBody()), callback)
    }

    fun deleteSale(id: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        // The body holds only the id; the answer is typed ApiResult<Any>, so callers read nothing
        // typed from it.
        val body = hashMapOf("id" to id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.signPostInfoDelete(body), callback)
    }

    // ----- orders -----

    fun prepay(params: PunctuationProPrepayParams, callback: ApiCallback3<ApiResult<PunctuationProPrepayBean>>) {
        ApiConfig.getApiManager().request(this, service.prepay(params.toJsonRequestBody()), callback)
    }

    fun getBuyPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<PunctuationProBuyBean>>>) {
        // The bought and sold pages send the same two paging fields and differ only in the service
        // call, buyPage or soldPage, and in the bean type.
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.buyPage(body), callback)
    }

    fun getSolePage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<PunctuationProSoleBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.soldPage(body), callback)
    }

    /**
     * The refund rate that applies to the user.
     */
    fun getAmount(userId: String?, callback: ApiCallback3<ApiResult<Double>>) {
        // The user id is passed straight to the service as an argument rather than in a body, and
        // a null id is passed on as it is.
        ApiConfig.getApiManager().request(this, service.refundRate(userId), callback)
    }

    /**
     * Applies for the refund of a bought spot.
     */
    fun sellPunctuation(params: PunctuationProSaleParams, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.saleApply(params.toJsonRequestBody()), callback)
    }

    fun getSaleDetail(refundNo: String?, callback: ApiCallback3<ApiResult<PunctuationProSaleDetailBean>>) {
        // The refund number goes straight to saleDetail as an argument, without a body.
        ApiConfig.getApiManager().request(this, service.saleDetail(refundNo), callback)
    }

    // ----- exploration -----

    fun checkSignPost(signPostId: Int?, latitude: Double?, longitude: Double?, callback: ApiCallback3<ApiResult<Boolean>>) {
        // The current position goes with the spot id to service.checkIn, which answers with a
        // Boolean.
        val body = hashMapOf(
            "signPostId" to signPostId,
            "latitude" to latitude,
            "longitude" to longitude
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.checkIn(body), callback)
    }

    fun submitCompleteRecord(params: PunctuationProCompleteRecordParams, callback: ApiCallback3<ApiResult<Boolean>>) {
        // Completion and the paged record list each send their params object whole, to
        // completeRecord and to pageQuery.
        ApiConfig.getApiManager().request(this, service.completeRecord(params.toJsonRequestBody()), callback)
    }

    fun getCompleteRecordPage(
        params: PunctuationProCompleteRecordPageParams,
        callback: ApiCallback3<ApiResult<PageDataBean<PunctuationProCompleteRecordBean>>>
    ) {
        ApiConfig.getApiManager().request(this, service.pageQuery(params.toJsonRequestBody()), callback)
    }

    // ----- seller -----

    fun getBillPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<PunctuationProBillBean>>>) {
        // Bill pages use the same pageNum and pageSize map as the order pages above.
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.bill(body), callback)
    }

    fun getWallet(callback: ApiCallback3<ApiResult<PunctuationProWalletBean>>) {
        ApiConfig.getApiManager().request(this, service.wallet(), callback)
    }

    fun withdraw(params: PunctuationProWithdrawBean, callback: ApiCallback3<ApiResult<Any>>) {
        // The withdraw request object is sent whole as the body of withdrawApply.
        ApiConfig.getApiManager().request(this, service.withdrawApply(params.toJsonRequestBody()), callback)
    }

    fun bindAlipay(body: PunctuationProAlipayBean, callback: ApiCallback3<ApiResult<Boolean>>) {
        // The Alipay account bean is sent whole as the body; getAlipay reads the account back with
        // the same bean type.
        ApiConfig.getApiManager().request(this, service.bindAlipay(body.toJsonRequestBody()), callback)
    }

    fun getAlipay(callback: ApiCallback3<ApiResult<PunctuationProAlipayBean>>) {
        ApiConfig.getApiManager().request(this, service.getAlipay(), callback)
    }

    // ----- membership -----

    fun checkStatus(callback: ApiCallback3<ApiResult<Boolean>>) {
        // Membership validity comes back as a Boolean from isValidMember, with no arguments sent.
        ApiConfig.getApiManager().request(this, service.isValidMember(), callback)
    }

    fun getMRechargeInfo(callback: ApiCallback3<ApiResult<PunctuationProMRechargeInfoBean>>) {
        ApiConfig.getApiManager().request(this, service.memberRechargeInfo(), callback)
    }

    fun prepayMember(params: PunctuationProMPrepayParams, callback: ApiCallback3<ApiResult<PunctuationProMPrepayBean>>) {
        // Member prepay sends its params object to memberRechargePrepay; the recharge info from
        // getMRechargeInfo is fetched by a separate call with no arguments.
        ApiConfig.getApiManager().request(this, service.memberRechargePrepay(params.toJsonRequestBody()), callback)
    }
}
