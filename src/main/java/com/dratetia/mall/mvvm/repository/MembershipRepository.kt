/*
 * Wraps the membership endpoints: benefit and member-info lookups, creating a prepay order for a
 * plan, checking an order by number and listing coupons. Both services are created lazily on first
 * use. Every method passes its call, this repository and the callback to Api.request, so results
 * arrive only through the callback.
 */
package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.Api
import com.dratetia.mall.api.CommonService
import com.dratetia.mall.api.MembershipService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.membership.MembershipBenefitsBean
import com.dratetia.mall.bean.membership.MembershipCouponBean
import com.dratetia.mall.bean.membership.MembershipPrepayBean
import com.dratetia.mall.util.toJsonRequestBody

class MembershipRepository : MVVMBaseRepository() {

    private val commonService: CommonService by lazy {
        Api.getInstance().create(CommonService::class.java)
    }

    private val membershipService: MembershipService by lazy {
        Api.getInstance().create(MembershipService::class.java)
    }

    /**
     * Benefits come from CommonService while info uses MembershipService, yet both yield
     * MembershipBenefitsBean.
     */
    fun benefits(callback: ApiCallback3<ApiResult<MembershipBenefitsBean>>) {
        Api.getInstance().request(this, commonService.membershipBenefits(), callback)
    }

    fun info(callback: ApiCallback3<ApiResult<MembershipBenefitsBean>>) {
        Api.getInstance().request(this, membershipService.info(), callback)
    }

    fun prepay(planCode: String, callback: ApiCallback3<ApiResult<MembershipPrepayBean>>) {
        // paymentMethod and paySource are fixed at 1 for every prepay; only planCode changes from
        // call to call.
        val body = hashMapOf(
            "planCode" to planCode,
            "paymentMethod" to 1,
            "paySource" to 1
        ).toJsonRequestBody()
        Api.getInstance().request(this, membershipService.prepay(body), callback)
    }

    fun query(orderNo: String, callback: ApiCallback3<ApiResult<Any>>) {
        Api.getInstance().request(this, membershipService.query(orderNo), callback)
    }

    fun coupons(callback: ApiCallback3<ApiResult<List<MembershipCouponBean>>>) {
        Api.getInstance().request(this, membershipService.coupons(), callback)
    }

}
