/*
 * Wraps a ShowApi created on first use. Every method builds a ShowApi call, often with a JSON body
 * made from a bean or a hashMapOf of its arguments. It hands that call, the repository itself and
 * the caller's callback to the API manager's request, so all results arrive only through
 * callbacks. Two reads exist twice, once for ApiCallback and once for ApiCallback3, and each pair
 * sends the same request. The post draft is the only state: saveEditBean writes it as a JSON
 * string under KEY_EDIT_BEAN in ServerConfig's settings store, and getEditBean parses it back, so
 * it outlives the repository instance.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import app.api.ShowApi
import app.config.ServerConfig

import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.params.PublishRequestParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.ReportTypeBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.bean.show.CalraRenCategoryBean
import com.dratetia.mall.bean.show.CalraRenCheckBean
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.bean.show.SActivityBean
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.show.ShowEditBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowListParams
import com.dratetia.mall.bean.show.ShowMsgBean
import com.dratetia.mall.bean.show.ShowSearchResultBean
import com.dratetia.mall.bean.show.TopicBean
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.toJsonRequestBody

/**
 * The show square (posts, comments, likes, favourites, topics, reports), plus the knowledge base,
 * tackle (equipment) posts, activities, districts and the home banner, each forwarded to ShowApi.
 * The unpublished post draft is kept in the settings store.
 */
class ShowRepository : MVVMBaseRepository() {

    /**
     * Created on first access and reused for all later calls of this instance.
     */
    private val service: ShowApi by lazy {
        ApiConfig.getApiManager().create(ShowApi::class.java)
    }

    // ----- posts -----

    fun getShowPlazaList(params: ShowListParams, callback: ApiCallback<ApiResult<PageDataBean<ShowInfoBean>>>) {
        // Same request as the overload below; Kotlin picks between them by the callback's declared
        // type.
        ApiConfig.getApiManager().request(this, service.getAttentionShows(params.toJsonRequestBody()), callback)
    }

    fun getShowPlazaList(params: ShowListParams, callback: ApiCallback3<ApiResult<PageDataBean<ShowInfoBean>>>) {
        ApiConfig.getApiManager().request(this, service.getAttentionShows(params.toJsonRequestBody()), callback)
    }

    fun getShowPlazaListByTopic(
        topicId: Int?,
        subTopicIds: List<Int>?,
        type: String?,
        pageNum: Int,
        pageSize: Int,
        callback: ApiCallback3<ApiResult<PageDataBean<ShowInfoBean>>>
    ) {
        // Paging and the topic filters share one body. subTopicIds is serialised as a list, and
        // null values are put into the map as given.
        val body = hashMapOf(
            "topicId" to topicId,
            "subTopicIds" to subTopicIds,
            "type" to type,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getShowPlazaListByTopic(body), callback)
    }

