/*
 * Loads score types, score pages, score details, score options and their messages, and carries out
 * user actions on them (delete, collect, like, comment, save a score, upload an image). Each
 * public method sends one request to ScoreRepository or CommonRepository with an ApiCallback3.
 * That callback routes the success, failure-result and request-throwable branches into the base
 * class hooks, and then into a MutableLiveData field or a caller-supplied lambda. Screen loads use
 * the onPageLoading/onPageLoadSuccess/onPageLoadFailure hooks, while user actions use
 * onLoading/onLoadSuccess/onLoadFailure plus a toast. Paged results are stamped with the requested
 * page number before they are posted. saveScore also broadcasts the new score through EventBus.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.ScoreMsgAddParams
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.UploadFileResult
import com.dratetia.mall.bean.score.ScoreBean
import com.dratetia.mall.bean.score.ScoreMsgBean
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.bean.score.ScoreTypeBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.ScoreRepository
import com.dratetia.mall.event.score.ScoreMyItemEvent
import com.dratetia.mall.event.score.ScoreEvent
import com.dratetia.mall.event.score.ScoreOptionEvent
import log.Logger
import org.greenrobot.eventbus.EventBus

/**
 * The class keeps no request state of its own, so concurrent calls are not serialized. Whichever
 * response arrives last sets the LiveData value that observers end up holding.
 */
class ScoreViewModel : MVVMBaseViewModel() {
    /**
     * Both repositories are created lazily on their first request. commonRepository is only
     * reached through uploadImage.
     */
    private val repository: ScoreRepository by lazy { ScoreRepository() }
    private val commonRepository: CommonRepository by lazy { CommonRepository() }

    /**
     * Posted with result?.data as is, so an observer can receive null when a successful response
     * has no payload.
     */
    val scoreTypes = MutableLiveData<List<ScoreTypeBean>>()
    /**
     * Both loadScores and searchScores write here, so plain list pages and search pages arrive in
     * the same stream, each carrying the page number that was requested.
     */
    val scorePage = MutableLiveData<PageDataBean<ScoreBean>>()
    val scoreDetail = MutableLiveData<ScoreBean>()
    /**
     * Written by refreshScoreOption, fetchScoreOption and saveScore. Only saveScore replaces
     * myScore before posting.
     */
    val scoreOption = MutableLiveData<ScoreOptionBean>()

    /**
     * Returns the same scoreDetail object rather than a new LiveData, so observing either name
     * gives the same updates.
     */
    val scoreDetailLiveData get() = scoreDetail

    /**
     * Kotlin already generates a JVM getter named getScorePage for the scorePage property. The
     * JvmName annotation moves this function to getScorePageFn so the two signatures do not clash.
     */
    @JvmName("getScorePageFn")
    fun getScorePage() = scorePage


    /**
     * Filled only by loadScoreOptions.
     */
    val optionPage = MutableLiveData<PageDataBean<ScoreOptionBean>>()

    /**
     * Unlike the other page fields, null is posted here on failure or on an empty payload, so
     * observers must treat null as "no page".
     */
    val msgPage = MutableLiveData<PageDataBean<ScoreMsgBean>>()

    /**
     * 评论数量
     */
    val commentCount = MutableLiveData<Int>()

