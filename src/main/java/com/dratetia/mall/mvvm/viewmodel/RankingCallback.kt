/*
 * Ends a ranking request: onDone runs on every outcome, and only a success posts its list, null
 * included, to goRakingLive; failures leave the previous ranking in place.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.go.GoRakingBean

class RankingCallback(private val onDone: (() -> Unit)?,private val model: GoViewModel) :
    ApiCallback3<ApiResult<List<GoRakingBean>>> {
    override fun onSuccess(result: ApiResult<List<GoRakingBean>>?) {
        onDone?.invoke()
        model.goRakingLive.postValue(result?.data)
    }

    override fun onRequestFailure(throwable: Throwable) {
        onDone?.invoke()
    }

    override fun onFailure(result: ApiResult<List<GoRakingBean>>?) {
        onDone?.invoke()
    }

}
