package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.user.FriendBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.ChatRepository

class ChatViewModel : MVVMBaseViewModel() {
    private val repository by lazy { ChatRepository() }
    /**
     * 获取好友列表
     */
    fun loadFriendPage(page: Int, pageSize: Int, showLoading: Boolean, callback: (PageDataBean<FriendBean>) -> Unit) {
        // Only the loading indicator is optional; success or failure is always reported.
        if (showLoading) {
            onPageLoading()
        }
        repository.getFriendPage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<FriendBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<FriendBean>>?) {
                // Loading state ends even when the result carries no data, and in that case
                // callback is never invoked.
                onPageLoadSuccess()
                val data = result?.data ?: return
                // Overwrites the page number with the requested one, so the caller knows which
                // page this data belongs to.
                data.page = page
                callback(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<FriendBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 删除/拉黑好友
     * isBlock false 删除、true 拉黑
     */
    fun handleFriendAction(isBlock: Boolean, friendId: String?, onSuccess: (() -> Unit)?) {
        onLoading()
        // isBlock true blocks and false deletes. onSuccess runs only on success; failures toast
        // the server message or the generic network failure text.
        repository.addBlock(isBlock, friendId, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                onSuccess?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.getTextFail())
            }
        })
    }

    /**
     * 获取好友申请列表
     */
    fun loadFriendRequestPage(page: Int, pageSize: Int, showLoading: Boolean, callback: (PageDataBean<FriendBean>) -> Unit) {
        if (showLoading) {
            onPageLoading()
        }
        repository.getFriendRequestPage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<FriendBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<FriendBean>>?) {
                onPageLoadSuccess()
                // As with the friend list, loading ends before the null check, and the requested
                // page is stamped on the data.
                val data = result?.data ?: return
                data.page = page
                callback(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<FriendBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }
}
