/*
 * Loads release data: assisted-project pages, user pages, project details, media and detail pages,
 * and submits a new assisted release. Each load calls the shared ReleaseRepository with an
 * anonymous callback. That callback reports page state through the base class and, on success,
 * hands the data to the caller's optional lambda. Paged loads convert the returned
 * MallPageDataBean into a PageDataBean using the requested page and pageSize. Submitting uses the
 * general loading state instead of the page state and also shows a toast when it fails.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.release.ReleaseAssistedBean
import com.dratetia.mall.bean.release.ReleaseDetailBean
import com.dratetia.mall.bean.release.ReleaseMediaBean
import com.dratetia.mall.bean.release.ReleaseUserBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.ReleaseRepository
import com.dratetia.mall.mvvm.repository.UserRepository

class ReleaseViewModel : MVVMBaseViewModel() {

    /**
     * Built once per view model on first use; lazy's default mode is synchronized, so concurrent
     * first calls share one instance.
     */
    private val repository: ReleaseRepository by lazy(ReleaseRepositoryProvider)


    /***
     * 加载辅助项目分页列表
     * @param page 页码
     * @param pageSize 每页数据量
     * @param isShowPageLoading 是否显示页面加载状态
     * @param callback 结果回调
     * */
    fun loadAssistedPage(page: Int, pageSize: Int, isShowPageLoading: Boolean, callback: ((PageDataBean<ReleaseAssistedBean>) -> Unit)? = null) {
        // The loading state is entered only when asked for, but success or failure is reported
        // after every response, even when loading was not shown.
        if (isShowPageLoading) {
            onPageLoading()
        }
        // userId is null when currentUser returns null, and it is passed to the repository as is.
        val userId = UserRepository.currentUser()?.userId
        repository.getReleaseAssistedPage(page, pageSize, userId, object : ApiCallback3<ApiResult<MallPageDataBean<ReleaseAssistedBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<ReleaseAssistedBean>>?) {
                // The page state switches to success before data is checked, so a success with
                // null data leaves the callback uncalled.
                onPageLoadSuccess()
                result?.data?.let {
                    // getPageData gets the request's own page and pageSize, for example page 2
                    // with pageSize 20, together with the returned data.
                    callback?.invoke(MallPageDataBean.getPageData(it, page, pageSize))
                }

            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<ReleaseAssistedBean>>?) {
                onPageLoadFailure()
            }

        })
    }

    /***
     * 加载用户分页列表
     * @param page 页码
     * @param pageSize 每页数据量
     * @param isShowPageLoading 是否显示页面加载状态
     * @param callback 结果回调
     * */
    fun loadUserPage(page: Int, pageSize: Int, isShowPageLoading: Boolean, callback: ((PageDataBean<ReleaseUserBean>) -> Unit)? = null) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        // Same flow as loadAssistedPage, but no user id is sent.
        repository.getReleaseUserPage(page, pageSize, object : ApiCallback3<ApiResult<MallPageDataBean<ReleaseUserBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<ReleaseUserBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    callback?.invoke(MallPageDataBean.getPageData(it, page, pageSize))
                }

            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<ReleaseUserBean>>?) {
                onPageLoadFailure()
            }

        })
    }


    /**
     * 加载辅助项目详情
     * @param projectId 项目id
     * @param isShowPageLoading 是否显示页面加载状态
     * @param callback 结果回调
     * */
    fun loadDetail(projectId: Int?, isShowPageLoading: Boolean, callback: ((ReleaseDetailBean) -> Unit)? = null) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        // projectId may be null and is passed through unchanged.
        repository.getReleaseDetail(projectId, object : ApiCallback3<ApiResult<ReleaseDetailBean>> {
            override fun onSuccess(result: ApiResult<ReleaseDetailBean>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    callback?.invoke(it)
                }

            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<ReleaseDetailBean>?) {
                onPageLoadFailure()
            }

        })
    }


    /**
     * 加载辅助项目媒体文件
     * @param projectId 项目id
     * @param callback 结果回调
     * */
    fun loadMedia(projectId: Int?, callback: ((ReleaseMediaBean) -> Unit)? = null) {
        // No loading state is touched; MediaCallback drops failures, so the callback fires only
        // with non-null media data.
        repository.getReleaseMedia(projectId, MediaCallback(callback))
    }


    /***
     * 加载辅助项目分页列表
     * @param page 页码
     * @param pageSize 每页数据量
     * @param status 状态
     * @param isShowPageLoading 是否显示页面加载状态
     * @param callback 结果回调
     * */
    fun loadDetailPage(page: Int, pageSize: Int, status: Int? = null, isShowPageLoading: Boolean, callback: ((PageDataBean<ReleaseDetailBean>) -> Unit)? = null) {
        if (isShowPageLoading) {
            onPageLoading()
        }
        // status defaults to null and is sent as is; page and pageSize are reused for getPageData,
        // as in loadAssistedPage.
        repository.getReleaseDetailPage(page, pageSize, status, object : ApiCallback3<ApiResult<MallPageDataBean<ReleaseDetailBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<ReleaseDetailBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    callback?.invoke(MallPageDataBean.getPageData(it, page, pageSize))
                }

            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<ReleaseDetailBean>>?) {
                onPageLoadFailure()
            }

        })
    }


    /**
     * 提交发布信息
     * @param params 参数
     * @param callback 结果回调
     * */
    fun submit(params: ReleaseAssistedBean, callback: ((Boolean) -> Unit)? = null) {
        // Always uses onLoading, not onPageLoading; each branch below ends it with onLoadSuccess
        // or onLoadFailure before invoking the callback.
        onLoading()
        repository.submitReleaseAssist(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
            }

            // Server rejection: result?.msg is toasted, which is null when result is null, and the
            // callback gets false.
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            // Thrown request: the text from AppNetworkConfig.getTextFail is toasted and the
            // callback gets false.
            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.getTextFail())
                callback?.invoke(false)
            }

        })
    }
}
