/*
 * Drives the show screens and the related lists: the show plaza, comments, topics, knowledge
 * entries, activities and CalraRen records. Most methods make one request through ShowRepository
 * (follow and unfollow go through UserRepository) and handle the answer in an anonymous callback.
 * List and detail loads post their answers into the MutableLiveData fields and report progress
 * through the base class's page-load calls. User actions use the base class's loading calls, show
 * a toast and then run the caller's lambda. Several methods share a LiveData field (showInfoPage,
 * knowledgePage, message, calraRenCategories, activity), so observers see whichever answer was
 * posted last. The end of the class repeats these calls under other names.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PublishRequestParams
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.ReportTypeBean
import com.dratetia.mall.bean.UserSearchResultBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.bean.show.SActivityBean
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.bean.show.CalraRenCategoryBean
import com.dratetia.mall.bean.show.CalraRenCheckBean
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowEditBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowListParams
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.bean.show.ShowSearchResultBean
import com.dratetia.mall.bean.show.TopicBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.ShowRepository
import com.dratetia.mall.mvvm.repository.UserRepository

/**
 * Uses two families of base-class state calls. Reads use onPageLoading, onPageLoadSuccess and
 * onPageLoadFailure. Writes and actions use onLoading, onLoadSuccess and onLoadFailure, usually
 * together with toastShort. A method that starts one family ends it with a call from the same
 * family, except where its comment says otherwise.
 */
class ShowViewModel : MVVMBaseViewModel() {
    /**
     * Both repositories are created on first use through lazy. cancelRequests reaches only
     * showRepository, never userRepository.
     */
    val showRepository: ShowRepository by lazy { ShowRepository() }
    val userRepository: UserRepository by lazy { UserRepository() }

    /**
     * Written by loadShowPage, loadTopicShows and searchShows (type "show"). A screen that
     * triggers more than one of them gets their pages in the order the answers arrive.
     */
    val showInfoPage = MutableLiveData<PageDataBean<ShowInfoBean>>()
    /**
     * Filled only by loadShowFeed. This keeps a feed apart from the pages in showInfoPage, even
     * though both come from the same getShowPlazaList request.
     */
    val feedPage = MutableLiveData<PageDataBean<ShowInfoBean>>()
    val reportTypes = MutableLiveData<List<ReportTypeBean>>()
    /**
     * Filled by searchShows when params.type is "user". Its total is always 0 and its hasNextPage
     * is always false.
     */
    val userSearchPage = MutableLiveData<PageDataBean<UserSearchResultBean>>()
    val showMsgPage = MutableLiveData<PageDataBean<ShowMsgBean>>()
    /** 我的评论: the page asked for, or null when the request failed. */
    val myCommentPage = MutableLiveData<PageDataBean<ShowMsgBean>?>()
    /**
     * Posted by loadShowDetail after its callback has run. The value is the detail's commentNum
     * string, passed through unchanged.
     */
    val commentNum = MutableLiveData<String>()
    /**
     * loadGoodsShowDetail posts null here when the server answers code "304" or a message that
     * matches R.string.show_detail_wg. Observers must handle null as a loaded-but-empty result,
     * not as an error.
     */
    val showDetail = MutableLiveData<ShowDetailBean>()
    /**
     * Receives the server message only for page 1 of loadShowPage, loadRecommendedShows and
     * loadCalraRenPage.
     */
    val message = MutableLiveData<String>()
    /**
     * Holds the Boolean data from checkVideoUpload, which may be null. Nothing in this class posts
     * false on failure.
     */
    val collectFlag = MutableLiveData<Boolean>()
    /**
     * Pages of the getVideoPage request from loadRecommendedShows. The page number of the request
     * is stamped on each page.
     */
    val recommendPage = MutableLiveData<PageDataBean<ShowInfoBean>>()
    val districts = MutableLiveData<List<DistrictBean>>()
    val calraRenPage = MutableLiveData<PageDataBean<CalraRenBean>>()
    /**
     * Set only by loadCalraRenDetail, and only when the answer carries data.
     */
    val calraRen = MutableLiveData<CalraRenBean>()
    /**
     * Posted only by checkCalraRen, and only when the answer has data. A failed check leaves the
     * previous value in place.
     */
    val calraRenCheck = MutableLiveData<CalraRenCheckBean>()
    /**
     * Top-level classes come from knowledgeListClassA and second-level classes from
     * knowledgeListClassB. A successful answer without data posts null to either field.
     */
    val knowledgeClasses = MutableLiveData<List<KnowledgeClassBean>>()
    val subKnowledgeClasses = MutableLiveData<List<KnowledgeClassBean>>()
    /**
     * Shared by loadKnowledgeList and loadKnowledgePage (and getKnowledgeList). Each page carries
     * the number asked for, but not which method produced it.
     */
    val knowledgePage = MutableLiveData<PageDataBean<KnowledgeBean>>()
    /**
     * Only a successful answer with data is posted here. Failures leave the old value.
     */
    val knowledge = MutableLiveData<KnowledgeBean>()
    /**
     * activityPage is built by MallPageDataBean.getPageData. activity is shared by loadActivity
     * and loadActivityDetail, and both may post null.
     */
    val activityPage = MutableLiveData<PageDataBean<SActivityBean>>()
    val activity = MutableLiveData<SActivityBean>()
    /**
     * Both category loaders post result?.data here. A successful answer without data therefore
     * reaches observers as null.
     */
    val calraRenCategories = MutableLiveData<List<CalraRenCategoryBean>>()
    /**
     * Banner entries from getIndexBanner. A successful answer posts its data, even when that is
     * null. Failures post nothing.
     */
    val jumps = MutableLiveData<List<JumpBean>>()
    /**
     * loadTopics posts null here on either kind of failure, so observers can tell a failed load
     * from one still running.
     */
    val topicPage = MutableLiveData<PageDataBean<TopicBean>>()

