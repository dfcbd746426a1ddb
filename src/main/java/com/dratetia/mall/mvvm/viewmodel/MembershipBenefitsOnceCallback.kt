/*
 * Passes one benefits result to a caller-supplied callback instead of LiveData. Success data is
 * merged through applyUserInfo, with applyCatalog behind it.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.membership.MembershipBenefitsBean

internal class MembershipBenefitsOnceCallback(
    private val callback: (MembershipBenefitsBean?) -> Unit,
    private val model: MembershipViewModel
) : ApiCallback3<ApiResult<MembershipBenefitsBean>> {

    override fun onSuccess(result: ApiResult<MembershipBenefitsBean>?) {
        callback(model.applyUserInfo(result?.data) ?: model.applyCatalog(result?.data))
    }

    override fun onFailure(result: ApiResult<MembershipBenefitsBean>?) {
        // On failure the catalog request runs with the same callback, so the caller still hears
        // back once, with the catalog or null.
        model.loadCatalogFallback(callback)
    }

    override fun onRequestFailure(throwable: Throwable) {
        model.loadCatalogFallback(callback)
    }
}
