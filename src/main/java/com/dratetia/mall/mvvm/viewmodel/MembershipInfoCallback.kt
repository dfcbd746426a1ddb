/*
 * Handles a user-info response. The merged user is posted to benefitsLiveData and always passed to
 * the optional callback, which receives null on any failure.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.membership.MembershipBenefitsBean

internal class MembershipInfoCallback(
    private val model: MembershipViewModel,
    private val callback: ((MembershipBenefitsBean?) -> Unit)?
) : ApiCallback3<ApiResult<MembershipBenefitsBean>> {

        override fun onSuccess(result: ApiResult<MembershipBenefitsBean>?) {
            val user = model.applyUserInfo(result?.data)
            // Only a non-null user is posted. An empty response or a failure leaves the benefits
            // observers already see in place.
            if (user != null) {
                model.benefitsLiveData.postValue(user)
            }
            callback?.invoke(user)
        }

        override fun onFailure(result: ApiResult<MembershipBenefitsBean>?) {
            // Failures never touch benefitsLiveData. Only the callback, if given, learns of them.
            callback?.invoke(null)
        }

        override fun onRequestFailure(throwable: Throwable) {
            callback?.invoke(null)
        }
    }
