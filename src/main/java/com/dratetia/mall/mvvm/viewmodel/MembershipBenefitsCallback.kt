/*
 * Feeds one benefits request into benefitsLiveData. Every outcome first calls model.onLoadSuccess,
 * then posts either the catalog merged by applyCatalog or null.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.membership.MembershipBenefitsBean

internal class MembershipBenefitsCallback(
    private val model: MembershipViewModel
) : ApiCallback3<ApiResult<MembershipBenefitsBean>> {

    override fun onSuccess(result: ApiResult<MembershipBenefitsBean>?) {
        model.onLoadSuccess()
        // Observers receive the merged catalog, so paid fields may come from the cache rather than
        // the response.
        model.benefitsLiveData.postValue(model.applyCatalog(result?.data))
    }

    override fun onFailure(result: ApiResult<MembershipBenefitsBean>?) {
        model.onLoadSuccess()
        model.benefitsLiveData.postValue(null)
    }

    override fun onRequestFailure(throwable: Throwable) {
        model.onLoadSuccess()
        model.benefitsLiveData.postValue(null)
    }
}
