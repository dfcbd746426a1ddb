/*
 * Turns a prepay response into prepayLiveData on success or into a short toast on failure. Every
 * outcome calls model.onLoadSuccess first.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.membership.MembershipPrepayBean

internal class MembershipPrepayCallback(
    private val model: MembershipViewModel
) : ApiCallback3<ApiResult<MembershipPrepayBean>> {

    override fun onSuccess(result: ApiResult<MembershipPrepayBean>?) {
        model.onLoadSuccess()
        model.prepayLiveData.postValue(result?.data)
    }

    /**
     * A server-side rejection leaves prepayLiveData unchanged and shows the server's msg instead.
     */
    override fun onFailure(result: ApiResult<MembershipPrepayBean>?) {
        model.onLoadSuccess()
        model.toastShort(result?.msg)
    }

    /**
     * A request failure carries no server message, so a fixed message is shown.
     */
    override fun onRequestFailure(throwable: Throwable) {
        model.onLoadSuccess()
        model.toastShort("开通失败，请稍后重试")
    }
}
