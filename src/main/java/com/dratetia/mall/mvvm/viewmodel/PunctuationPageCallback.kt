/*
 * Once the request succeeds, posts a page of punctuation details into the view model's
 * punctuationPage LiveData, tagged with the page number from the request parameters; failures post
 * nothing.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.api.params.PunctuationParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean

class PunctuationPageCallback(
    private val params: PunctuationParams,
    private val model: PunctuationViewModel,
) : ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>>> {
    override fun onSuccess(result: ApiResult<PageDataBean<PunctuationDetailBean>>?) {
        val data = result?.data ?: return
        // pageNum must be non-null or !! throws; postValue allows this to run off the main thread.
        data.page = params.pageNum!!
        model.punctuationPage.postValue(data)
    }

    override fun onFailure(result: ApiResult<PageDataBean<PunctuationDetailBean>>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}
