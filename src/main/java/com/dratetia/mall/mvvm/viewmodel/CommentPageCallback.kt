/*
 * Publishes one page of fish comments to GoViewModel.fishCommentLive, tagged with the page this
 * request was for; any failure or missing data posts null instead.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.FishCommentBean

class CommentPageCallback(
    private val page: Int,
    private val model: GoViewModel
) : ApiCallback3<ApiResult<PageDataBean<FishCommentBean>>> {

    override fun onSuccess(result: ApiResult<PageDataBean<FishCommentBean>>?) {
        result?.data?.apply {
            // Both scopes have a page, so the labels are needed to copy the constructor's page
            // onto the returned PageDataBean.
            this@apply.page = this@CommentPageCallback.page
            model.fishCommentLive.postValue(this@apply)
        } ?: model.fishCommentLive.postValue(null)
    }

    override fun onRequestFailure(throwable: Throwable) {
        model.fishCommentLive.postValue(null)
    }

    override fun onFailure(result: ApiResult<PageDataBean<FishCommentBean>>?) {
        model.fishCommentLive.postValue(null)
    }
}