    /**
     * 加载评分类型列表
     * @param isShowPageLoading 是否显示全屏加载动画, 默认显示
     */
    fun loadScoreTypes(isShowPageLoading: Boolean? = true) {
        // Only an explicit true shows the page loader, so null and false both skip it. The success
        // and failure branches still call the page hooks either way.
        if (isShowPageLoading == true)
            onPageLoading()

        repository.fetchScoreTypes(object : ApiCallback3<ApiResult<List<ScoreTypeBean>>> {
            override fun onSuccess(result: ApiResult<List<ScoreTypeBean>>?) {
                onPageLoadSuccess()
                // postValue hands the value to the main thread. If several posts happen before it
                // runs, observers see only the last one.
                scoreTypes.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<List<ScoreTypeBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

        })
    }


    /**
     * 加载评分列表
     * @param pageNum 当前页码
     * @param pageSize 获取数量
     */
    fun loadScores(pageNum: Int, pageSize: Int, showLoadDialog: Boolean) {
        // When showLoadDialog is false no loading hook is called at the start, but
        // onPageLoadSuccess or onPageLoadFailure still runs when the response arrives.
        if (showLoadDialog)
            onPageLoading()

        repository.fetchScores(pageNum, pageSize, object : ApiCallback3<ApiResult<PageDataBean<ScoreBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<ScoreBean>>?) {
                onPageLoadSuccess()
                // A success with null data still ends the page loading state, but it returns
                // before posting, so observers keep their previous page.
                val pageData = result?.data ?: return
                // The page comes from the pageNum argument captured by this closure, not from the
                // response. For example, loadScores(3, 20, false) posts a page whose page field is
                // 3.
                pageData.page = pageNum
                scorePage.postValue(pageData)
            }

            override fun onFailure(result: ApiResult<PageDataBean<ScoreBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 加载评分列表
     * @param pageNum 当前页码
     * @param pageSize 获取数量
     */
    fun searchScores(pageNum: Int, pageSize: Int, keywords: String?, showLoadDialog: Boolean) {
        if (showLoadDialog)
            onPageLoading()

        // keywords is passed through unchanged, null included. Results go into scorePage just as
        // loadScores does.
        repository.searchScores(pageNum, pageSize, keywords, object : ApiCallback3<ApiResult<PageDataBean<ScoreBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<ScoreBean>>?) {
                onPageLoadSuccess()
                val pageData = result?.data ?: return
                pageData.page = pageNum
                scorePage.postValue(pageData)
            }

            override fun onFailure(result: ApiResult<PageDataBean<ScoreBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    fun loadScore(id: String?, type: String, isShowPageLoading: Boolean?) {
        if (isShowPageLoading == true)
            onPageLoading()

        // id and type are passed straight to the repository. scoreDetail only changes when the
        // response carries data.
        repository.fetchScore(id, type, object : ApiCallback3<ApiResult<ScoreBean>> {
            override fun onSuccess(result: ApiResult<ScoreBean>?) {
                onPageLoadSuccess()
                val bean = result?.data ?: return
                scoreDetail.postValue(bean)
            }

            override fun onFailure(result: ApiResult<ScoreBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * This is an action-style call: failures are reported by a toast, and the callback runs only
     * after a successful delete.
     */
    fun deleteScore(id: String?, callback: (() -> Unit)?) {
        onLoading()
        repository.deleteScore(id, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke()
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                // The toast receives the server message as is, which may be null. Request-level
                // errors use AppNetworkConfig.textFail instead.
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
            }
        })
    }

    /**
     * Follows the same flow as loadScores, but posts to optionPage.
     */
    fun loadScoreOptions(pageNum: Int, pageSize: Int, showLoadDialog: Boolean) {
        if (showLoadDialog)
            onPageLoading()

        repository.fetchScoreOptions(pageNum, pageSize, object : ApiCallback3<ApiResult<PageDataBean<ScoreOptionBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<ScoreOptionBean>>?) {
                onPageLoadSuccess()
                val pageData = result?.data ?: return
                pageData.page = pageNum
                optionPage.postValue(pageData)
            }

            override fun onFailure(result: ApiResult<PageDataBean<ScoreOptionBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }


    /**
     * No loading hook is called at the start. Success calls onPageLoadSuccess, while both failure
     * branches only post null to msgPage and never call a failure hook.
     */
    fun loadScoreMsgs(pageNum: Int, pageSize: Int, scoreId: String?, optionId: String?) {
        repository.fetchScoreMsgs(pageNum, pageSize, scoreId, optionId, object : ApiCallback3<ApiResult<PageDataBean<ScoreMsgBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<ScoreMsgBean>>?) {
                onPageLoadSuccess()
                val pageData = result?.data
                // null is posted on purpose so that every response, even an empty one, reaches the
                // msgPage observer.
                if (pageData == null) {
                    msgPage.postValue(null)
                    return
                }
                pageData.page = pageNum
                msgPage.postValue(pageData)
            }

            override fun onFailure(result: ApiResult<PageDataBean<ScoreMsgBean>>?) {
                msgPage.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                msgPage.postValue(null)
            }

        })
    }

    /**
     * Sends the same request as fetchScoreOption, but wraps it in the page loading hooks.
     */
    fun refreshScoreOption(optionId: String?) {
        onPageLoading()
        repository.fetchScoreOption(optionId, object : ApiCallback3<ApiResult<ScoreOptionBean>> {
            override fun onSuccess(result: ApiResult<ScoreOptionBean>?) {
                onPageLoadSuccess()
                val bean = result?.data ?: return
                // commentCount is posted before scoreOption. Both come from the same response
                // bean.
                commentCount.postValue(bean.commCount)
                scoreOption.postValue(bean)
            }

            override fun onFailure(result: ApiResult<ScoreOptionBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

        })
    }


    /**
     * A silent refresh: no loading hooks run, failures are dropped, and a null payload changes
     * nothing.
     */
    fun fetchScoreOption(optionId: String?) {
        repository.fetchScoreOption(optionId, object : ApiCallback3<ApiResult<ScoreOptionBean>> {
            override fun onSuccess(result: ApiResult<ScoreOptionBean>?) {
                val bean = result?.data ?: return
                commentCount.postValue(bean.commCount)
                scoreOption.postValue(bean)
            }

            override fun onFailure(result: ApiResult<ScoreOptionBean>?) {}

            override fun onRequestFailure(throwable: Throwable) {}
        })
    }

    /**
     * callback receives true only on success and false on either failure branch. It is invoked
     * after the toast in every branch.
     */
    fun setCollected(id: String?, isCollected: Boolean, callback: ((success: Boolean) -> Unit)? = null) {
        onLoading()
        repository.setCollected(id, isCollected, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                // The message resource is chosen by isCollected: true gives collect_success and
                // false gives collect_cancel. If the application context is null, an empty string
                // is toasted.
                toastShort(DratetiaApplication.getContext()?.getString(if (isCollected) R.string.collect_success else R.string.collect_cancel)
                    ?: "")
                callback?.invoke(true)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(false)
            }

        })
    }


    /**
     * 加载评分表单的消息列表
     * @param pageNum 当前页码
     * @param pageSize 每页数量
     */
    fun loadMessagePage(pageNum: Int, pageSize: Int, id: String?, type: String?, callback: ((pageBean: PageDataBean<ScoreMsgBean>) -> Unit)?) {
        // Results go to the callback instead of LiveData. A null payload, an onFailure result and
        // a request error all skip the callback, so the caller only ever hears about a successful
        // page.
        onLoading()
        repository.fetchMessagePage(pageNum, pageSize, id, type, object : ApiCallback3<ApiResult<PageDataBean<ScoreMsgBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<ScoreMsgBean>>?) {
                onLoadSuccess()
                val pageData = result?.data ?: return
                // The page is stamped with pageNum in the same way as the LiveData loaders.
                pageData.page = pageNum
                callback?.invoke(pageData)
            }

            override fun onFailure(result: ApiResult<PageDataBean<ScoreMsgBean>>?) {
                onLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
            }
        })

    }


    fun submitScore(bean: ScoreOptionBean, callback: ((success: Boolean) -> Unit)? = null) {
        onLoading()
        // The whole ScoreOptionBean is sent as the request body. The response payload is not read,
        // only which branch fires.
        repository.submitScoreOption(bean, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                toastShort(DratetiaApplication.getContext()?.getString(R.string.score_add_submit_success) ?: "")
                callback?.invoke(true)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(false)
            }

        })
    }


    /**
     * On success the callback runs first. refreshCommCount then starts a second request for the
     * option and updates only commentCount, so the count arrives after the callback.
     */
    fun addComment(params: ScoreMsgAddParams, callback: (() -> Unit)? = null) {
        onLoading()
        repository.addScoreMsg(params, object : ApiCallback3<ApiResult<ScoreOptionBean>> {
            override fun onSuccess(result: ApiResult<ScoreOptionBean>?) {
                onLoadSuccess()
                callback?.invoke()
                // Uses params.optionId from the submitted comment, not an id taken from the
                // response.
                refreshCommCount(params.optionId)
                toastShort(DratetiaApplication.getContext()?.getString(R.string.app_comment_ok) ?: "")

            }

            override fun onFailure(result: ApiResult<ScoreOptionBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
            }
        })
    }

    /**
     * addLike and cancelLike share repository.setLike and differ only in the boolean flag and the
     * success toast text.
     */
    fun addLike(commentId: String, callback: ((success: Boolean) -> Unit)?) {
        onLoading()
        repository.setLike(commentId, true, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                // On success the callback runs before the toast, while on failure it runs after.
                callback?.invoke(true)
                toastShort(DratetiaApplication.getContext()?.getString(R.string.like_success) ?: "")
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(false)
            }
        })
    }

    fun cancelLike(commentId: String, callback: ((success: Boolean) -> Unit)?) {
        onLoading()
        // false asks the repository to remove the like.
        repository.setLike(commentId, false, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
                toastShort(DratetiaApplication.getContext()?.getString(R.string.cancel_like_success) ?: "")
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(false)
            }
        })
    }


    /**
     * The local path is uploaded under the category string "score". The outcome reaches the caller
     * only through UploadCallback.
     */
    fun uploadImage(url: String, callback: ((url: String) -> Unit)? = null) {
        commonRepository.uploadFile("score", url, UploadCallback(callback))
    }


    /**
     * Updates commentCount only and ignores every failure. It is used by addComment after a
     * successful post.
     */
    private fun refreshCommCount(optionId: String?) {
        repository.fetchScoreOption(optionId, object : ApiCallback3<ApiResult<ScoreOptionBean>> {
            override fun onSuccess(result: ApiResult<ScoreOptionBean>?) {
                val bean = result?.data ?: return
                commentCount.postValue(bean.commCount)
            }

            override fun onFailure(result: ApiResult<ScoreOptionBean>?) {}

            override fun onRequestFailure(throwable: Throwable) {}
        })
    }


    /**
     * Sends the same request as addComment, but without loading hooks, and it uses the returned
     * option to update commentCount and scoreOption and to send three EventBus events.
     */
    fun saveScore(params: ScoreMsgAddParams) {
        repository.addScoreMsg(params, object : ApiCallback3<ApiResult<ScoreOptionBean>> {
            override fun onSuccess(result: ApiResult<ScoreOptionBean>?) {
                // A null payload ends the method silently: no LiveData update, no event and no
                // toast.
                val data = result?.data ?: return
                commentCount.postValue(data.commCount)
                // scoreId and optionId come from the submitted params, so the events identify the
                // item that was saved even when the response does not repeat those ids.
                val optionId = params.optionId
                val scoreId = params.scoreId
                // The submitted score overwrites myScore in the response. This has to happen
                // before scoreOption.postValue and ScoreMyItemEvent, because both carry
                // data.myScore.
                data.myScore = params.score
                scoreOption.postValue(data)
                // Three events go out for one save. Only ScoreMyItemEvent carries myScore; the
                // other two carry the overall score and scoreCount.
                EventBus.getDefault().post(ScoreMyItemEvent(scoreId, optionId, data.score, data.myScore, data.scoreCount))
                EventBus.getDefault().post(ScoreEvent(scoreId, optionId, data.score, data.scoreCount))
                // 第二个参数使用默认值
                EventBus.getDefault().post(ScoreOptionEvent(scoreId, optionId = optionId, score = data.score, scoreCount = data.scoreCount))
                // The success toast is shown only after all three events have been posted.
                toastShort(DratetiaApplication.getContext()?.getString(R.string.score_comment_save_success) ?: "")

            }


            // Failures only show a toast. commentCount, scoreOption and the events stay untouched.
            override fun onFailure(result: ApiResult<ScoreOptionBean>?) {
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                toastShort(AppNetworkConfig.textFail)
            }

        })
    }

    /**
     * 上传图片回调, 失败时回调空字符串
     */
    class UploadCallback(val callback: ((url: String) -> Unit)?) : ApiCallback3<ApiResult<UploadFileResult>> {
        /**
         * A success with null data returns without invoking the callback, so the caller gets no
         * answer at all. Both failure branches pass an empty string instead.
         */
        override fun onSuccess(result: ApiResult<UploadFileResult>?) {
            val bean = result?.data ?: return
            // The uploaded image's address is taken from imgUrl in the response payload.
            callback?.invoke(bean.imgUrl)
        }

        override fun onFailure(result: ApiResult<UploadFileResult>?) {
            Logger.d("上传失败");
            // An empty string is the failure signal, so callers need to check for it before using
            // the value as an address.
            callback?.invoke("")
        }

        override fun onRequestFailure(throwable: Throwable) {
            Logger.d("上传失败");
            callback?.invoke("")
        }

    }


}