    fun getVideoPage(
        pageNum: Int,
        pageSize: Int,
        excludeShowId: String?,
        sort: String?,
        callback: ApiCallback3<ApiResult<PageDataBean<ShowInfoBean>>>
    ) {
        // All four keys go into the body even when excludeShowId or sort is null.
        val body = hashMapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "excludeShowId" to excludeShowId,
            "sort" to sort
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getShowVideos(body), callback)
    }

    fun getShowDetail(showId: String, callback: ApiCallback3<ApiResult<ShowDetailBean>>) {
        ApiConfig.getApiManager().request(this, service.getShowDetails(showId), callback)
    }

    fun search(params: ShowListParams, callback: ApiCallback3<ApiResult<ShowSearchResultBean>>) {
        ApiConfig.getApiManager().request(this, service.searchShows(params.toJsonRequestBody()), callback)
    }

    fun publishShow(params: PublishRequestParams, callback: ApiCallback3<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.publishShow(params.toJsonRequestBody()), callback)
    }

    fun deleteShow(showId: String, callback: ApiCallback3<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.deleteMyShow(showId), callback)
    }

    fun checkVideoUpload(callback: ApiCallback<ApiResult<Boolean>>) {
        ApiConfig.getApiManager().request(this, service.checkShowVideoUpload(), callback)
    }

    /**
     * Reads the draft JSON from the settings store and parses it into a ShowEditBean. When
     * getSPStore() returns null, the safe call hands parseObject a null string.
     */
    fun getEditBean(): ShowEditBean? =
        JsonUtil.parseObject(ServerConfig.getSPStore()?.string(KEY_EDIT_BEAN), ShowEditBean::class.java)

    fun saveEditBean(bean: ShowEditBean): Boolean {
        // Stores the whole bean as one JSON string, replacing any earlier draft under the same
        // key. When getSPStore() returns null nothing is written, yet the method still returns
        // true.
        ServerConfig.getSPStore()?.put(KEY_EDIT_BEAN, JsonUtil.toJSONString(bean))
        return true
    }

    fun showCollect(showId: String, callback: ApiCallback3<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.collectShow(showId), callback)
    }

    fun showUnCollect(showId: String, callback: ApiCallback3<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.uncollectShow(showId), callback)
    }

    fun upvoteShow(showId: String, callback: ApiCallback3<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.upvoteShow(showId), callback)
    }

    fun unUpvoteShow(showId: String, callback: ApiCallback3<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.cancelUpvoteShow(showId), callback)
    }

    fun getReportTypes(callback: ApiCallback3<ApiResult<List<ReportTypeBean>>>) {
        ApiConfig.getApiManager().request(this, service.getComplaintTypes(), callback)
    }

    fun submitReport(type: String, content: String, showId: String, callback: ApiCallback3<ApiResult<String>>) {
        // All three arguments are non-null Strings and are sent together in one body.
        val body = hashMapOf("type" to type, "content" to content, "showId" to showId).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.reportShow(body), callback)
    }

    // ----- comments -----

    fun showCommentPage(showId: String, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<ShowMsgBean>>>) {
        // showId shares the body with paging, unlike the post actions above, which pass showId as
        // a separate argument.
        val body = hashMapOf("showId" to showId, "pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.pageShowComments(body), callback)
    }

    /**
     * Comments on a post; the answer is the post's newest comments.
     */
    fun showComment(comment: String?, showId: String?, img: String?, callback: ApiCallback3<ApiResult<List<ShowMsgBean>>>) {
        val body = hashMapOf("comment" to comment, "showId" to showId, "img" to img).toJsonRequestBody()
        // The comment is posted through getNewShowComments, the same endpoint that answers the
        // newest comments, so one call both saves and refreshes.
        ApiConfig.getApiManager().request(this, service.getNewShowComments(body), callback)
    }

    /**
     * Replies to a comment; the answer is the post's newest comments.
     */
    fun showCommentReply(
        comment: String?,
        showId: String?,
        replyCommentId: Int?,
        replyUserId: String?,
        replyUserName: String?,
        img: String?,
        headerCommentId: Int?,
        callback: ApiCallback3<ApiResult<List<ShowMsgBean>>>
    ) {
        // Same endpoint as showComment with the reply fields added. A call with all of them null
        // sends showComment's three keys plus four null entries: replyCommentId, replyUserId,
        // replyUserName and headerCommentId.
        val body = hashMapOf(
            "comment" to comment,
            "showId" to showId,
            "replyCommentId" to replyCommentId,
            "replyUserId" to replyUserId,
            "replyUserName" to replyUserName,
            "img" to img,
            "headerCommentId" to headerCommentId
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getNewShowComments(body), callback)
    }

    /**
     * Deletes a reply and answers the replies left under its header comment.
     */
    fun commentReplies(id: Int?, headerCommentId: Int?, callback: ApiCallback3<ApiResult<List<ShowMsgBean>>>) {
        ApiConfig.getApiManager().request(this, service.deleteShowCommentList(id, headerCommentId), callback)
    }

    fun showCommentMine(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<ShowMsgBean>>>) {
        // Pages the user's own comments with a paging-only body; no showId is sent.
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.pageMyShowComments(body), callback)
    }

    fun deleteComment(id: Int?, headerCommentId: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        // Takes the same id pair as commentReplies but calls deleteShowComment and answers Any, so
        // the caller gets no refreshed list.
        ApiConfig.getApiManager().request(this, service.deleteShowComment(id, headerCommentId), callback)
    }

    fun showCommentUpvote(commentId: String, callback: ApiCallback3<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.upvoteShowComment(commentId), callback)
    }

    fun showCommentUnUpvote(commentId: String, callback: ApiCallback3<ApiResult<String>>) {
        ApiConfig.getApiManager().request(this, service.cancelUpvoteShowComment(commentId), callback)
    }

    // ----- topics -----

    fun topicPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<TopicBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.pageTopics(body), callback)
    }

    fun topicSubPage(
        pageNum: Int,
        pageSize: Int,
        parentId: Int?,
        minWeight: Int?,
        maxWeight: Int?,
        callback: ApiCallback3<ApiResult<PageDataBean<TopicBean>>>
    ) {
        // Pages the topics under parentId within the weight bounds; null bounds are sent as null
        // entries.
        val body = hashMapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "parentId" to parentId,
            "minWeight" to minWeight,
            "maxWeight" to maxWeight
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.pageTopicSubs(body), callback)
    }

    fun topicWeightPage(
        pageNum: Int,
        pageSize: Int,
        minWeight: Int?,
        maxWeight: Int?,
        callback: ApiCallback3<ApiResult<PageDataBean<TopicBean>>>
    ) {
        // Calls pageTopics like topicPage but adds minWeight and maxWeight. With both null, the
        // body differs from topicPage's only by two null entries.
        val body = hashMapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "minWeight" to minWeight,
            "maxWeight" to maxWeight
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.pageTopics(body), callback)
    }

    // ----- knowledge -----

    fun knowledgeList(
        classAId: Int?,
        classBId: Int?,
        pageNum: Int,
        pageSize: Int,
        title: String?,
        callback: ApiCallback3<ApiResult<PageDataBean<KnowledgeBean>>>
    ) {
        // The two class ids and the title are filters beside paging, and any of the three can be
        // null.
        val body = hashMapOf(
            "classAId" to classAId,
            "classBId" to classBId,
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "title" to title
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.pageKnowledge(body), callback)
    }

    fun knowledgeDetail(id: Int?, callback: ApiCallback3<ApiResult<KnowledgeBean>>) {
        // Sends the id inside a JSON body rather than as a separate argument.
        val body = hashMapOf("id" to id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getKnowledgeDetails(body), callback)
    }

    fun knowledgeListClassA(callback: ApiCallback3<ApiResult<List<KnowledgeClassBean>>>) {
        ApiConfig.getApiManager().request(this, service.listKnowledgeClassA(), callback)
    }

    fun knowledgeListClassB(classAId: Int?, callback: ApiCallback3<ApiResult<List<KnowledgeClassBean>>>) {
        // Sends the class A id in a body to list the class B entries under it.
        val body = hashMapOf("classAId" to classAId).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.listKnowledgeClassB(body), callback)
    }

    fun knowledgePageCollect(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<KnowledgeBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.pageCollectedKnowledge(body), callback)
    }

    // ----- tackle posts -----

    fun equipmentPage(
        pageNum: Int,
        pageSize: Int,
        userId: String?,
        content: String?,
        categoryId: Int?,
        callback: ApiCallback3<ApiResult<PageDataBean<CalraRenBean>>>
    ) {
        // userId, content and categoryId are filters beside paging. The overload below builds the
        // same body for the plain ApiCallback type.
        val body = hashMapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "userId" to userId,
            "content" to content,
            "categoryId" to categoryId
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.pageEquipment(body), callback)
    }

    fun equipmentPage(
        pageNum: Int,
        pageSize: Int,
        userId: String?,
        content: String?,
        categoryId: Int?,
        callback: ApiCallback<ApiResult<PageDataBean<CalraRenBean>>>
    ) {
        val body = hashMapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "userId" to userId,
            "content" to content,
            "categoryId" to categoryId
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.pageEquipment(body), callback)
    }

    fun equipmentInfo(id: Int?, callback: ApiCallback3<ApiResult<CalraRenBean>>) {
        ApiConfig.getApiManager().request(this, service.getEquipmentInfo(id), callback)
    }

    fun equipmentSave(params: CalraRenBean, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.saveEquipment(params.toJsonRequestBody()), callback)
    }

    fun equipmentDelete(id: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.deleteEquipment(id), callback)
    }

    fun equipmentCategories(callback: ApiCallback3<ApiResult<List<CalraRenCategoryBean>>>) {
        ApiConfig.getApiManager().request(this, service.getEquipmentCategories(), callback)
    }

    fun equipmentCheck(callback: ApiCallback3<ApiResult<CalraRenCheckBean>>) {
        ApiConfig.getApiManager().request(this, service.checkEquipment(), callback)
    }

    // ----- activities, districts, banner -----

    fun activityPage(
        pageNum: Int,
        pageSize: Int,
        title: String? = null,
        status: Int? = null,
        callback: ApiCallback3<ApiResult<MallPageDataBean<SActivityBean>>>
    ) {
        // Unlike the other pages here, this sends no JSON body: pageNum and pageSize are converted
        // to strings, so 1 and 20 become "1" and "20". Because title and status default to null
        // and come before callback, callers that skip them must pass callback by name.
        ApiConfig.getApiManager().request(this, service.activityPage(pageNum.toString(), pageSize.toString(), title, status), callback)
    }

    fun activityInfo(id: Int?, callback: ApiCallback3<ApiResult<SActivityBean>>) {
        ApiConfig.getApiManager().request(this, service.getActivityInfo(id), callback)
    }

    fun getDistrict(callback: ApiCallback3<ApiResult<List<DistrictBean>>>) {
        ApiConfig.getApiManager().request(this, service.getDistrict(), callback)
    }

    fun getIndexBanner(callback: ApiCallback3<ApiResult<List<JumpBean>>>) {
        ApiConfig.getApiManager().request(this, service.getHomeRotographs(), callback)
    }

    companion object {
        /**
         * Fixed key of the draft in the settings store; changing it would leave drafts saved under
         * the old key unreadable through getEditBean.
         */
        private const val KEY_EDIT_BEAN = "KEY_SHOW_EDIT_BEAN"
    }
}