    /**
     * Fetches at most 4 shows linked to one goods (type "goods", page 1). The callback receives
     * the list and the server's total. Only the success path of the plain ApiCallback is handled,
     * so a failure never reaches the caller and no load state is touched.
     */
    fun loadShowsByGoods(goodsId: Int?, callback: ((List<ShowInfoBean>, Int?) -> Unit)? = null) {
        val params = ShowListParams(
            type = "goods",
            pageNum = 1,
            pageSize = 4,
            goodsId = goodsId?.toString()
        )

        showRepository.getShowPlazaList(
            params,
            object : ApiCallback<ApiResult<PageDataBean<ShowInfoBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    // A successful answer without data ends the call silently, and the callback
                    // does not run.
                    val data = result?.data ?: return
                    callback?.invoke(data.list, data.total)
                }
            })
    }

    /**
     * Delegates to ShowRepository.clear. Requests already made through userRepository are not
     * passed to it.
     */
    fun cancelRequests() = showRepository.clear()

    /**
     * Loads one plaza page from any ShowListParams and posts it to showInfoPage. showLoading only
     * decides whether the page-load state is started. Success and failure end it in every case.
     */
    fun loadShowPage(params: ShowListParams, showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.getShowPlazaList(
            params,
            object : ApiCallback3<ApiResult<PageDataBean<ShowInfoBean>>> {

                // The page-load state is ended before the null check. An answer without data
                // therefore stops the spinner but posts nothing.
                override fun onSuccess(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    if (params.pageNum == 1) {
                        message.postValue(result.msg)
                    }
                    // Stamps the requested page number onto the server's object before posting.
                    // With pageNum 1 this also means the answer's msg has just been posted to
                    // message.
                    data.page = params.pageNum

                    showInfoPage.postValue(data)
                }

                // Both kinds of failure end the page load the same way. Nothing is posted, so
                // showInfoPage keeps its last page.
                override fun onFailure(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Runs the same plaza request as loadShowPage, but starts no page-load state, posts no
     * message, and writes to feedPage instead of showInfoPage.
     */
    fun loadShowFeed(params: ShowListParams) {
        showRepository.getShowPlazaList(
            params,
            object : ApiCallback3<ApiResult<PageDataBean<ShowInfoBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = params.pageNum

                    feedPage.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Plaza page filtered by topic, sub-topic ids and type. Each of these may be null and is
     * passed to the repository as given. The result goes to showInfoPage, stamped with page, just
     * like loadShowPage. No message is posted for page 1.
     */
    fun loadTopicShows(
        topicId: Int? = null,
        subTopicIds: List<Int>? = null,
        type: String? = null,
        page: Int,
        pageSize: Int,
        showLoading: Boolean
    ) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.getShowPlazaListByTopic(
            topicId,
            subTopicIds,
            type,
            page,
            pageSize,
            object : ApiCallback3<ApiResult<PageDataBean<ShowInfoBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = page
                    showInfoPage.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Pages through topics with optional parentId and weight bounds. The page is returned only
     * through the callback, stamped with page. Failures end the page load but never call the
     * callback, so the caller sees no answer.
     */
    fun loadTopicPage(
        page: Int,
        pageSize: Int,
        parentId: Int? = null,
        minWeight: Int? = null,
        maxWeight: Int? = null,
        showLoading: Boolean,
        callback: ((PageDataBean<TopicBean>) -> Unit)? = null
    ) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.topicSubPage(
            page,
            pageSize,
            parentId,
            minWeight,
            maxWeight,
            object : ApiCallback3<ApiResult<PageDataBean<TopicBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<TopicBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = page

                    callback?.invoke(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<TopicBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Fetches one show's detail for the callback and posts its commentNum. It starts no page-load
     * state, yet a success calls onPageLoadSuccess. Both failure paths do nothing.
     */
    fun loadShowDetail(showId: String, callback: ((ShowDetailBean) -> Unit)? = null) {
        showRepository.getShowDetail(showId, object : ApiCallback3<ApiResult<ShowDetailBean>> {

            override fun onSuccess(result: ApiResult<ShowDetailBean>?) {
                onPageLoadSuccess()
                val data = result?.data ?: return
                // The callback runs before commentNum is posted, and postValue delivers later on
                // the main thread. So a callback that reads commentNum still sees the earlier
                // value.
                callback?.invoke(data)
                commentNum.postValue(data.commentNum)
            }

            override fun onFailure(result: ApiResult<ShowDetailBean>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Uses the same getShowDetail request as loadShowDetail, called with this id, but posts into
     * showDetail and handles page-load state. Some server refusals are turned into a successful
     * load with a null detail.
     */
    fun loadGoodsShowDetail(goodsId: String) {
        onPageLoading()
        showRepository.getShowDetail(goodsId, object : ApiCallback3<ApiResult<ShowDetailBean>> {
            override fun onSuccess(result: ApiResult<ShowDetailBean>?) {
                onPageLoadSuccess()
                val data = result?.data ?: return
                showDetail.postValue(data)
            }

            override fun onFailure(result: ApiResult<ShowDetailBean>?) {
                // Example: code "304" ends the page load as a success, and showDetail becomes
                // null. Any other message text is ignored.
                if (result?.code == "304") {
                    onPageLoadSuccess()
                    showDetail.postValue(null)
                    return
                }
                // The second case needs a non-empty msg that contains the text of
                // R.string.show_detail_wg, looked up through the application instance. It too ends
                // as a success with null posted.
                if (!TextUtils.isEmpty(result?.msg) && result?.msg!!.contains(
                        DratetiaApplication.getInstance()?.getString(R.string.show_detail_wg) ?: ""
                    )
                ) {
                    onPageLoadSuccess()
                    showDetail.postValue(null)
                    return
                }

                // Any other failure, including one with an empty msg, is reported as a page-load
                // failure. showDetail is left untouched.
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Comment page for one show. Unlike most loaders here, it posts null to showMsgPage on success
     * without data and on both failures. Observers use null to stop paging. No load state is
     * touched.
     */
    fun loadShowMessages(showId: String, page: Int, pageSize: Int) {
        showRepository.showCommentPage(showId, page, pageSize,
            object : ApiCallback3<ApiResult<PageDataBean<ShowMsgBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<ShowMsgBean>>?) {
                    // Example: page 3 with data gets data.page = 3 before posting. Without data,
                    // the null branch below runs.
                    val data = result?.data
                    if (data != null) {
                        data.page = page
                        showMsgPage.postValue(data)
                    } else {
                        showMsgPage.postValue(null)
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<ShowMsgBean>>?) {
                    showMsgPage.postValue(null)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    showMsgPage.postValue(null)
                }
            })
    }

    /**
     * 我的评论, 20 a page: the page number is stamped on the answer; a failure or an answer without
     * data posts null.
     */
    fun showCommentMine(page: Int) {
        showRepository.showCommentMine(page, Keys.PAGE_SIZE, object : ApiCallback3<ApiResult<PageDataBean<ShowMsgBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<ShowMsgBean>>?) {
                myCommentPage.postValue(result?.data?.also { it.page = page })
            }

            override fun onFailure(result: ApiResult<PageDataBean<ShowMsgBean>>?) {
                myCommentPage.postValue(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                myCommentPage.postValue(null)
            }
        })
    }

    /**
     * Posts a comment built from three free-form texts, all passed through unchanged, even when
     * null. On success the callback runs before the confirmation toast. Failures toast the
     * server's msg or the generic network-failure text.
     */
    fun addComment(
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        callback: (() -> Unit)? = null
    ) {
        onLoading()
        showRepository.showComment(firstText,
            secondText,
            thirdText,
            object : ApiCallback3<ApiResult<List<ShowMsgBean>>> {
                override fun onSuccess(result: ApiResult<List<ShowMsgBean>>?) {
                    onLoadSuccess()
                    callback?.invoke()
                    toastShort(
                        DratetiaApplication.getInstance()?.getString(R.string.app_comment_ok) ?: ""
                    )
                }

                override fun onFailure(result: ApiResult<List<ShowMsgBean>>?) {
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
     * Collect, uncollect and both like and unlike calls all follow one pattern. onLoading runs
     * first. Success ends loading, calls the callback with the same id that was passed in, and
     * shows a fixed success text. A server failure shows the server's msg, and a request failure
     * shows AppNetworkConfig's failure text.
     */
    fun collectShow(showId: String, callback: ((String) -> Unit)?) {
        onLoading()
        showRepository.showCollect(showId, object : ApiCallback3<ApiResult<String>> {

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                // The callback receives the id that was sent, not anything from the answer, which
                // is ignored.
                callback?.invoke(showId)
                toastShort(
                    DratetiaApplication.getInstance()?.getString(R.string.collect_success) ?: ""
                )
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.getTextFail())
            }
        })
    }

    fun uncollectShow(showId: String, callback: ((String) -> Unit)?) {
        onLoading()
        showRepository.showUnCollect(showId, object : ApiCallback3<ApiResult<String>> {

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback?.invoke(showId)
                toastShort(
                    DratetiaApplication.getInstance()?.getString(R.string.un_collect_success) ?: ""
                )
            }

            override fun onFailure(result: ApiResult<String>?) {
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
     * Same pattern as collectShow, for removing a like from a comment.
     */
    fun unlikeComment(commentId: String, callback: ((String) -> Unit)?) {
        onLoading()
        showRepository.showCommentUnUpvote(commentId, object : ApiCallback3<ApiResult<String>> {

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback?.invoke(commentId)
                toastShort(
                    DratetiaApplication.getInstance()?.getString(R.string.cancel_like_success) ?: ""
                )
            }

            override fun onFailure(result: ApiResult<String>?) {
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
     * Same pattern as collectShow, for liking a comment.
     */
    fun likeComment(commentId: String, callback: ((String) -> Unit)?) {
        onLoading()
        showRepository.showCommentUpvote(commentId, object : ApiCallback3<ApiResult<String>> {

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback?.invoke(commentId)
                toastShort(DratetiaApplication.getInstance()?.getString(R.string.like_success) ?: "")
            }

            override fun onFailure(result: ApiResult<String>?) {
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
     * Like collectShow, except that the success toast depends on showToast. Only true shows it;
     * false and null suppress it. Failure toasts are always shown.
     */
    fun likeShow(showId: String, showToast: Boolean? = true, callback: ((String) -> Unit)?) {
        onLoading()
        showRepository.upvoteShow(showId, object : ApiCallback3<ApiResult<String>> {

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback?.invoke(showId)
                // showToast is nullable, so the comparison with true treats null as "no toast".
                if (showToast == true) {
                    toastShort(DratetiaApplication.getInstance()?.getString(R.string.like_success) ?: "")
                }
            }

            override fun onFailure(result: ApiResult<String>?) {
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
     * Mirror of likeShow for removing a like, with the same showToast rule.
     */
    fun unlikeShow(showId: String, showToast: Boolean? = true, callback: ((String) -> Unit)?) {
        onLoading()
        showRepository.unUpvoteShow(showId, object : ApiCallback3<ApiResult<String>> {

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback?.invoke(showId)
                if (showToast == true) {
                    toastShort(
                        DratetiaApplication.getInstance()?.getString(R.string.cancel_like_success) ?: ""
                    )
                }
            }

            override fun onFailure(result: ApiResult<String>?) {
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
     * Loads report reasons. A success without data ends the page load but posts nothing, so
     * reportTypes keeps its previous list.
     */
    fun loadReportTypes() {
        onPageLoading()
        showRepository.getReportTypes(object : ApiCallback3<ApiResult<List<ReportTypeBean>>> {

            override fun onSuccess(result: ApiResult<List<ReportTypeBean>>?) {
                onPageLoadSuccess()
                if (result != null && result.data != null) {
                    reportTypes.postValue(result.data)
                }
            }

            override fun onFailure(result: ApiResult<List<ReportTypeBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Runs the search request and splits the answer by params.type. "show" fills showInfoPage and
     * "user" fills userSearchPage. Any other type ends the page load and posts nothing.
     */
    fun searchShows(params: ShowListParams, showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.search(params, object : ApiCallback3<ApiResult<ShowSearchResultBean>> {

            override fun onSuccess(result: ApiResult<ShowSearchResultBean>?) {
                onPageLoadSuccess()
                val data = result?.data
                if (params.type == "show") {
                    // The answer is wrapped in a new PageDataBean with total 0 and hasNextPage
                    // false. Going by the argument order in loadShortShowPage, these are total,
                    // page, list and hasNextPage. If the answer has no data, an empty list is
                    // posted.
                    showInfoPage.postValue(
                        PageDataBean(
                            0,
                            params.pageNum,
                            data?.showPlazaDTO ?: ArrayList(),
                            false
                        )
                    )
                } else if (params.type == "user") {
                    userSearchPage.postValue(
                        PageDataBean(
                            0,
                            params.pageNum,
                            data?.userSearchResult ?: ArrayList(),
                            false
                        )
                    )
                }
            }

            override fun onFailure(result: ApiResult<ShowSearchResultBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Sends a report with type, content and showId. Unlike the other actions, neither kind of
     * failure shows a toast. The caller only sees that its callback did not run.
     */
    fun reportShow(type: String, content: String, showId: String, callback: (() -> Unit)?) {
        onLoading()
        showRepository.submitReport(type, content, showId, object : ApiCallback3<ApiResult<String>> {

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback?.invoke()
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
            }
        })
    }

    /**
     * The callback is not optional here. On success it receives the answer's data string, or an
     * empty string when data is null, rather than the userId that was passed in.
     */
    fun unfollowUser(userId: String, callback: (String) -> Unit) {
        onLoading()
        userRepository.unfollowUser(userId, object : ApiCallback3<ApiResult<String>> {

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback.invoke(result?.data ?: "")
                toastShort(
                    DratetiaApplication.getInstance()?.getString(R.string.follow_cancel_success) ?: ""
                )
            }

            override fun onFailure(result: ApiResult<String>?) {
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
     * Same as unfollowUser, in the other direction, with its own success text.
     */
    fun followUser(userId: String, callback: (String) -> Unit) {
        onLoading()
        userRepository.followUser(userId, object : ApiCallback3<ApiResult<String>> {

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback.invoke(result?.data ?: "")
                toastShort(DratetiaApplication.getInstance()?.getString(R.string.follow_success) ?: "")
            }

            override fun onFailure(result: ApiResult<String>?) {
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
     * Posts a comment or a reply. The reply fields and headerCommentId may each be null, and all
     * are passed to the repository as given. The callback receives the answer's list, which may be
     * null, and runs before the success toast.
     */
    fun publishComment(
        comment: String?,
        showId: String?,
        replyCommentId: Int?,
        replyUserId: String?,
        replyUserName: String?,
        img: String?,
        headerCommentId: Int? = null,
        callback: ((List<ShowMsgBean>?) -> Unit)? = null
    ) {
        onLoading()
        showRepository.showCommentReply(
            comment,
            showId,
            replyCommentId,
            replyUserId,
            replyUserName,
            img,
            headerCommentId,
            object : ApiCallback3<ApiResult<List<ShowMsgBean>>> {
                override fun onSuccess(result: ApiResult<List<ShowMsgBean>>?) {
                    onLoadSuccess()
                    callback?.invoke(result?.data)
                    toastShort(
                        DratetiaApplication.getInstance()?.getString(R.string.app_comment_ok) ?: ""
                    )
                }

                override fun onFailure(result: ApiResult<List<ShowMsgBean>>?) {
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
     * Fetches the replies under a comment. Although it is a read, it uses the onLoading state
     * family and toasts failures. The callback gets the list, which may be null, and is not called
     * on failure.
     */
    fun loadCommentReplies(
        id: Int?,
        headerCommentId: Int?,
        callback: ((List<ShowMsgBean>?) -> Unit)?
    ) {
        onLoading()
        showRepository.commentReplies(id, headerCommentId, object : ApiCallback3<ApiResult<List<ShowMsgBean>>> {
            override fun onSuccess(result: ApiResult<List<ShowMsgBean>>?) {
                onLoadSuccess()
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<List<ShowMsgBean>>?) {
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
     * Publishes a show. The callback's first argument reports the outcome. On success it is true
     * with the server's msg, which is not shown as a toast here. Both failures toast first and
     * then call back with false and null.
     */
    fun publishShow(params: PublishRequestParams, callback: ((Boolean, String?) -> Unit)? = null) {
        onLoading()
        showRepository.publishShow(params, object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback?.invoke(true, result?.msg)
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false, null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.getTextFail())
                callback?.invoke(false, null)
            }
        })
    }

    /**
     * Deletes a comment by id and headerCommentId. On success the callback is always called with
     * null. Its list-typed parameter carries no data from this call.
     */
    fun deleteComment(
        id: Int?,
        headerCommentId: Int?,
        callback: ((List<ShowMsgBean>?) -> Unit)?
    ) {
        onLoading()
        showRepository.deleteComment(id, headerCommentId, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(null)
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
     * Deletes one show. The callback runs only on success, and failures toast.
     */
    fun deleteShow(showId: String, callback: (() -> Unit)? = null) {
        onLoading()
        showRepository.deleteShow(showId, object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                callback?.invoke()
            }

            override fun onFailure(result: ApiResult<String>?) {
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
     * Synchronous. It returns whatever ShowRepository.saveEditBean reports, and getEditBean reads
     * the stored value back.
     */
    fun updateShow(bean: ShowEditBean): Boolean = showRepository.saveEditBean(bean)

    /**
     * Saves a CalraRen record. The callback gets true on success, and false after the failure
     * toast in either failure case.
     */
    fun saveCalraRen(params: CalraRenBean, callback: ((Boolean) -> Unit)? = null) {
        onLoading()
        showRepository.equipmentSave(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.instance.getTextFail())
                callback?.invoke(false)
            }
        })
    }

    /**
     * Loads a page of the getVideoPage request, passing excludeShowId and sort through. The result
     * goes to recommendPage, and message is set for page 1. message is also written by
     * loadShowPage and loadCalraRenPage.
     */
    fun loadRecommendedShows(
        page: Int,
        pageSize: Int,
        excludeShowId: String? = null,
        sort: String? = null,
        showLoading: Boolean? = null
    ) {
        // showLoading is nullable with default null, so only an explicit true starts the page-load
        // state. Success and failure still end it.
        if (showLoading == true) {
            onPageLoading()
        }
        showRepository.getVideoPage(
            page,
            pageSize,
            excludeShowId,
            sort,
            object : ApiCallback3<ApiResult<PageDataBean<ShowInfoBean>>> {
                override fun onSuccess(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    if (page == 1) {
                        message.postValue(result.msg)
                    }
                    data.page = page

                    recommendPage.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Loads districts into the districts LiveData. No load state is involved, and failures are
     * ignored.
     */
    fun loadDistricts() {
        showRepository.getDistrict(object : ApiCallback3<ApiResult<List<DistrictBean>>> {

            override fun onSuccess(result: ApiResult<List<DistrictBean>>?) {
                if (result?.data != null) {
                    districts.postValue(result.data)
                }
            }

            override fun onFailure(result: ApiResult<List<DistrictBean>>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Runs the same district request, but hands the non-null list to the callback and leaves
     * districts untouched. It is silent on failure.
     */
    fun loadDistrictsWithCallback(callback: ((List<DistrictBean>) -> Unit)?) {
        showRepository.getDistrict(object : ApiCallback3<ApiResult<List<DistrictBean>>> {
            override fun onSuccess(result: ApiResult<List<DistrictBean>>?) {
                val data = result?.data ?: return
                callback?.invoke(data)
            }

            override fun onFailure(result: ApiResult<List<DistrictBean>>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Loads one knowledge entry. Unlike most loaders, the page-load state is both started and
     * ended only when showLoading is true. A background refresh with false therefore never touches
     * it.
     */
    fun loadKnowledge(id: Int?, showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.knowledgeDetail(id, object : ApiCallback3<ApiResult<KnowledgeBean>> {
            override fun onSuccess(result: ApiResult<KnowledgeBean>?) {
                if (showLoading) {
                    onPageLoadSuccess()
                }
                val data = result?.data ?: return
                knowledge.postValue(data)
            }

            override fun onFailure(result: ApiResult<KnowledgeBean>?) {
                if (showLoading) {
                    onPageLoadFailure()
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (showLoading) {
                    onPageLoadFailure()
                }
            }
        })
    }

    /**
     * Categories with page-load state. The success path posts even a null data value. When
     * showLoading is false the state is still ended.
     */
    fun loadCalraRenCategories(showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.equipmentCategories(object : ApiCallback3<ApiResult<List<CalraRenCategoryBean>>> {
            override fun onSuccess(result: ApiResult<List<CalraRenCategoryBean>>?) {
                onPageLoadSuccess()
                calraRenCategories.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<List<CalraRenCategoryBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Same request as loadCalraRenCategories, but uses the onLoading set of states and toasts on
     * failure.
     */
    fun loadCalraRenCategoriesWithLoading() {
        onLoading()
        showRepository.equipmentCategories(object : ApiCallback3<ApiResult<List<CalraRenCategoryBean>>> {
            override fun onSuccess(result: ApiResult<List<CalraRenCategoryBean>>?) {
                onLoadSuccess()
                calraRenCategories.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<List<CalraRenCategoryBean>>?) {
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
     * Knowledge search. The class ids and title are optional filters and are passed through as
     * given. The page is stamped and posted to knowledgePage, which loadKnowledgePage also writes.
     */
    fun loadKnowledgeList(
        classAId: Int? = null,
        classBId: Int? = null,
        page: Int,
        pageSize: Int,
        title: String? = null,
        showLoading: Boolean
    ) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.knowledgeList(classAId,
            classBId,
            page,
            pageSize,
            title,
            object : ApiCallback3<ApiResult<PageDataBean<KnowledgeBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<KnowledgeBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = page
                    knowledgePage.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<KnowledgeBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Runs the knowledgePageCollect request and posts its pages to the same knowledgePage as
     * loadKnowledgeList.
     */
    fun loadKnowledgePage(page: Int, pageSize: Int, showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.knowledgePageCollect(page,
            pageSize,
            object : ApiCallback3<ApiResult<PageDataBean<KnowledgeBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<KnowledgeBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = page
                    knowledgePage.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<KnowledgeBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Loads top-level knowledge classes. A success posts result?.data even when it is null.
     */
    fun loadKnowledgeClasses(showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.knowledgeListClassA(
            object : ApiCallback3<ApiResult<List<KnowledgeClassBean>>> {
                override fun onSuccess(result: ApiResult<List<KnowledgeClassBean>>?) {
                    onPageLoadSuccess()
                    knowledgeClasses.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<List<KnowledgeClassBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Loads the second-level classes under classAId. It posts before ending the page load, which
     * is the reverse of the order used by the other loaders.
     */
    fun loadSubKnowledgeClasses(classAId: Int?, showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.knowledgeListClassB(classAId,
            object : ApiCallback3<ApiResult<List<KnowledgeClassBean>>> {
                override fun onSuccess(result: ApiResult<List<KnowledgeClassBean>>?) {
                    subKnowledgeClasses.postValue(result?.data)
                    onPageLoadSuccess()
                }

                override fun onFailure(result: ApiResult<List<KnowledgeClassBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Activity list filtered by optional title and state. The server's MallPageDataBean is
     * converted by MallPageDataBean.getPageData with the requested page and pageSize. A success
     * without data posts nothing.
     */
    fun loadActivityPage(
        page: Int,
        pageSize: Int,
        title: String? = null,
        state: Int? = null,
        showLoading: Boolean
    ) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.activityPage(page,
            pageSize,
            title,
            state,
            object : ApiCallback3<ApiResult<MallPageDataBean<SActivityBean>>> {

                override fun onSuccess(result: ApiResult<MallPageDataBean<SActivityBean>>?) {
                    onPageLoadSuccess()
                    result?.data?.let {
                        activityPage.postValue(MallPageDataBean.getPageData(it, page, pageSize))
                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<SActivityBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Unlike loadGoodsShowDetail, code "304" here only ends the page load as a success and posts
     * nothing. calraRen then keeps whatever value it held before.
     */
    fun loadCalraRenDetail(id: Int?) {
        onPageLoading()
        showRepository.equipmentInfo(id, object : ApiCallback3<ApiResult<CalraRenBean>> {
            override fun onSuccess(result: ApiResult<CalraRenBean>?) {
                onPageLoadSuccess()
                val data = result?.data ?: return
                calraRen.postValue(data)
            }

            override fun onFailure(result: ApiResult<CalraRenBean>?) {
                if (result?.code == "304") {
                    onPageLoadSuccess()
                    return
                }
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * CalraRen list filtered by optional userId, content and categoryId. It posts to calraRenPage
     * and, for page 1, sets the shared message.
     */
    fun loadCalraRenPage(
        page: Int,
        pageSize: Int,
        userId: String? = null,
        content: String? = null,
        categoryId: Int? = null,
        showLoading: Boolean
    ) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.equipmentPage(page, pageSize, userId, content, categoryId,
            object : ApiCallback3<ApiResult<PageDataBean<CalraRenBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<CalraRenBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    if (page == 1) {
                        message.postValue(result.msg)
                    }
                    data.page = page

                    calraRenPage.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<CalraRenBean>>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * Deletes one CalraRen record. The callback runs only on success.
     */
    fun deleteCalraRen(id: Int?, callback: (() -> Unit)? = null) {
        onLoading()
        showRepository.equipmentDelete(id, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke()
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
     * Starts the loading state only when showLoading is exactly true. Every outcome, failure
     * included, ends with onLoadSuccess. A failed check therefore shows no error and leaves
     * calraRenCheck unchanged.
     */
    fun checkCalraRen(showLoading: Boolean? = false) {
        if (showLoading == true) {
            onLoading()
        }
        showRepository.equipmentCheck(object : ApiCallback3<ApiResult<CalraRenCheckBean>> {
            override fun onSuccess(result: ApiResult<CalraRenCheckBean>?) {
                onLoadSuccess()
                val data = result?.data ?: return
                calraRenCheck.postValue(data)
            }

            override fun onFailure(result: ApiResult<CalraRenCheckBean>?) {
                onLoadSuccess()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
            }
        })
    }

    /**
     * Loads an activity without starting any page-load state, but ends it on success. It may post
     * a null activity. Both failures are ignored.
     */
    fun loadActivity(id: Int) {
        showRepository.activityInfo(id, object : ApiCallback3<ApiResult<SActivityBean>> {
            override fun onSuccess(result: ApiResult<SActivityBean>?) {
                onPageLoadSuccess()
                activity.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<SActivityBean>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Same request as loadActivity. Here the page-load state is started unless showPageLoading is
     * false or null, and failures are handled.
     */
    fun loadActivityDetail(id: Int, showPageLoading: Boolean? = true) {
        if (showPageLoading == true) {
            onPageLoading()
        }
        showRepository.activityInfo(id, object : ApiCallback3<ApiResult<SActivityBean>> {
            override fun onSuccess(result: ApiResult<SActivityBean>?) {
                onPageLoadSuccess()
                activity.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<SActivityBean>?) {
                // Only code "A00001" is treated as a successful load with a null activity. Every
                // other failure code ends the page load as a failure.
                if (!TextUtils.isEmpty(result?.code) && result?.code == "A00001") {
                    onPageLoadSuccess()
                    activity.postValue(null)
                } else {
                    onPageLoadFailure()
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Loads a topic page into topicPage, stamped with page. Both failures also post null after
     * ending the page load.
     */
    fun loadTopics(page: Int, pageSize: Int, showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.topicPage(page,
            pageSize,
            object : ApiCallback3<ApiResult<PageDataBean<TopicBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<TopicBean>>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    data.page = page
                    topicPage.postValue(data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<TopicBean>>?) {
                    onPageLoadFailure()
                    topicPage.postValue(null)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                    topicPage.postValue(null)
                }
            })
    }

    /**
     * Fixed query: page 1, 20 topics, minWeight 90 and maxWeight 100. Only the list reaches the
     * callback. Failures and answers without data are silent.
     */
    fun loadTopicList(callback: ((List<TopicBean>) -> Unit)? = null) {
        showRepository.topicWeightPage(1,
            20,
            minWeight = 90,
            maxWeight = 100,
            callback = object : ApiCallback3<ApiResult<PageDataBean<TopicBean>>> {

                override fun onSuccess(result: ApiResult<PageDataBean<TopicBean>>?) {
                    val data = result?.data ?: return
                    callback?.invoke(data.list)
                }

                override fun onFailure(result: ApiResult<PageDataBean<TopicBean>>?) {
                }

                override fun onRequestFailure(throwable: Throwable) {
                }
            })
    }

    /**
     * Reads the edit state kept by ShowRepository, which updateShow writes. It may be null.
     */
    fun getEditBean(): ShowEditBean? = showRepository.getEditBean()

    /**
     * Posts banner jumps with no load state. A success posts result?.data, including null.
     */
    fun loadJumps() {
        showRepository.getIndexBanner(object : ApiCallback3<ApiResult<List<JumpBean>>> {
            override fun onSuccess(result: ApiResult<List<JumpBean>>?) {
                jumps.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<List<JumpBean>>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Runs the checkVideoUpload request and posts its Boolean to collectFlag. Only success is
     * handled, because the plain ApiCallback is used.
     */
    fun loadCollectStatus() {
        showRepository.checkVideoUpload(object : ApiCallback<ApiResult<Boolean>> {

            override fun onSuccess(result: ApiResult<Boolean>?) {
                collectFlag.postValue(result?.data)
            }
        })
    }

    // ----- the same calls under the names the show screens use -----

    val showMsgLiveData get() = showMsgPage

    /**
     * Alias: needCount becomes the page size of loadShowMessages.
     */
    fun showCommentPage(showId: String, pageNum: Int, needCount: Int) = loadShowMessages(showId, pageNum, needCount)

    /**
     * Alias for loadShowDetail, with the same callback behaviour.
     */
    fun getShowDetails(showId: String, callback: ((ShowDetailBean) -> Unit)? = null) = loadShowDetail(showId, callback)

    /**
     * Alias for publishComment. id becomes replyCommentId, bUserId becomes replyUserId and
     * nikeName becomes replyUserName, while headerCommentId stays null. The wrapper lambda drops
     * the returned list, and callback runs only on success.
     */
    fun showComment(
        comments: String?,
        showId: String?,
        img: String?,
        id: Int? = null,
        bUserId: String? = null,
        nikeName: String? = null,
        callback: (() -> Unit)? = null
    ) = publishComment(comments, showId, id, bUserId, nikeName, img, callback = { callback?.invoke() })

    /**
     * Collect aliases forward the same id and callback to collectShow and uncollectShow.
     */
    fun showCollect(showId: String, callback: ((String) -> Unit)?) = collectShow(showId, callback)

    fun showUnCollect(showId: String, callback: ((String) -> Unit)?) = uncollectShow(showId, callback)

    fun upvoteShow(showId: String, showToast: Boolean? = true, callback: ((String) -> Unit)?) =
        likeShow(showId, showToast, callback)

    fun unUpvoteShow(showId: String, showToast: Boolean? = true, callback: ((String) -> Unit)?) =
        unlikeShow(showId, showToast, callback)

    /**
     * Like a show with the success toast always on.
     */
    fun like(showId: String, callback: ((String) -> Unit)?) = likeShow(showId, true, callback)

    /**
     * Alias for unlikeComment.
     */
    fun cancelLikeComment(commentId: String, callback: ((String) -> Unit)?) = unlikeComment(commentId, callback)

    /**
     * Returns the same calraRenPage instance, so observing either name gives the same updates.
     */
    val calraRenPageDataLiveData get() = calraRenPage

    /**
     * JvmName is needed because the calraRenPage property already compiles to a JVM getter named
     * getCalraRenPage. The same applies to calraRenCategories on the next function.
     */
    @JvmName("getCalraRenPageFn")
    fun getCalraRenPage() = calraRenPage

    @JvmName("getCalraRenCategoriesFn")
    fun getCalraRenCategories() = calraRenCategories

    /**
     * Another name for calraRenCategories. No JVM clash arises here because the name differs from
     * the property getter.
     */
    fun getCalraRenCategoryLiveData() = calraRenCategories

    /**
     * Returns myCommentPage, which showCommentMine fills.
     */
    fun getMyCommentLiveData() = myCommentPage

    /** The video feed: showId is left out of the page, userId is the cursor the server sent as message. */
    fun loadShowPage(page: Int, pageSize: Int, showId: String? = null, userId: String? = null) =
        loadRecommendedShows(page, pageSize, excludeShowId = showId, sort = userId)

    /**
     * Alias for loadCalraRenPage. keyword is passed as content.
     */
    fun equipmentPage(
        pageNum: Int,
        pageSize: Int,
        userId: String? = null,
        keyword: String? = null,
        categoryId: Int? = null,
        showLoading: Boolean
    ) = loadCalraRenPage(pageNum, pageSize, userId, keyword, categoryId, showLoading)

    /**
     * Alias for deleteCalraRen.
     */
    fun equipmentDel(id: Int?, callback: (() -> Unit)? = null) = deleteCalraRen(id, callback)

    /** Pages for the older show lists, which read the short com.dratetia.mall.bean.ShowInfoBean. */
    val showPageDataLiveData = MutableLiveData<PageDataBean<com.dratetia.mall.bean.ShowInfoBean>>()

    /** The logged-in user's own shows. */
    fun getUserShowList(pageNum: Int, pageSize: Int, showLoading: Boolean) =
        loadShortShowPage(ShowListParams("person", UserRepository.getUser()?.userId, pageNum, pageSize), showLoading)

    /** The shows tagged with a goods, after the show the list was opened from. */
    fun getShowPlazaList(showId: String?, goodsId: String?, pageNum: Int, pageSize: Int, showLoading: Boolean) =
        loadShortShowPage(ShowListParams(type = "goods", goodsId = goodsId, lastShowId = showId, pageNum = pageNum, pageSize = pageSize), showLoading)

    /**
     * Runs the plaza request, but converts each item into the shorter
     * com.dratetia.mall.bean.ShowInfoBean and posts the result to showPageDataLiveData instead of
     * showInfoPage. total and hasNextPage come from the server, and the page number comes from
     * params.
     */
    private fun loadShortShowPage(params: ShowListParams, showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        showRepository.getShowPlazaList(params, object : ApiCallback3<ApiResult<PageDataBean<ShowInfoBean>>> {
            override fun onSuccess(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                onPageLoadSuccess()
                val data = result?.data ?: return
                // Each item is copied field by field into the short bean. Two constructor
                // positions are left null. The order of the list is kept.
                val list = data.list.map {
                    com.dratetia.mall.bean.ShowInfoBean(it.showId, it.content, it.imgPathList, it.userId, it.nickname, it.avatar,
                        it.goodsId, null, null, it.upvoteCount, it.alreadyUpvote)
                }
                showPageDataLiveData.postValue(PageDataBean(data.total, params.pageNum, list, data.hasNextPage))
            }

            override fun onFailure(result: ApiResult<PageDataBean<ShowInfoBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Raw search answers for search, kept apart from the split results that searchShows posts.
     */
    val showSearchLiveData = MutableLiveData<ShowSearchResultBean>()

    /** The search answer as the server sends it, posted to showSearchLiveData. */
    fun search(code: String?, type: String, pageNum: Int, pageSize: Int, showLoading: Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        // code is passed to ShowListParams as the search code, and type is passed as given.
        // Nothing here checks the type against "show" or "user".
        val params = ShowListParams(type = type, code = code, pageNum = pageNum, pageSize = pageSize)
        showRepository.search(params, object : ApiCallback3<ApiResult<ShowSearchResultBean>> {
            override fun onSuccess(result: ApiResult<ShowSearchResultBean>?) {
                onPageLoadSuccess()
                // An answer without data posts an empty ShowSearchResultBean. Observers therefore
                // never get null from this success path.
                showSearchLiveData.postValue(result?.data ?: ShowSearchResultBean())
            }

            override fun onFailure(result: ApiResult<ShowSearchResultBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Alias for loadKnowledgeList. categoryId is passed as classBId, classAId stays null, and code
     * becomes the title filter.
     */
    fun getKnowledgeList(categoryId: Int?, pageNum: Int, pageSize: Int, code: String?, showLoading: Boolean) =
        loadKnowledgeList(classBId = categoryId, page = pageNum, pageSize = pageSize, title = code, showLoading = showLoading)
}
